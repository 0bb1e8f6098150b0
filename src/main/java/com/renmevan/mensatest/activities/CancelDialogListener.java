/*
 * Click listener that cancels the AlertDialog it was built with; the owning
 * AppsDialogClickListener is kept in a field but onClick only cancels.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final AppsDialogClickListener owner;
    final AlertDialog dialog;

    CancelDialogListener(AppsDialogClickListener listener, AlertDialog alertDialog){
        super();
        owner = listener;
        dialog = alertDialog;
    }

    // Vi har klickat på cancel.
    @Override
    public void onClick(View view){
        dialog.cancel(); 
    }
}
