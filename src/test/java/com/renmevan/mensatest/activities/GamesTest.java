/*
 * Drives MenuActivity through sign-in, the two games screens, score submission, achievement
 * reveals and the interstitial ad, reusing MenuTest's helpers for the prefs file and for dialog
 * clicks. The games screens are read back as the intents that the menu starts for result, whose
 * extras hold the submitted scores and revealed achievements. Sending happens on a resume while
 * signed in, so several tests pause and resume the controller after signing in.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.renmevan.mensatest.R;
import com.renmevan.mensatest.Start;
import com.renmevan.mensatest.games.GameHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static com.renmevan.mensatest.activities.MenuTest.choose;
import static com.renmevan.mensatest.activities.MenuTest.prefs;
import static com.renmevan.mensatest.activities.MenuTest.startMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu's ad, and Play Games sign-in, its screens, scores and reveals. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	@Before
	public void setUp() {
		Start.registerMedia();
	}

	/**
	 * Pops the intent from the shadow's queue, so the next call sees only a later start.
	 */
	private static ShadowActivity.IntentForResult openScreen(MenuActivity menu, int row) {
		choose(menu, R.id.imgGames, row);
		return shadowOf(menu).getNextStartedActivityForResult();
	}

	private static void resume(ActivityController<MenuActivity> controller) {
		// Runs only pause and resume; a stop, which disconnects in GameHelper.onStop, is left out.
		controller.pause().resume();
	}

	@Test
	public void gamesIconSignsInThenOpensBothScreens() {
		final MenuActivity menu = startMenu();
		assertFalse(menu.isSignedIn());
		final Dialog before = ShadowDialog.getLatestDialog();
		// While signed out, the icon signs in instead of opening the screens dialog, so the latest
		// dialog is still the same one as before.
		menu.findViewById(R.id.imgGames).performClick();
		assertTrue(menu.isSignedIn());
		assertTrue(menu.signedIn);
		assertTrue(before == ShadowDialog.getLatestDialog());

		ShadowActivity.IntentForResult screen = openScreen(menu, R.id.ltAchievements);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", screen.intent.getAction());
		// Both screens use request code 200.
		assertEquals(200, screen.requestCode);
		screen = openScreen(menu, R.id.ltLeaderboards);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", screen.intent.getAction());
		assertEquals(200, screen.requestCode);
		// Choosing a row closed the games dialog.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void signInFollowsTheNetworkAndTheActivity() {
		final ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		final MenuActivity menu = controller.get();
		final ConnectivityManager network = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo online = network.getActiveNetworkInfo();
		// A null active network means offline; the real info is kept so it can be restored later.
		shadowOf(network).setActiveNetworkInfo(null);
		menu.findViewById(R.id.imgGames).performClick();
		assertFalse(menu.signedIn);
		assertFalse(menu.isSignedIn());
		// A full stop and restart does not connect either, because no sign-in has succeeded to
		// make onStart connect.
		controller.pause().stop().restart().resume();
		assertFalse(menu.isSignedIn());

		shadowOf(network).setActiveNetworkInfo(online);
		menu.findViewById(R.id.imgGames).performClick();
		assertTrue(menu.isSignedIn());
		// onStop disconnects, and the restart reconnects because onConnected left connectOnStart
		// true.
		controller.pause().stop();
		assertFalse(menu.isSignedIn());
		controller.restart().resume();
		assertTrue(menu.isSignedIn());

		// RESULT_RECONNECT_REQUIRED takes GameHelper.onActivityResult's sign-out path:
		// connectOnStart false, disconnect and onSignInFailed, after which the menu's signedIn
		// also reads false.
		shadowOf(menu).receiveResult(openScreen(menu, R.id.ltAchievements).intent, GameHelper.RESULT_RECONNECT_REQUIRED, null);
		assertFalse(menu.isSignedIn());
		assertFalse(menu.signedIn);
		// connectOnStart is now false, so this restart stays signed out.
		controller.pause().stop().restart().resume();
		assertFalse(menu.isSignedIn());
	}

	@Test
	public void storedBestScoresAreSubmittedOnlyWhileSignedIn() {
		// Both scores are stored before the menu starts, so nothing has been sent for them yet.
		prefs().edit().putInt("easyBestScoreInt", 125).putInt("hardBestScoreInt", 140).commit();
		final ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		final MenuActivity menu = controller.get();
		menu.findViewById(R.id.imgGames).performClick();
		// Signing in alone sends nothing, so the leaderboards intent carries no extras.
		assertTrue(openScreen(menu, R.id.ltLeaderboards).intent.getExtras() == null);

		// This resume, now signed in, sends both stored scores and clears their pending flags.
		resume(controller);
		Intent leaderboards = openScreen(menu, R.id.ltLeaderboards).intent;
		assertEquals(125, leaderboards.getLongExtra("leaderboard_my_iq_easy", 0));
		assertEquals(140, leaderboards.getLongExtra("leaderboard_my_iq_hard", 0));
		// A default of true means a missing key fails the check as well.
		assertFalse(prefs().getBoolean("iqEasyBool", true));
		assertFalse(prefs().getBoolean("iqHardBool", true));

		prefs().edit().putInt("easyBestScoreInt", 130).commit();
		// Closing the best-scores dialog with OK sends the new 130 without waiting for a resume.
		choose(menu, R.id.ltIq, R.id.btnOk);
		leaderboards = openScreen(menu, R.id.ltLeaderboards).intent;
		assertEquals(130, leaderboards.getLongExtra("leaderboard_my_iq_easy", 0));
	}

	@Test
	public void failedSubmissionStaysPending() {
		final ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		final MenuActivity menu = controller.get();
		prefs().edit().putBoolean("iqEasyBool", true).commit();
		// Before the games icon is clicked, the result handed to this callback leaves iqEasyBool
		// true.
		com.google.android.gms.games.c.j.a(menu.getApiClient(), "leaderboard_my_iq_easy", 125).a(new SubmitScoreCallback(menu, "iqEasyBool"));
		assertTrue(prefs().getBoolean("iqEasyBool", false));

		menu.findViewById(R.id.imgGames).performClick();
		prefs().edit().putInt("easyBestScoreInt", 125).commit();
		// Once signed in, the result of submitScore clears the flag.
		menu.submitScore(false, "iqEasyBool", "easyBestScoreInt", R.string.leaderboard_my_iq__easy);
		assertFalse(prefs().getBoolean("iqEasyBool", true));
	}

	@Test
	public void revealsAreMarkedDoneOnlyOn3003() {
		// Setup counts startCounter up from 14 to 15; easyCounter 5 and a best IQ of 140 earn
		// reveals, while hardCounter 4 earns none.
		prefs().edit().putInt("startCounter", 14).putInt("easyCounter", 5).putInt("hardCounter", 4)
				.putInt("easyBestScoreInt", 140).putBoolean("shareResultsAction", true).commit();
		final ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		final MenuActivity menu = controller.get();
		menu.findViewById(R.id.imgGames).performClick();
		resume(controller);
		// IQ 140 reveals both the 130 and the 140 achievements but not 150, in this order, and
		// shareResultsAction adds the share one.
		assertEquals(Arrays.asList("achievement_play_game", "achievement_counter_easy_mode", "achievement_130_iq", "achievement_140_iq",
				"achievement_share_results"), openScreen(menu, R.id.ltAchievements).intent.getStringArrayListExtra("revealed"));
		// After the first resume the reveals have been sent, but no done flag is set yet.
		assertFalse(prefs().getBoolean("startCounterBool", false));
		assertFalse(prefs().getBoolean("iq140Bool", false));

		// A second resume sets the done flags for exactly the five revealed achievements and no
		// others.
		resume(controller);
		for (String flag : new String[] {"startCounterBool", "easyCounterBool", "iq130Bool", "iq140Bool", "shareResultsBool"}) {
			assertTrue(flag, prefs().getBoolean(flag, false));
		}
		assertFalse(prefs().getBoolean("hardCounterBool", false));
		assertFalse(prefs().getBoolean("iq150Bool", false));
	}

	@Test
	public void interstitialShowsOnceLoadedWhileAdsAreEnabled() {
		// create alone, without start or resume, is enough to begin the ad load.
		final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).create().get();
		final Dialog before = ShadowDialog.getLatestDialog();
		// Idling lets the load finish; InterstitialAdListener then shows the ad as a new dialog,
		// which uses it up, so isLoaded reads false.
		ShadowLooper.idleMainLooper();
		assertNotSame(before, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(menu.interstitialAd.isLoaded());

		// With adEnabled false the listener skips show, so the new ad stays loaded.
		menu.adEnabled = false;
		menu.interstitialAd.loadAd(new AdRequest.Builder().build());
		ShadowLooper.idleMainLooper();
		assertTrue(menu.interstitialAd.isLoaded());
	}
}
