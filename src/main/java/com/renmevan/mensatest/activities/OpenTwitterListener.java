/*
 * A web-links dialog row handler that goes through its ShowWebLinksListener to that listener's
 * activity, opens the page, records the one-time reveal and then cancels the dialog it was
 * constructed with.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

import com.renmevan.mensatest.R;

/**
 * Opens the linked Twitter profile from the web-links dialog, then closes that dialog.
 */
class OpenTwitterListener implements View.OnClickListener {

	final ShowWebLinksListener host;
	final AlertDialog dialog;

	OpenTwitterListener(final ShowWebLinksListener owner, final AlertDialog dialog) {
		host = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		host.activity.openUrl("https://twitter.com/example_author");
		// Reveals only once, because revealAchievement skips it while "twitterBool" is already
		// true.
		host.activity.revealAchievement("twitterBool", R.string.achievement_twitter);
		dialog.cancel();
	}
}
