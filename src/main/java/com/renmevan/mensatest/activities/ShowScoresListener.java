/*
 * Opens the best-scores dialog from the menu: it refreshes the menu's scores, reads each mode's
 * best score and time from the activity's preferences, and fills one line per mode. The Reset and
 * OK buttons get listeners holding this object and the dialog, and they reach the menu activity
 * through this object's activity field.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmevan.mensatest.R;

// Visa best scores-dialogen.
class ShowScoresListener implements View.OnClickListener
{
    final MenuActivity activity;

    ShowScoresListener(MenuActivity menuActivity){
        super();
        activity = menuActivity;
    }

    @Override
    public void onClick(View view){
		activity.refreshScores();
		
		// Hämta resultat.
		final int easyScore = activity.prefs.getInt("easyBestScoreInt", -1);
		final long easyTime = activity.prefs.getLong("easyBestTimeLong", Long.MAX_VALUE);
		final int hardScore = activity.prefs.getInt("hardBestScoreInt", -1);
		final long hardTime = activity.prefs.getLong("hardBestTimeLong", Long.MAX_VALUE);

		View layout = 
			LayoutInflater.from(activity).inflate(R.layout.dialog_iq,null);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(layout);

		TextView modeResult1 = (TextView) 
											layout.findViewById(R.id.txtModeEasy);
		TextView modeResult2 = (TextView) 
											layout.findViewById(R.id.txtModeHard);
		TextView iqResult1 = (TextView) 
											layout.findViewById(R.id.txtResultEasyText);
		TextView iqResult2 = (TextView) 
											layout.findViewById(R.id.txtResultHardText);

		Button reset = (Button) layout.findViewById(R.id.btnReset);
		Button ok = (Button) layout.findViewById(R.id.btnOk);

		builder.setCancelable(true);
		final AlertDialog adialog = builder.create();

		adialog.show();

		// A score of -1 means not played: the line shows the not_played string and the class line
		// is set GONE so it takes no space; otherwise the score, formatted time and getResultClass
		// text are shown, and the time itself is never checked.
		if (easyScore !=  -1){
			modeResult1.setText(easyScore + " IQ - " + 
								activity.formatTime(easyTime));	
			iqResult1.setText(activity.getResultClass(easyScore));
		}else{
			modeResult1.setText(activity.getResources().getString(
				R.string.not_played));
			iqResult1.setVisibility(View.GONE);
		}
		if (hardScore !=  -1){
			modeResult2.setText(hardScore + " IQ - " +
								activity.formatTime(hardTime));	
			iqResult2.setText(activity.getResultClass(hardScore));
		}else{
			modeResult2.setText(activity.getResources().getString(
				R.string.not_played));
			iqResult2.setVisibility(View.GONE);
		}

		reset.setOnClickListener(new ResetScoresListener(this,adialog));
		ok.setOnClickListener(new CloseScoresListener(this,adialog));
    }
}
