/*
 * Opens the links dialog from the menu and wires its four rows. Each row's listener gets this
 * object, through whose activity field it reaches the menu, and the dialog, so it can close the
 * dialog after acting.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmevan.mensatest.R;

class ShowWebLinksListener implements View.OnClickListener {
    final MenuActivity activity;

    ShowWebLinksListener(MenuActivity a){
        super();
        activity = a;
    }

    // Öppna länkar-dialogen.
    @Override
    public void onClick(View view){
		View layout = 
			LayoutInflater.from(activity).inflate(R.layout.dialog_web,null);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(layout);

		LinearLayout official = 
			(LinearLayout) layout.findViewById(R.id.ltOfficial);
		LinearLayout fb = 
			(LinearLayout) layout.findViewById(R.id.ltFacebook);
		LinearLayout twitter = 
			(LinearLayout) layout.findViewById(R.id.ltTwitter);
		LinearLayout googleplus = 
			(LinearLayout) layout.findViewById(R.id.ltGooglePlus);

		builder.setCancelable(true);
		final AlertDialog dialog = builder.create();

		// Listeners are attached after show; the rows are views of the already inflated layout, so
		// this order still works.
		dialog.show();
		
		// Besök hemsidan.
		official.setOnClickListener(new OpenWebsiteListener(this,dialog));

		// Besök facebooksidan.
		fb.setOnClickListener(new OpenFacebookListener(this,dialog));

		// Twitter
		twitter.setOnClickListener(new OpenTwitterListener(this,dialog));

		// Google+
		googleplus.setOnClickListener(new OpenGooglePlusListener(this,dialog));
    }
}
