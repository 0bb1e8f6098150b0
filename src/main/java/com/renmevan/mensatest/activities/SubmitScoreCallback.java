/*
 * Carries one leaderboard's pending-flag key into the games library's result callback: a casts the
 * result and hands it to onSubmitScoreResult, which edits GamesActivity's prefs. The key must be
 * the one that submitScore set, or another flag is cleared.
 */
package com.renmevan.mensatest.activities;

import android.content.SharedPreferences;

/**
 * Clears the pending flag that submitScore set, once the submission result arrives.
 */
class SubmitScoreCallback implements com.google.android.gms.common.api.x {

	final GamesActivity activity;
	final String pendingKey;

	SubmitScoreCallback(final GamesActivity owner, final String key) {
		activity = owner;
		pendingKey = key;
	}

	@Override
	public void a(final com.google.android.gms.common.api.w result) {
		// The cast throws ClassCastException if the result is of any other type.
		onSubmitScoreResult((com.google.android.gms.games.a.b) result);
	}

	/**
	 * Only status 0 clears the flag. Any other status leaves it pending, so the next
	 * submitScore call sends the score again.
	 */
	public void onSubmitScoreResult(final com.google.android.gms.games.a.b r) {
		// Save the status according to the result
		if (r.b().f() == 0) {
			final SharedPreferences.Editor prefsEditor = activity.prefs.edit();
			prefsEditor.putBoolean(pendingKey, false);
			// commit writes synchronously, so a read straight after it, as GamesTest makes,
			// already sees false.
			prefsEditor.commit();
		}
	}
}
