/*
 * Opens the app's store page through a market URI, or shows an error toast if nothing can handle
 * it, then tries to reveal the rate achievement.
 */
package com.renmevan.mensatest.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renmevan.mensatest.R;

class RateAppClickListener implements View.OnClickListener {

	final MenuActivity activity;

	RateAppClickListener(final MenuActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.playButtonSound();
		final Uri ratePackage = Uri.parse("market://details?id=" + activity.getPackageName());
		final Intent rate = new Intent(Intent.ACTION_VIEW, ratePackage);
		// resolveActivity returns null when no installed app handles the intent, so that intent is
		// never started.
		if (rate.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivityWithFade(rate);
		} else {
			final Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.error_intent), Toast.LENGTH_SHORT);
			toast.show();
		}
		// Runs whether or not the store page opened.
		activity.revealAchievement("rateBool", R.string.achievement_rate_app);
	}
}
