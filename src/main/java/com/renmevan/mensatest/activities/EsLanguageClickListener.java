/*
 * Attached to the ltSp row; cancels the chooser, then calls changeLanguage with "es" on the owning
 * listener's MenuActivity.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class EsLanguageClickListener implements View.OnClickListener {
	
	EsLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("es");
	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
