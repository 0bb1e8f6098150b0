package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class DeveloperPageClickListener 
	implements View.OnClickListener {
	
	DeveloperPageClickListener(AppsDialogClickListener appsListener, AlertDialog dialog) {
		this.appsListener = appsListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// Unlike the app rows, this passes a full web address to openMarket instead of a package
		// name.
		appsListener.menuActivity.openMarket("https://play.google.com/store/apps/developer?id=Example+Studio");
		dialog.cancel();

	}
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;
}
