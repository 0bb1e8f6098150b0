/*
 * Shows the splash screen: the logo bobs for 4000 ms, an intro sound runnable is posted after 1500
 * ms, and a SplashTimerTask is scheduled at 4000 ms, matching the animation length.
 */
package com.renmevan.mensatest.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.renmevan.mensatest.R;

import java.util.Timer;

public class SplashActivity extends BaseActivity
{
	private ObjectAnimator fadeUp;
	private Timer timer;

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
		loadSoundSetting();
		setContentView(R.layout.splash_activity); 
        
		ImageView logo = (ImageView) findViewById(R.id.imgLogo);
		
		// Keyframes in pixels: the logo swings between 10 down and 10 up three times and ends back
		// at 0.
		fadeUp = ObjectAnimator.ofFloat(logo, "translationY",
					 0,10,-10,10,-10,10,-10,0);
		
		fadeUp.setDuration(4000);
		fadeUp.start();
		
		// Delay sound slightly
		new Handler().postDelayed(new IntroSoundRunnable(SplashActivity.this), 1500);
		
		timer = new Timer();
		timer.schedule(new SplashTimerTask(SplashActivity.this),4000);
    }
    
    // Disable back button while intro is playing
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
    	return false;
    }
    
	@Override
    protected void onDestroy()
    {
		fadeUp.cancel();
		// Timer.cancel drops the task if the splash is destroyed before 4000 ms; otherwise the
		// task runs on the Timer's background thread.
		timer.cancel();
		super.onDestroy();
    }
}
