/*
 * Forwards a click to exitGame on the PlayGameActivity passed in, which this listener holds for
 * its whole life.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class ExitGameClickListener implements View.OnClickListener {

	final PlayGameActivity activity;

	ExitGameClickListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		// Ends the game directly, and no button sound is played first.
		activity.exitGame();
	}
}
