/*
 * Cancels the language chooser, then calls changeLanguage with "fr" on the MenuActivity held by
 * the owning listener.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class FrLanguageClickListener 
	implements View.OnClickListener {
	
	FrLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("fr");
	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
