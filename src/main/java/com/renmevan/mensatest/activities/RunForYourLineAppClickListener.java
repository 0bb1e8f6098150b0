/*
 * Opens a store listing by package name via openMarket, then cancels the apps dialog passed in at
 * construction.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class RunForYourLineAppClickListener implements View.OnClickListener {
	
	RunForYourLineAppClickListener(AppsDialogClickListener appsListener, AlertDialog dialog) {
		this.appsListener = appsListener;
		this.dialog = dialog;
	}


	public void onClick(View v) {
		// The store entry is chosen by package name alone.
		appsListener.menuActivity.openMarket("com.simpleaddictivegames.runforyourline");
		dialog.cancel();
	}// end
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;

}
