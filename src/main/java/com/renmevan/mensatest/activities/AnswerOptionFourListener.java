/*
 * Tap handler for answer option four: passes the string "4" to the activity's submitAnswer.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class AnswerOptionFourListener implements View.OnClickListener {

	final PlayGameActivity activity;

	AnswerOptionFourListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer("4");
	}
}
