package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmevan.mensatest.R;

/**
 * Shows the current answer only after repeated long presses, with hintCounter counting them.
 */
class HintLongClickListener implements View.OnLongClickListener {

	final PlayGameActivity activity;

	HintLongClickListener(final PlayGameActivity context) {
		activity = context;
	}

	@Override
	public boolean onLongClick(final View v) {
		// Starting from 0, the first five long presses only count up and the sixth opens the hint.
		// Closing the dialog by OK or any dismissal resets the count.
		if (activity.hintCounter >= 5) {
			activity.playButtonSound();
			// Show answer dialog
			final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_hint, null);
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.setView(dialogView);
			// Get the layout controls
			final TextView title = (TextView) dialogView.findViewById(R.id.txtTitle);
			final TextView desc = (TextView) dialogView.findViewById(R.id.txtDesc);
			final Button ok = (Button) dialogView.findViewById(R.id.btnOk);
			// Build and show the dialog
			dialogBuilder.setCancelable(true);
			final AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.show();
			// Set the strings
			title.setText(activity.getResources().getString(R.string.game_hint_title));
			// The "" + turns the stored answer into text, whatever its type.
			desc.setText("" + activity.answers.get(activity.currentIndex));
			// Attach listener to remaining button
			ok.setOnClickListener(new HintOkClickListener(this, alertDialog));
			alertDialog.setOnDismissListener(new HintDismissListener(this));
		} else {
			activity.hintCounter++;
		}
		// Returns false so the press is not consumed, and a normal click can still follow the long
		// press.
		return false;
	}
}
