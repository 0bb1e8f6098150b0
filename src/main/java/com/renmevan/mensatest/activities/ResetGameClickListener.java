package com.renmevan.mensatest.activities;

import android.view.View;

class ResetGameClickListener implements View.OnClickListener {

	final PlayGameActivity activity;

	ResetGameClickListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		// Ends the game directly, and no button sound is played first.
		activity.exitGame();
	}
}
