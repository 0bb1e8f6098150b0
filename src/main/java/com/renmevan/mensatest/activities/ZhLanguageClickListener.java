/*
 * Attached to the ltCn row; cancels the chooser, then calls changeLanguage with "zh" on the owning
 * listener's MenuActivity.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class ZhLanguageClickListener 
	implements View.OnClickListener {
	
	ZhLanguageClickListener(LanguageDialogClickListener languageListener, AlertDialog dialog) {
		this.languageListener = languageListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
		languageListener.menuActivity.changeLanguage("zh");

	}// end
	
	/**
	 * Only its menuActivity field is read.
	 */
	final LanguageDialogClickListener languageListener;
	final AlertDialog dialog;
}
