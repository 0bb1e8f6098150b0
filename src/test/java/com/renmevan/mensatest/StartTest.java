/*
 * Checks how the splash ends, both when left to run through Start.launch and when destroyed early,
 * by reading what it started from its shadow.
 */
package com.renmevan.mensatest;

import android.app.Activity;
import android.content.Intent;

import com.renmevan.mensatest.activities.MenuActivity;
import com.renmevan.mensatest.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashEndsInTheMenu() throws Exception {
		final Activity splash = Start.launch();
		final Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		// assertEquals on the whole flag set means CLEAR_TOP must be the only flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void aSplashClosedEarlyOpensNothing() throws Exception {
		Start.registerMedia();
		final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		splash.pause().stop().destroy();
		// Waits 4.5 s of wall-clock time after destroy, so a timer that runs outside the looper
		// would have had time to start an activity.
		Thread.sleep(4500);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
