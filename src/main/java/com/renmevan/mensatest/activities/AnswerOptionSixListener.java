/*
 * Tap handler for answer option six: passes the string "6" to the activity's submitAnswer.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class AnswerOptionSixListener implements View.OnClickListener {

	final PlayGameActivity activity;

	AnswerOptionSixListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer("6");
	}
}
