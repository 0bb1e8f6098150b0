/*
 * Tap handler for answer option five: passes the string "5" to the activity's submitAnswer.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class AnswerOptionFiveListener implements View.OnClickListener {

	final PlayGameActivity activity;

	AnswerOptionFiveListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer("5");
	}
}
