/*
 * One row handler of the web-links dialog: it reaches the activity through the
 * ShowWebLinksListener that built the dialog, opens a page, records a reveal and closes the dialog
 * it was handed.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

import com.renmevan.mensatest.R;

/**
 * Opens the linked Google+ page from the web-links dialog, then closes that dialog.
 */
class OpenGooglePlusListener implements View.OnClickListener {

	final ShowWebLinksListener host;
	final AlertDialog dialog;

	OpenGooglePlusListener(final ShowWebLinksListener owner, final AlertDialog dialog) {
		host = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		host.activity.openUrl("https://plus.google.com/100000000000000000000");
		// Reveals only once, because revealAchievement skips it while "googleplusBool" is already
		// true.
		host.activity.revealAchievement("googleplusBool", R.string.achievement_google);
		// Closing comes last; MenuTest checks that the dialog is no longer showing after each row.
		dialog.cancel();
	}
}
