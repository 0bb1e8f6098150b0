/*
 * Attached to the ltPo row; cancels the chooser, then calls changeLanguage with "pt" on the owning
 * listener's MenuActivity.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class PtLanguageClickListener implements View.OnClickListener {
	
	PtLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("pt");
	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
