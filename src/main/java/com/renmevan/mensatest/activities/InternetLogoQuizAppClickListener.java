/*
 * Opens this app's store listing via openMarket with its package name, then cancels the apps
 * dialog it was given.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class InternetLogoQuizAppClickListener 
	implements View.OnClickListener {

	InternetLogoQuizAppClickListener(AppsDialogClickListener appsListener, AlertDialog dialog) {
		this.appsListener = appsListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// The store entry is chosen by package name alone.
		appsListener.menuActivity.openMarket("com.renmevan.internetlogoquiz");
		dialog.cancel();
	}// end
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;
}
