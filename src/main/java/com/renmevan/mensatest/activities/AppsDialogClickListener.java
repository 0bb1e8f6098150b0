/*
 * Shows a cancelable dialog of other apps and gives each row, plus the More and Cancel buttons,
 * its own listener that holds this object and the dialog it must close. Each click inflates a
 * fresh layout and builds a new dialog, so nothing is kept between clicks.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renmevan.mensatest.R;

class AppsDialogClickListener implements View.OnClickListener {
    
    AppsDialogClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}

	public void onClick(View v) {

		menuActivity.playButtonSound();

		// A null parent is passed, so the XML root's layout parameters are not applied; the dialog
		// supplies the container through setView.
		View ltApps = LayoutInflater.from(menuActivity).inflate(
				R.layout.dialog_apps, null);
		AlertDialog.Builder b = new AlertDialog.Builder(menuActivity);
		b.setView(ltApps);

		// Each id must exist in dialog_apps, or the matching setOnClickListener call below throws
		// NullPointerException.
		final LinearLayout ltHelicopter = (LinearLayout) ltApps
				.findViewById(R.id.ltHelicopter);
		final LinearLayout ltRun = (LinearLayout) ltApps.findViewById(R.id.ltRun);
		final LinearLayout ltRunforyourline = (LinearLayout) ltApps
				.findViewById(R.id.ltRunforyourline);
		final LinearLayout ltJumpcubejump = (LinearLayout) ltApps
				.findViewById(R.id.ltJumpcubejump);
		final LinearLayout ltInternetlogoquiz = (LinearLayout) ltApps
				.findViewById(R.id.ltInternetlogoquiz);

		final Button btnMore = (Button) ltApps.findViewById(R.id.btnMore);
		final Button btnCancel = (Button) ltApps.findViewById(R.id.btnCancel);

		b.setCancelable(true);
		final AlertDialog dialog = b.create();
		dialog.show();

		// Helicopter app
		ltHelicopter.setOnClickListener(new HelicopterAppClickListener(this, dialog));

		/// Run app
		ltRun.setOnClickListener(new RunAppClickListener(this, dialog));

		/// Run for your line app
		ltRunforyourline.setOnClickListener(new RunForYourLineAppClickListener(this, dialog));

		/// Jump cube jump app
		ltJumpcubejump.setOnClickListener(new JumpCubeJumpAppClickListener(this, dialog));

		/// Internet logo quiz app
		ltInternetlogoquiz.setOnClickListener(new InternetLogoQuizAppClickListener(this, dialog));

		/// Developer page
		btnMore.setOnClickListener(new DeveloperPageClickListener(this, dialog));

		/// Cancel dialog
		btnCancel.setOnClickListener(new CancelDialogListener(this, dialog));

	}
	
	/**
	 * The row listeners read this to reach openMarket and openUrl.
	 */
	final MenuActivity menuActivity;

}
