package com.renmevan.mensatest.activities;

import android.content.SharedPreferences;

/**
 * Clears the pending flag that incrementAchievement set, once the increment result arrives.
 */
class IncrementAchievementCallback implements com.google.android.gms.common.api.x {

	final GamesActivity activity;
	final String achievementKey;

	IncrementAchievementCallback(final GamesActivity owner, final String key) {
		activity = owner;
		achievementKey = key;
	}

	@Override
	public void a(final com.google.android.gms.common.api.w result) {
		onIncrementResult((com.google.android.gms.games.a.b) result);
	}

	/**
	 * Only status 0 clears the flag. Any other status leaves it pending, so the next
	 * incrementAchievement call sends the increment again.
	 */
	public void onIncrementResult(final com.google.android.gms.games.a.b r) {
		// Save the status according to the result
		if (r.b().f() == 0) {
			final SharedPreferences.Editor prefsEditor = activity.prefs.edit();
			prefsEditor.putBoolean(achievementKey, false);
			prefsEditor.commit();
		}
	}
}
