/*
 * Checks adEnabled at load time only, so turning ads off after the load has already fired shows
 * nothing more and turning them on later shows nothing.
 */
package com.renmevan.mensatest.activities;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the menu's interstitial ad as soon as it has loaded, while ads are enabled.
 */
class InterstitialAdListener extends AdListener {

	final MenuActivity activity;

	InterstitialAdListener(final MenuActivity context) {
		activity = context;
	}

	@Override
	public void onAdLoaded() {
		if (activity.adEnabled) {
			activity.interstitialAd.show();
		}
	}
}
