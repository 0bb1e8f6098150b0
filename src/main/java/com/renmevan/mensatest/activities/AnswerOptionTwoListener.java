/*
 * Tap handler for answer option two: passes the string "2" to the activity's submitAnswer.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class AnswerOptionTwoListener implements View.OnClickListener {

	final PlayGameActivity activity;

	AnswerOptionTwoListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer("2");
	}
}
