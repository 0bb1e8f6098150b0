/*
 * Opens a share chooser with a plain-text message carrying the IQ score, then marks in preferences
 * that the result was shared.
 */
package com.renmevan.mensatest.activities;

import android.content.Intent;
import android.view.View;

import com.renmevan.mensatest.R;

class ShareScoreListener implements View.OnClickListener {

	final PlayGameActivity activity;
	final int score;

	ShareScoreListener(final PlayGameActivity context, final int score) {
		activity = context;
		this.score = score;
	}

	@Override
	public void onClick(final View v) {
		activity.playButtonSound();
		// Set up the intent to open the share window
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// The subject is the title string, a space and the score; for example, score 112 gives the
		// title followed by " 112".
		share.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_iq_title) + " " + score);
		share.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_iq_desc));
		// Start the share activity
		activity.startActivityWithFade(Intent.createChooser(share, activity.getResources().getString(R.string.share_iq_chooser)));
		// Record that the score was shared
		activity.prefsEditor = activity.prefs.edit();
		activity.prefsEditor.putBoolean("shareResultsAction", true);
		activity.prefsEditor.apply();
	}
}
