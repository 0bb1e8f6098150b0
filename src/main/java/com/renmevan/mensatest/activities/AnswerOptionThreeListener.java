/*
 * Tap handler for answer option three: passes the string "3" to the activity's submitAnswer.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class AnswerOptionThreeListener implements View.OnClickListener {

	final PlayGameActivity activity;

	AnswerOptionThreeListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer("3");
	}
}
