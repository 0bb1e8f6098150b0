/*
 * Opens a store listing by package name through openMarket, then cancels the apps dialog passed in
 * at construction.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class JumpCubeJumpAppClickListener implements View.OnClickListener {
	
	JumpCubeJumpAppClickListener(AppsDialogClickListener appsListener, AlertDialog dialog) {
		this.appsListener = appsListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// Store navigation runs before the dialog is cancelled.
		appsListener.menuActivity.openMarket("com.renmevan.jumpcubejump");
		dialog.cancel();
	}// end
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;
}
