/*
 * Handles the leaderboards entry of the games dialog: plays the button sound, starts the activity
 * for the intent built from the API client, then closes the dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class LeaderboardsClickListener implements View.OnClickListener {

	final GamesDialogListener owner;
	final AlertDialog dialog;

	LeaderboardsClickListener(GamesDialogListener context, AlertDialog dialog) {
		this.owner = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.activity.playButtonSound();
		owner.activity.startActivityForResult(com.google.android.gms.games.c.j.a(owner.activity.getApiClient()), 200);
		dialog.cancel();
	}
}
