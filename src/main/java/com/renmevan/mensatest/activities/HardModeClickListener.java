/*
 * Starts the game with mode value 1 when the ltHard row is tapped, then closes the game-mode
 * dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class HardModeClickListener 
	implements View.OnClickListener {
	
	HardModeClickListener(GameModeClickListener gameModeListener, AlertDialog dialog) {
		this.gameModeListener = gameModeListener;
		this.dialog = dialog;
	}

	public void onClick(View v) {

		// The value 1 is the only difference from the easy listener, which passes 0.
		gameModeListener.menuActivity.startGame(1);
		dialog.cancel();

	}// end
	
	final GameModeClickListener gameModeListener;
	final AlertDialog dialog;

}
