/*
 * Opens a store listing by package name through MenuActivity.openMarket, then closes the apps
 * dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class HelicopterAppClickListener 
	implements View.OnClickListener {
	
	HelicopterAppClickListener(AppsDialogClickListener appsListener, AlertDialog dialog) {
		this.appsListener = appsListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// A package name, not a URL; the developer page uses openUrl instead.
		appsListener.menuActivity.openMarket("com.simpleaddictivegames.helicopter");
		dialog.cancel();
	}
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;

}
