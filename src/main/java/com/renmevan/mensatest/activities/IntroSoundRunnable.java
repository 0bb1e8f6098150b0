/*
 * Plays the intro sound through the splash activity's playSound when run.
 */
package com.renmevan.mensatest.activities;

import com.renmevan.mensatest.R;

class IntroSoundRunnable implements Runnable {

	final SplashActivity activity;

	IntroSoundRunnable(final SplashActivity context)
	{
		activity = context;
	}

	@Override
	public void run() {
		activity.playSound(R.raw.sound_intro);
	}
}
