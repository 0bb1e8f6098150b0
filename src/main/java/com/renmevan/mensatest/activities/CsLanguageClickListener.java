/*
 * Closes the language dialog, then passes the code "cs" to changeLanguage on the MenuActivity held
 * by the listener that built the dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class CsLanguageClickListener 
	implements View.OnClickListener {
	
	CsLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("cs");

	}// end
	
	/**
	 * Used only to reach its menuActivity field.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;

}
