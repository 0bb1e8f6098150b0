/*
 * Handles the games button: when signed in it shows a cancelable dialog with achievements and
 * leaderboards entries, otherwise it starts sign-in.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmevan.mensatest.R;

class GamesDialogListener implements View.OnClickListener {

	final MenuActivity activity;

	GamesDialogListener(final MenuActivity context) {
		activity = context;
	}

	@Override
	public void onClick(final View v) {
		activity.playButtonSound();
		if (activity.signedIn) {
			// Inflated with a null parent because the dialog builder, not a view group, hosts the
			// layout.
			final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_gpgames, null);
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.setView(dialogView);
			// Get the layout controls
			final LinearLayout achievementsLinearLayout = (LinearLayout) dialogView.findViewById(R.id.ltAchievements);
			final LinearLayout leaderboardsLinearLayout = (LinearLayout) dialogView.findViewById(R.id.ltLeaderboards);
			// Build and show the dialog
			dialogBuilder.setCancelable(true);
			final AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.show();
			// Attach listener to controls
			achievementsLinearLayout.setOnClickListener(new AchievementsClickListener(this, alertDialog));
			leaderboardsLinearLayout.setOnClickListener(new LeaderboardsClickListener(this, alertDialog));
		} else {
			activity.beginSignIn();
		}
	}
}
