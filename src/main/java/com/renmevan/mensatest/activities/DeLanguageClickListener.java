/*
 * Cancels the language chooser, then asks MenuActivity to switch to code "de" through the dialog's
 * owning listener.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class DeLanguageClickListener implements View.OnClickListener {
	DeLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("de");
	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
