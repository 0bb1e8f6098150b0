/*
 * Submits the answer with null when the keyboard's Done action fires; other actions are ignored.
 */
package com.renmevan.mensatest.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitEditorActionListener implements TextView.OnEditorActionListener {

	final PlayGameActivity activity;

	SubmitEditorActionListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			activity.submitAnswer(null);
		}
		// Returning false leaves the action unhandled, so the framework's default handling still
		// runs.
		return false;
	}
}
