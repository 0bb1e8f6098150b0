/*
 * Cancels the language chooser, then asks MenuActivity to switch to code "ja" through the owning
 * listener.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class JaLanguageClickListener
	implements View.OnClickListener {
	
	JaLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("ja");
	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
