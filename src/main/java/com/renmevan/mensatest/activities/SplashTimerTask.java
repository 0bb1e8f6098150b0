/*
 * When the timer fires, opens the menu screen and finishes the splash screen so Back cannot return
 * to it.
 */
package com.renmevan.mensatest.activities;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask 
    extends TimerTask {
	
	SplashTimerTask(SplashActivity splashActivity) {
		this.splashActivity = splashActivity;
	}
	
    public void run () {
        
        Intent intent = new Intent(splashActivity, MenuActivity.class);
        // CLEAR_TOP removes any activities above an existing MenuActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        splashActivity.startActivity(intent);
        // Finishing after startActivity takes the splash screen off the back stack.
        splashActivity.finish();
        
    }// end run
    
    final SplashActivity splashActivity;

}
