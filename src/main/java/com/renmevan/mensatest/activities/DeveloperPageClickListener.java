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
		// Unlike the app rows, this is a full web address, so it opens as a URL, not a store entry.
		appsListener.menuActivity.openUrl("https://play.google.com/store/apps/developer?id=Example+Studio");
		dialog.cancel();

	}
	
	final AppsDialogClickListener appsListener;
	final AlertDialog dialog;
}
