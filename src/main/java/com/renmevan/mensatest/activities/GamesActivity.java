/*
 * Base for activities that use a GameHelper for sign-in, scores and achievements, with the same
 * sound, fade and result-text helpers as BaseActivity. onCreate builds the helper once and passes
 * this activity, as its GameHelperListener, to setup. onStart, onStop and onActivityResult then
 * forward to the helper, so it must exist before they run. The sign-in callbacks keep the signedIn
 * field current, while isSignedIn asks the helper. Pending-score and reveal flags live in the
 * myPrefsGame preferences, so they persist across launches.
 */
package com.renmevan.mensatest.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.renmevan.mensatest.R;
import com.renmevan.mensatest.games.GameHelper;
import com.renmevan.mensatest.games.GameHelperListener;

public class GamesActivity extends SherlockFragmentActivity implements GameHelperListener {

	protected GameHelper gameHelper;
	/**
	 * clientsMode and autoSignIn are read only when getGameHelper first builds the helper, so
	 * later changes do not reach it.
	 */
	protected int clientsMode = 1;
	protected boolean autoSignIn = false;
	protected boolean signedIn = false;
	protected Animation fadeInAnimation, fadeOutAnimation;
	protected SharedPreferences prefs;
	protected SharedPreferences.Editor prefsEditor;
	protected boolean soundEnabled;
	private MediaPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		// Create the helper
		if (gameHelper == null) {
			getGameHelper();
		}
		// Initialize the game helper
		gameHelper.setup(this);
	}

	protected void startActivityWithFade(Intent intent) {
		startActivity(intent);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}

	/**
	 * Call this before playSound, incrementCounter or the score and achievement methods, since prefs
	 * is null until then.
	 */
	protected void loadSoundSetting() {
		// Load user settings from preference storage
		prefs = getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE);
		// Load sound
		soundEnabled = prefs.getBoolean("soundEnableBool", true);
	}

	/**
	 * A missing key counts as 0, so the first call stores 1; apply writes the value
	 * asynchronously.
	 */
	protected void incrementCounter(String key) {
		// Get the stored value
		int counter = prefs.getInt(key, 0);
		// Increment it
		counter++;
		// Save it
		prefsEditor = prefs.edit();
		prefsEditor.putInt(key, counter);
		prefsEditor.apply();
	}

	/**
	 * The ranges do not overlap; for example 127 matches the 125..129 test and returns
	 * result_class_6, even though that test comes before 116..124.
	 */
	protected String getResultClass(final int result) {
		if (result < 70) {
			return getResources().getString(R.string.result_class_0);
		} else if (result >= 70 && result <= 79) {
			return getResources().getString(R.string.result_class_1);
		} else if (result >= 80 && result <= 89) {
			return getResources().getString(R.string.result_class_2);
		} else if (result >= 90 && result <= 109) {
			return getResources().getString(R.string.result_class_3);
		} else if (result >= 110 && result <= 115) {
			return getResources().getString(R.string.result_class_4);
		} else if (result >= 125 && result <= 129) {
			return getResources().getString(R.string.result_class_6);
		} else if (result >= 116 && result <= 124) {
			return getResources().getString(R.string.result_class_5);
		} else if (result >= 130 && result <= 139) {
			return getResources().getString(R.string.result_class_7);
		} else if (result >= 140) {
			return getResources().getString(R.string.result_class_8);
		} else {
			return getResources().getString(R.string.result_class_error);
		}
	}

	/**
	 * Same output as in BaseActivity: 450000 ms prints 07:30, and Long.MAX_VALUE prints 99:99.
	 */
	protected String formatTime(final long time) {
		if (time != Long.MAX_VALUE) {
			final int mins = (int) (time / (1000 * 60) % 60);
			final int secs = (int) (time / 1000 % 60);
			return ((mins < 10) ? "0" : "") + mins + ":" + ((secs < 10) ? "0" : "") + secs;
		}
		return "99:99";
	}

	protected void playButtonSound() {
		playSound(R.raw.sound_btn_press);
	}

	/**
	 * Does nothing while soundEnabled is false, which is its value until loadSoundSetting runs;
	 * otherwise the previous player is released, so only one is held.
	 */
	protected void playSound(final int sound) {
		if (soundEnabled) {
			if (player != null) {
				player.reset();
				player.release();
			}
			player = MediaPlayer.create(GamesActivity.this, sound);
			player.setLooping(false);
			player.setVolume(0.4f, 0.4f);
			player.seekTo(0);
			player.start();
		}
	}

	@Override
	protected void onDestroy() {
		if (player != null) player.release();
		super.onDestroy();
	}

	/**
	 * Creates the helper lazily once; later calls return the same instance.
	 */
	public GameHelper getGameHelper() {
		if (gameHelper == null) {
			gameHelper = new GameHelper(this, clientsMode);
			gameHelper.setAutoSignIn(autoSignIn);
		}
		return gameHelper;
	}

	@Override
	protected void onStart() {
		super.onStart();
		gameHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.onStop();
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		gameHelper.onActivityResult(request, response, data);
	}

	protected com.google.android.gms.common.api.p getApiClient() {
		return gameHelper.getApiClient();
	}

	protected boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	protected void beginSignIn() {
		gameHelper.beginSignIn();
	}

	@Override
	public void onSignInFailed() {
		// Sign was not successful
		signedIn = false;
	}

	@Override
	public void onSignInSucceeded() {
		// Sign was successful
		signedIn = true;
	}

	/**
	 * The pref flag marks a score submission as pending. It is set before the call and cleared only
	 * by a 0 status in SubmitScoreCallback. A failed submission is therefore resent on the next call,
	 * even when ignorePref is false.
	 */
	public void submitScore(final boolean ignorePref, final String pref, final String scoreKey, final int id) {
		final boolean pending = prefs.getBoolean(pref, false);
		// While signed out nothing happens and the flag keeps its value, so a pending score waits
		// for a later call after sign-in.
		if (isSignedIn() && (ignorePref || pending)) {
			// Get the stored score
			final int score = prefs.getInt(scoreKey, 0);
			// Mark it as pending before calling the API
			final SharedPreferences.Editor prefsEditor = prefs.edit();
			prefsEditor.putBoolean(pref, true);
			// commit writes synchronously, so the pending flag is stored before the API call can
			// report back.
			prefsEditor.commit();
			// Call the API
			com.google.android.gms.games.c.j.a(getApiClient(), getResources().getString(id), score).a(new SubmitScoreCallback(this, pref));
		}
	}

	/**
	 * The flag is set only by RevealAchievementCallback on a 3003 status. Until then every
	 * signed-in call repeats the request; while signed out nothing happens.
	 */
	public void revealAchievement(final String pref, final int id) {
		if (isSignedIn()) {
			// Check if the achievement is already revealed
			final boolean revealed = prefs.getBoolean(pref, false);
			if (!revealed) {
				com.google.android.gms.games.c.g.a(getApiClient(), getResources().getString(id)).a(new RevealAchievementCallback(this, pref));
			}
		}
	}
}
