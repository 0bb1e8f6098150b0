/*
 * Resets both modes' best scores to the same defaults ShowScoresListener reads for missing keys,
 * -1 and Long.MAX_VALUE, so both show as not played. apply updates the in-memory preferences at
 * once, so refreshScores already sees the reset before the dialog closes.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

// Nollställ scores.
class ResetScoresListener implements View.OnClickListener {
    final ShowScoresListener owner;
    final AlertDialog adialog;

    ResetScoresListener(ShowScoresListener listener,AlertDialog adiag){
        super();
        owner = listener;
        adialog = adiag;
    }

    @Override
    public void onClick(View view){
		owner.activity.prefsEditor = owner.activity.prefs.edit();
		owner.activity.prefsEditor.putInt("easyBestScoreInt", -1);
		owner.activity.prefsEditor.putInt("hardBestScoreInt", -1);
		owner.activity.prefsEditor.putLong("easyBestTimeLong", Long.MAX_VALUE);
		owner.activity.prefsEditor.putLong("hardBestTimeLong", Long.MAX_VALUE);
		owner.activity.prefsEditor.apply();

		owner.activity.refreshScores();
		
		adialog.cancel();
    }
}
