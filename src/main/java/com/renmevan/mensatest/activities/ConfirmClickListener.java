/*
 * Confirm button of a dialog: ends the game through exitGame, then closes the dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

	final PlayGameActivity activity;
	final AlertDialog dialog;

	ConfirmClickListener(final PlayGameActivity context, final AlertDialog dialog) {
		activity = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		// Cancelling also dismisses, so any dismiss listener on this dialog runs after exitGame.
		activity.exitGame();
		dialog.cancel();
	}
}
