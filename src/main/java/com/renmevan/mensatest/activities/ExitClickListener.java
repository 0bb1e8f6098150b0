/*
 * Forwards a click to the MenuActivity given at construction, which must be non-null because
 * onClick calls it without a check.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

/**
 * Plays the button sound, then hands off to exitWithAnimation.
 */
class ExitClickListener implements View.OnClickListener {

	final MenuActivity activity;

	ExitClickListener(final MenuActivity context) {
		activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.playButtonSound();
		activity.exitWithAnimation();
	}
}
