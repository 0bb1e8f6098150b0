/*
 * Opens a store listing by package name through openMarket, then closes the apps dialog it was
 * handed.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class RunAppClickListener implements View.OnClickListener {
	
	RunAppClickListener(AppsDialogClickListener appsListener, AlertDialog dialog) {
		this.appsListener = appsListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// Store navigation runs before the dialog is cancelled.
		appsListener.menuActivity.openMarket("com.simpleaddictivegames.run");
		dialog.cancel();
	}// end
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;
	
}
