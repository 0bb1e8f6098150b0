/*
 * Runs either as a plain program or as a Robolectric test: main hands this class to JUnitCore, and
 * the single test calls launch, takes the activity that the splash started and prints its visible
 * text. StartTest reuses launch, and every test class calls registerMedia before any activity
 * plays a sound.
 */
package com.renmevan.mensatest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start under Robolectric, the Android host here: launches the manifest's launcher activity,
 * lets the splash end, opens the activity that it started and prints what that screen shows.
 * Run it with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		// Going through JUnitCore lets the Robolectric runner build the Android environment even
		// when main is started directly.
		final Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Exit status 1 on any failure lets a calling script notice it, and the traces have
		// already gone to stderr.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The host plays no media: every sound gets a 100 ms stand-in track. */
	public static void registerMedia() {
		// With a duration of 100 ms and no preparation delay, every sound is done after a short
		// looper idle.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** Starts the launcher activity and lets the splash end; its shadow holds the intent that it started. */
	public static Activity launch() throws Exception {
		registerMedia();
		final Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest has no launcher activity, and
		// the next line then throws NullPointerException.
		final Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		final Class<? extends Activity> splashClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
		// At most 100 rounds, each idling the looper by 100 ms and sleeping 100 ms of wall clock,
		// give the splash up to 10 s of both kinds of time; the loop stops early once the splash
		// is finishing.
		for (int waited = 0; !splash.isFinishing() && waited < 100; waited++) {
			shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		return splash;
	}

	@Test
	public void start() throws Exception {
		// getNextStartedActivity returns null if the splash started nothing, and the next line
		// then fails with NullPointerException.
		final Intent next = shadowOf(launch()).getNextStartedActivity();
		final Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity screen = Robolectric.buildActivity(nextClass, next).setup().get();
		System.out.println(nextClass.getSimpleName() + " shows:");
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Walks the view tree depth-first. A TextView that is hidden or empty prints nothing, and
		// since a TextView is not a ViewGroup its branch stops there; buttons and edit fields are
		// TextViews too, so their text prints.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
