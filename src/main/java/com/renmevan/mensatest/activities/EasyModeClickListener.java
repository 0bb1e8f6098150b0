/*
 * Starts the game with mode value 0 when the ltEasy row is tapped, then closes the game-mode
 * dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class EasyModeClickListener 
	implements View.OnClickListener {
	
	EasyModeClickListener(GameModeClickListener gameModeListener, AlertDialog dialog) {
		
		this.gameModeListener = gameModeListener;
		this.dialog = dialog;
		
	}

	public void onClick(View v) {

		// Here the game starts before the dialog is cancelled, the reverse of the language rows.
		gameModeListener.menuActivity.startGame(0);
		dialog.cancel();

	}// end
	
	final GameModeClickListener gameModeListener;
	final AlertDialog dialog;
	
}
