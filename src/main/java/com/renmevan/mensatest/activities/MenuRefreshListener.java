package com.renmevan.mensatest.activities;

import android.view.View;

/**
 * Plays the button sound, then hands off to exitWithAnimation.
 */
class MenuRefreshListener implements View.OnClickListener {

	final MenuActivity activity;

	MenuRefreshListener(final MenuActivity context) {
		activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.playButtonSound();
		activity.exitWithAnimation();
	}
}
