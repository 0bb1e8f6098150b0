/*
 * Records the reveal result in preferences, so later revealAchievement calls for the same key skip
 * the API.
 */
package com.renmevan.mensatest.activities;

import android.content.SharedPreferences;

class RevealAchievementCallback implements com.google.android.gms.common.api.x {

	final GamesActivity activity;
	final String achievementKey;

	RevealAchievementCallback(final GamesActivity owner, final String key) {
		activity = owner;
		achievementKey = key;
	}

	@Override
	public void a(final com.google.android.gms.common.api.w result) {
		onRevealResult((com.google.android.gms.games.achievement.c) result);
	}

	/**
	 * Only status code 3003 sets the flag, and commit writes it synchronously. Any other code
	 * leaves the flag unset, so the reveal is requested again on the next call.
	 */
	public void onRevealResult(final com.google.android.gms.games.achievement.c r) {
		// Save the status according to the result
		if (r.b().f() == 3003) {
			// Store it
			final SharedPreferences.Editor prefsEditor = activity.prefs.edit();
			prefsEditor.putBoolean(achievementKey, true);
			prefsEditor.commit();
		}
	}
}
