/*
 * Ends the game when its dialog is dismissed, unless the activity is already marked as exiting, so
 * exitGame is not called twice.
 */
package com.renmevan.mensatest.activities;

import android.content.DialogInterface;

class GameDismissListener implements DialogInterface.OnDismissListener {

	final PlayGameActivity activity;

	GameDismissListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		// Exit the game unless it is already exiting
		if (!activity.exiting) {
			activity.exitGame();
		}
	}
}
