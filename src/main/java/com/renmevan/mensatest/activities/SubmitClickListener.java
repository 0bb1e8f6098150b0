/*
 * Submit button handler: calls submitAnswer with null instead of an option digit.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

	final PlayGameActivity activity;

	SubmitClickListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.submitAnswer(null);
	}
}
