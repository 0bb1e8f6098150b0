/*
 * Tap handler for answer option one: passes the string "1" to the activity's submitAnswer.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class AnswerOptionOneListener implements View.OnClickListener {

	final PlayGameActivity activity;

	AnswerOptionOneListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer("1");
	}
}
