/*
 * Cancels the language chooser, then calls changeLanguage with "en" on the MenuActivity reached
 * through the owning listener.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class EnLanguageClickListener implements View.OnClickListener {
	EnLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("en");
	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;
}
