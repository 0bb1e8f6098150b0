/*
 * Checks MenuActivity's rows, icons and dialogs, and provides helpers that GamesTest shares.
 * Robolectric clears shared preferences between tests, so any setting a test needs is written
 * before startMenu. Dialogs are found as ShadowAlertDialog's latest one, so choose reads it right
 * after the click that opened it. Links open as VIEW intents taken from the activity's
 * started-activity queue, and store links resolve only for intents registered with addStore.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevan.mensatest.R;
import com.renmevan.mensatest.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void setUp() {
		Start.registerMedia();
	}

	static SharedPreferences prefs() {
		// The file name must match the one the activities use, or the tests read a separate, empty
		// file.
		return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE);
	}

	static MenuActivity startMenu() {
		// setup runs create, start and resume, so the start counter and the menu's wiring are in
		// place when it returns.
		return Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/** Clicks the menu view, then the row of the dialog that it opened. */
	static AlertDialog choose(MenuActivity menu, int menuView, int row) {
		menu.findViewById(menuView).performClick();
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Row 0 only opens the dialog, for tests that read the dialog before clicking in it.
		if (row != 0) {
			dialog.findViewById(row).performClick();
		}
		return dialog;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The label shown in a menu row. */
	private static String label(MenuActivity menu, int row) {
		// Assumes the row is a ViewGroup whose first child is its TextView label; otherwise a cast
		// throws ClassCastException.
		return ((TextView) ((ViewGroup) menu.findViewById(row)).getChildAt(0)).getText().toString();
	}

	private static void addStore(String uri) {
		final ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store";
		store.activityInfo.name = "store.Details";
		// The resolve info matches only this exact VIEW intent, so each store link needs its own
		// call; the tests never read the package and class names.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), store);
	}

	@Test
	public void startAppliesTheSavedSettingsAndCountsStarts() {
		// German and sound off are saved before the menu starts, so its startup applies both.
		prefs().edit().putString("languageIdString", "de").putBoolean("soundEnableBool", false).commit();
		final MenuActivity menu = startMenu();
		assertEquals("Spielen", label(menu, R.id.ltPlay));
		// Image alpha 70 marks sound off and 255 marks it on.
		assertEquals(70, ((ImageView) menu.findViewById(R.id.imgSound)).getImageAlpha());
		// Each start adds one: the cleared prefs give 1, and a second menu gives 2.
		assertEquals(1, prefs().getInt("startCounter", 0));
		startMenu();
		assertEquals(2, prefs().getInt("startCounter", 0));
	}

	@Test
	public void playRowStartsTheChosenMode() {
		final MenuActivity menu = startMenu();
		final AlertDialog modes = choose(menu, R.id.ltPlay, R.id.ltEasy);
		assertFalse(modes.isShowing());
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(PlayGameActivity.class.getName(), game.getComponent().getClassName());
		// Easy starts the game with mode 0 and hard with mode 1, and each adds one to its own
		// counter.
		assertEquals(0, game.getIntExtra("intentModeInt", -1));
		choose(menu, R.id.ltPlay, R.id.ltHard);
		game = shadowOf(menu).getNextStartedActivity();
		assertEquals(1, game.getIntExtra("intentModeInt", -1));
		assertEquals(1, prefs().getInt("easyCounter", 0));
		assertEquals(1, prefs().getInt("hardCounter", 0));
	}

	@Test
	public void soundIconTogglesTheSetting() {
		final MenuActivity menu = startMenu();
		final ImageView sound = (ImageView) menu.findViewById(R.id.imgSound);
		assertEquals(255, sound.getImageAlpha());
		sound.performClick();
		// A default of true makes a missing key fail too; the saved flag, the field and the alpha
		// all change together on each click.
		assertFalse(prefs().getBoolean("soundEnableBool", true));
		assertFalse(menu.soundEnabled);
		assertEquals(70, sound.getImageAlpha());
		sound.performClick();
		assertTrue(prefs().getBoolean("soundEnableBool", false));
		assertEquals(255, sound.getImageAlpha());
	}

	@Test
	public void languageRowsSaveTheirCodeAndRestartOnlyOnAChange() {
		final MenuActivity same = startMenu();
		// With no language saved, English is the current one, so choosing it only closes the
		// dialog, with no finish and no restart.
		final AlertDialog dialog = choose(same, R.id.imgLang, R.id.ltEn);
		assertFalse(dialog.isShowing());
		assertFalse(same.isFinishing());
		assertNull(shadowOf(same).getNextStartedActivity());

		// Rows and codes pair by index, so ltSp saves es, ltPo pt, ltRs ru and ltCn zh.
		final int[] rows = {R.id.ltCs, R.id.ltDe, R.id.ltSp, R.id.ltFr, R.id.ltIt, R.id.ltJa, R.id.ltPl, R.id.ltPo, R.id.ltRs, R.id.ltSk, R.id.ltCn};
		final String[] codes = {"cs", "de", "es", "fr", "it", "ja", "pl", "pt", "ru", "sk", "zh"};
		for (int i = 0; i < rows.length; i++) {
			// Resetting to en before each menu makes every choice a change, which saves the code,
			// finishes the menu and starts a new MenuActivity.
			prefs().edit().putString("languageIdString", "en").commit();
			final MenuActivity menu = startMenu();
			choose(menu, R.id.imgLang, rows[i]);
			assertEquals(codes[i], prefs().getString("languageIdString", null));
			assertTrue(menu.isFinishing());
			final Intent restart = shadowOf(menu).getNextStartedActivity();
			assertEquals(MenuActivity.class.getName(), restart.getComponent().getClassName());
		}
		// The last code saved is zh, so a new menu shows the Chinese label.
		final MenuActivity restarted = startMenu();
		assertEquals("开始", label(restarted, R.id.ltPlay));
	}

	@Test
	public void bestScoresShowEachModeAndReset() {
		// 125000 ms is 125 s, which the dialog shows as 02:05 after the IQ.
		prefs().edit().putInt("easyBestScoreInt", 125).putLong("easyBestTimeLong", 125000).commit();
		final MenuActivity menu = startMenu();
		AlertDialog scores = choose(menu, R.id.ltIq, 0);
		final View shown = scores.findViewById(R.id.btnOk).getRootView();
		assertEquals("125 IQ - 02:05", text(shown, R.id.txtModeEasy));
		assertEquals("High superior", text(shown, R.id.txtResultEasyText));
		assertEquals("Not played yet", text(shown, R.id.txtModeHard));
		// A mode that has never been played hides its class text.
		assertEquals(View.GONE, shown.findViewById(R.id.txtResultHardText).getVisibility());
		scores.findViewById(R.id.btnOk).performClick();
		assertFalse(scores.isShowing());
		// OK only closes the dialog; the stored score is unchanged.
		assertEquals(125, prefs().getInt("easyBestScoreInt", -1));

		choose(menu, R.id.ltIq, R.id.btnReset);
		// Reset writes -1 and Long.MAX_VALUE, the values the dialog then reads as not played.
		assertEquals(-1, prefs().getInt("easyBestScoreInt", 0));
		assertEquals(Long.MAX_VALUE, prefs().getLong("easyBestTimeLong", 0));
		scores = choose(menu, R.id.ltIq, 0);
		assertEquals("Not played yet", text(scores.findViewById(R.id.btnOk).getRootView(), R.id.txtModeEasy));
	}

	@Test
	public void webRowsOpenTheirPagesAndRevealTheirAchievements() {
		final MenuActivity menu = startMenu();
		// Signs in first, so that the achievements screen can be opened at the end.
		menu.findViewById(R.id.imgGames).performClick();
		final int[] rows = {R.id.ltOfficial, R.id.ltFacebook, R.id.ltTwitter, R.id.ltGooglePlus};
		final String[] urls = {"http://www.studio.example", "https://www.facebook.com/pages/Studio/100000000000000",
				"https://twitter.com/example_author", "https://plus.google.com/100000000000000000000"};
		for (int i = 0; i < rows.length; i++) {
			final AlertDialog links = choose(menu, R.id.imgWeb, rows[i]);
			final Intent page = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(urls[i], page.getDataString());
			// Each link closes the web dialog after opening its page.
			assertFalse(links.isShowing());
		}
		choose(menu, R.id.imgGames, R.id.ltAchievements);
		// The achievements intent lists each link's reveal in the order the rows were clicked.
		assertEquals(java.util.Arrays.asList("achievement_visit_web", "achievement_facebook", "achievement_twitter", "achievement_google"),
				shadowOf(menu).getNextStartedActivityForResult().intent.getStringArrayListExtra("revealed"));
	}

	@Test
	public void appRowsOpenTheStoreOrShowAToast() {
		final MenuActivity menu = startMenu();
		// No store is registered yet, so this row starts nothing and shows a toast, yet still
		// closes the dialog.
		final AlertDialog apps = choose(menu, R.id.imgApps, R.id.ltHelicopter);
		assertFalse(apps.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());

		final int[] rows = {R.id.ltRun, R.id.ltRunforyourline, R.id.ltJumpcubejump, R.id.ltInternetlogoquiz};
		final String[] packages = {"com.simpleaddictivegames.run", "com.simpleaddictivegames.runforyourline",
				"com.renmevan.jumpcubejump", "com.renmevan.internetlogoquiz"};
		for (int i = 0; i < rows.length; i++) {
			// Registering the store link first lets the row open it.
			addStore("market://details?id=" + packages[i]);
			choose(menu, R.id.imgApps, rows[i]);
			assertEquals("market://details?id=" + packages[i], shadowOf(menu).getNextStartedActivity().getDataString());
		}
		choose(menu, R.id.imgApps, R.id.btnMore);
		// More opens its web page without any handler being registered.
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", shadowOf(menu).getNextStartedActivity().getDataString());
		// Cancel closes the dialog and starts nothing.
		final AlertDialog cancelled = choose(menu, R.id.imgApps, R.id.btnCancel);
		assertFalse(cancelled.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void rateOpensThisAppsStorePageOrShowsAToast() {
		final MenuActivity menu = startMenu();
		menu.findViewById(R.id.ltRate).performClick();
		// As with the app rows, without a handler only a toast shows.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());
		addStore("market://details?id=com.renmevan.mensatest");
		menu.findViewById(R.id.ltRate).performClick();
		assertEquals("market://details?id=com.renmevan.mensatest", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitRowAndBackFinishTheMenu() {
		final MenuActivity byRow = startMenu();
		// The exit row finishes the menu within the click itself, with no looper idle needed.
		byRow.findViewById(R.id.ltExit).performClick();
		assertTrue(byRow.isFinishing());
		final MenuActivity byBack = startMenu();
		byBack.onBackPressed();
		assertTrue(byBack.isFinishing());
	}
}
