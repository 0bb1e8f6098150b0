/*
 * Base for activities that hide the action bar, open screens with a fade, play sounds and score
 * results. loadSoundSetting must run first, because it fills prefs and soundEnabled, which
 * recordBestScore and playSound read. recordBestScore turns a correct count into an IQ and keeps
 * one best score and time per mode in the myPrefsGame file. getResultClass and formatTime turn
 * those numbers into display text.
 */
package com.renmevan.mensatest.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.nineoldandroids.animation.AnimatorSet;
import com.renmevan.mensatest.R;

public class BaseActivity extends SherlockFragmentActivity {

	protected AnimatorSet textFadeOutSet, textFadeInSet;
	protected Animation fadeAnimation;
	protected SharedPreferences prefs;
	protected SharedPreferences.Editor prefsEditor;
	protected boolean soundEnabled;
	private MediaPlayer player;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
	}

	protected void startActivityWithFade(final Intent intent) {
		startActivity(intent);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}

	protected void loadSoundSetting() {
		// Load user settings from preference storage
		prefs = getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE);
		// Load sound
		soundEnabled = prefs.getBoolean("soundEnableBool", true);
	}

	/**
	 * Requires loaded prefs and a non-zero numTotal, since integer division by zero throws.
	 * Example: a random factor of 153 with 20 of 30 correct gives 153 * 20 / 30 = 102, truncated.
	 * maxScore 0 selects easy mode with a ten-minute limit, and any other value selects hard mode
	 * with twenty. currentTime is subtracted from that limit, so 150000 ms left in easy mode
	 * records 450000 ms taken.
	 */
	protected int recordBestScore(final int numCorrect, final int numTotal, final int maxScore, final long currentTime) {
		// Calculate IQ
		final int iq = randomInRange(150, 158) * numCorrect / numTotal;
		// Figure out the total time
		final long timeEntryInMs = (maxScore == 0 ? 600000 : 1200000);
		final long totalTime = timeEntryInMs - currentTime;
		// Figure out the "best" time
		if (maxScore == 0) {
			final int current = prefs.getInt("easyBestScoreInt", -1);
			final long currentTimeLong = prefs.getLong("easyBestTimeLong", Long.MAX_VALUE);
			// A higher IQ wins, and an equal IQ wins only with a shorter time. The -1 and
			// Long.MAX_VALUE defaults let a first result of zero or more be stored.
			if (iq > current || (iq == current && totalTime < currentTimeLong)) {
				prefsEditor = prefs.edit();
				prefsEditor.putInt("easyBestScoreInt", iq);
				prefsEditor.putLong("easyBestTimeLong", totalTime);
				prefsEditor.apply();
			}
		} else {
			final int current = prefs.getInt("hardBestScoreInt", -1);
			final long currentTimeLong = prefs.getLong("hardBestTimeLong", Long.MAX_VALUE);
			if (iq > current || (iq == current && totalTime < currentTimeLong)) {
				prefsEditor = prefs.edit();
				prefsEditor.putInt("hardBestScoreInt", iq);
				prefsEditor.putLong("hardBestTimeLong", totalTime);
				prefsEditor.apply();
			}
		}
		return iq;
	}

	/**
	 * Inclusive at both ends: Math.random() stays below 1, so for 150..158 the product lies in [0,
	 * 9), truncates to 0..8 and shifts to 150..158.
	 */
	protected int randomInRange(final int min, final int max) {
		return (int) (Math.random() * (max - min + 1)) + min;
	}

	/**
	 * The ranges do not overlap, so testing 125..129 before 116..124 changes nothing; for example
	 * 112 falls in 110..115 and returns result_class_4.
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
	 * Minutes are taken modulo 60, so an hour or more wraps: 3725000 ms is 62 min 5 s and prints
	 * 02:05. Long.MAX_VALUE, the default best time, prints 99:99.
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

	protected void playSound(final int sound) {
		if (soundEnabled) {
			// Only one player is held: the previous one is reset and released before a new one is
			// created for this sound.
			if (player != null) {
				player.reset();
				player.release();
			}
			player = MediaPlayer.create(BaseActivity.this, sound);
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
}
