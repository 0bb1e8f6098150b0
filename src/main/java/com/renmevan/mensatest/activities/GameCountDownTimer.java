/*
 * Game clock: each tick stores the remaining milliseconds in the activity and shows them as mm:ss,
 * and expiry ends the game with TIME_OUT.
 */
package com.renmevan.mensatest.activities;

import android.os.CountDownTimer;

import com.renmevan.mensatest.types.GameEndReason;

public class GameCountDownTimer extends CountDownTimer {

	final PlayGameActivity activity;

	public GameCountDownTimer(final PlayGameActivity context, final long millisInFuture, final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = context;
	}

	@Override
	public void onFinish() {
		// Show result
		activity.showResult(GameEndReason.TIME_OUT);
	}

	@Override
	public void onTick(final long millisUntilFinished) {
		activity.remainingTime = millisUntilFinished;
		// Get the mins and secs
		final int mins = (int) (millisUntilFinished / (1000 * 60) % 60);
		// Same format as formatTime: 125000 ms left shows 02:05, and minutes wrap at 60.
		final int secs = (int) (millisUntilFinished / 1000 % 60);
		// Set the value
		activity.timeText.setText(((mins < 10) ? "0" : "") + mins + ":" + ((secs < 10) ? "0" : "") + secs);
	}
}
