/*
 * OK-button listener for the best-scores dialog: it cancels the dialog, then asks the menu
 * activity, reached through the owning ShowScoresListener, to refresh its scores.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

// Stäng dialogen med scores.
class CloseScoresListener implements View.OnClickListener {
    final ShowScoresListener owner;
    final AlertDialog adialog;

    CloseScoresListener(ShowScoresListener listener,AlertDialog adiag){
        super();
        owner = listener;
        adialog = adiag;
    }

    @Override
    public void onClick(View view){
		adialog.cancel();
		owner.activity.refreshScores();
    }
}
