/*
 * Plays the button sound, then opens a cancelable dialog with two rows and gives one dialog to an
 * easy and a hard listener. Each listener starts the game with its own mode value and then closes
 * the dialog; a new dialog is built on every click.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmevan.mensatest.R;

class GameModeClickListener implements View.OnClickListener {
    
    GameModeClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}

	public void onClick(View v) {

		menuActivity.playButtonSound();

		// With a null parent the XML root's layout parameters are dropped, and the dialog provides
		// the container.
		View ltGameMode = LayoutInflater.from(menuActivity).inflate(
				R.layout.dialog_game_mod, null);
		AlertDialog.Builder b = new AlertDialog.Builder(menuActivity);
		b.setView(ltGameMode);

		final LinearLayout ltEasy = (LinearLayout) ltGameMode
				.findViewById(R.id.ltEasy);
		final LinearLayout ltHard = (LinearLayout) ltGameMode
				.findViewById(R.id.ltHard);

		b.setCancelable(true);
		final AlertDialog dialog = b.create();
		dialog.show();

		ltEasy.setOnClickListener(new EasyModeClickListener(this, dialog));

		ltHard.setOnClickListener(new HardModeClickListener(this, dialog));

	}// end

	/**
	 * Read by both mode listeners to call startGame.
	 */
	final MenuActivity menuActivity;

}
