/*
 * Clears hintCounter whenever the hint dialog closes, so five more counted long presses are needed
 * before the next one shows the answer.
 */
package com.renmevan.mensatest.activities;

import android.content.DialogInterface;

class HintDismissListener implements DialogInterface.OnDismissListener {

	final HintLongClickListener parent;

	HintDismissListener(final HintLongClickListener context) {
		parent = context;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		// Reset the count
		parent.activity.hintCounter = 0;
	}
}
