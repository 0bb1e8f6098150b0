/*
 * Attached to the ltRs row; cancels the chooser, then calls changeLanguage with "ru" on the owning
 * listener's MenuActivity.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class RuLanguageClickListener 
	implements View.OnClickListener {
	
	RuLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {

		dialog.cancel();
		languageListener.menuActivity.changeLanguage("ru");

	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
