/*
 * Handles the website row of the links dialog: it opens the site through the menu activity, calls
 * revealAchievement with the "webBool" key and its achievement string, then closes the dialog.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

import com.renmevan.mensatest.R;

class OpenWebsiteListener implements View.OnClickListener {
    final ShowWebLinksListener owner;
	final AlertDialog dialog;

    OpenWebsiteListener(ShowWebLinksListener listener,AlertDialog ad){
        super();
        owner = listener;
		dialog = ad;
    }

    @Override
    public void onClick(View view){
		owner.activity.openUrl("http://www.studio.example");
		owner.activity.revealAchievement("webBool", R.string.achievement_visit_web);
		dialog.cancel(); 
    }
}
