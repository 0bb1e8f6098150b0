/*
 * OK button of the hint dialog: plays the sound, resets hintCounter and cancels the dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class HintOkClickListener implements View.OnClickListener {

	final HintLongClickListener parent;
	final AlertDialog dialog;

	HintOkClickListener(HintLongClickListener context, AlertDialog dialog) {
		parent = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		parent.activity.playButtonSound();
		// Cancelling also dismisses, so HintDismissListener resets the counter as well; both leave
		// it at 0.
		parent.activity.hintCounter = 0;
		dialog.cancel();
	}
}
