/*
 * Handles the Facebook row of the links dialog: it opens the page through the menu activity, calls
 * revealAchievement with the "fbBool" key and the Facebook achievement string, then closes the
 * dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

import com.renmevan.mensatest.R;

class OpenFacebookListener implements View.OnClickListener {
    final ShowWebLinksListener owner;
	final AlertDialog dialog;

    OpenFacebookListener(ShowWebLinksListener listener,AlertDialog ad){
        super();
        owner = listener;
		dialog = ad;
    }

    @Override
    public void onClick(View view){
		owner.activity.openUrl("https://www.facebook.com/pages/Studio/100000000000000");
		owner.activity.revealAchievement("fbBool",R.string.achievement_facebook);
		dialog.cancel(); 
	}
}
