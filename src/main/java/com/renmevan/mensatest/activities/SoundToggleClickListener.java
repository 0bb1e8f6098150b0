/*
 * Toggles the sound preference, then refreshes the icon and plays the click sound.
 */
package com.renmevan.mensatest.activities;

import android.view.View;

class SoundToggleClickListener 
	implements View.OnClickListener {
	
	SoundToggleClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}

	public void onClick(View v) {
		// The returned value replaces soundEnabled, so the two calls below run after the field
		// holds the new setting.
		menuActivity.soundEnabled = menuActivity.toggleBoolPref(menuActivity.soundEnabled, "soundEnableBool");
		menuActivity.updateSoundIcon();
		menuActivity.playButtonSound();

	}// end
	
	final MenuActivity menuActivity;
}
