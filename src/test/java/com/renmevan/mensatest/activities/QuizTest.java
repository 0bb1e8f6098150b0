/*
 * Plays PlayGameActivity from start to finish and tests the rules its result rests on: scoring,
 * keeping the best score, result classes and time formatting. Time moves only when idle advances
 * the main looper, so the countdown, the round animations and posted steps all follow the test's
 * idle calls; each answer helper idles 600 ms so that the next round accepts input. Mode 0 is easy
 * with 30 questions and 10 minutes, mode 1 hard with 50 and 20, and right answers are read
 * straight from the activity's answers list.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.renmevan.mensatest.R;
import com.renmevan.mensatest.Start;
import com.renmevan.mensatest.types.GameEndReason;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static com.renmevan.mensatest.activities.MenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quiz, its result, sharing, leaving and the hint, plus the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Before
	public void setUp() {
		Start.registerMedia();
	}

	static PlayGameActivity startGame(int mode) {
		// The game reads its mode from intentModeInt.
		final Intent intent = new Intent().putExtra("intentModeInt", mode);
		return Robolectric.buildActivity(PlayGameActivity.class, intent).setup().get();
	}

	static void idle(PlayGameActivity game, long millis) {
		// Advances looper time only; no wall-clock time passes.
		shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void type(PlayGameActivity game, String answer) {
		final EditText edit = (EditText) game.findViewById(R.id.editAnswer);
		edit.setText(answer);
		// IME_ACTION_DONE submits the typed text, just as the keyboard's done key would.
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// 600 ms lets the round's animations end, so canAnswer is true again before the next
		// answer.
		idle(game, 600);
	}

	private static void pick(PlayGameActivity game, int option) {
		final int[] rows = {R.id.ltAnswerA, R.id.ltAnswerB, R.id.ltAnswerC, R.id.ltAnswerD, R.id.ltAnswerE, R.id.ltAnswerF};
		// option counts from 1, so 1 picks row A and 6 picks row F; 0 or 7 throws
		// ArrayIndexOutOfBoundsException.
		game.findViewById(rows[option - 1]).performClick();
		idle(game, 600);
	}

	private static String rightAnswer(PlayGameActivity game) {
		// The cast assumes that answers holds Strings; for image questions the String is the
		// option number from 1 to 6.
		return (String) game.answers.get(game.currentIndex);
	}

	/**
	 * Answers every question: text 1 wrong, text 2 empty, the last image wrong, the rest right.
	 * Returns the third text question as shown.
	 */
	private static String playThrough(PlayGameActivity game, int total) {
		String third = null;
		// The first half of the questions are text, 15 of 30 or 25 of 50, and the on-screen
		// counter runs 1, 2, 3 through them.
		for (int i = 0; i < total / 2; i++) {
			assertEquals(String.valueOf(i + 1), text(game.getWindow().getDecorView(), R.id.txtQuestionCurrent));
			third = i == 2 ? text(game.getWindow().getDecorView(), R.id.txtQuestionTxt) : third;
			// Text 1 gets a wrong answer and text 2 an empty one, both scored wrong; every other
			// text question gets the right answer.
			type(game, i == 0 ? "wrong" : i == 1 ? "" : rightAnswer(game));
		}
		// Flipper child 1 is the image view, shown once the text half is done.
		assertEquals(1, ((ViewFlipper) game.findViewById(R.id.flipper)).getDisplayedChild());
		for (int i = total / 2; i < total; i++) {
			final int right = Integer.parseInt(rightAnswer(game));
			// right % 6 + 1 is always a different option: 6 gives 1, and 3 gives 4.
			pick(game, i == total - 1 ? right % 6 + 1 : right);
		}
		return third;
	}

	@Test
	public void eachModeRunsToAScoredResult() throws Exception {
		// 30 and 50 are the easy and hard question counts, checked on the counter and on the
		// progress bar.
		final int[] totals = {30, 50};
		for (int mode = 0; mode < 2; mode++) {
			final PlayGameActivity game = startGame(mode);
			final View screen = game.getWindow().getDecorView();
			assertEquals("/" + totals[mode], text(screen, R.id.txtQuestionSum));
			assertEquals(totals[mode], ((ProgressBar) game.findViewById(R.id.gameProgress)).getMax());
			idle(game, 61000);
			// After 61 s the countdown shows 08:5x of 10 minutes in easy and 18:5x of 20 minutes
			// in hard.
			assertTrue(text(screen, R.id.txtTime).startsWith(mode == 0 ? "08:5" : "18:5"));

			final String third = playThrough(game, totals[mode]);
			final AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
			final View dialog = result.findViewById(R.id.txtTitle).getRootView();
			assertEquals(totals[mode], ((ProgressBar) game.findViewById(R.id.gameProgress)).getProgress());
			assertEquals("Test complete", text(dialog, R.id.txtTitle));
			assertEquals(mode == 0 ? "Easy" : "Hard", text(dialog, R.id.txtMode));
			assertEquals("Questions: " + totals[mode] + "/" + totals[mode], text(dialog, R.id.txtQuestions));
			final SharedPreferences prefs = game.getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE);
			final int iq = prefs.getInt(mode == 0 ? "easyBestScoreInt" : "hardBestScoreInt", -1);
			// Three wrong answers leave 27 of 30 or 47 of 50 right.
			final int correct = totals[mode] - 3;
			// The bounds scale 150 to 158 by the right fraction with integer division: 27 of 30
			// gives 135 to 142, and 47 of 50 gives 141 to 148.
			assertTrue(iq >= 150 * correct / totals[mode] && iq <= 158 * correct / totals[mode]);
			// Elapsed time is 61 s plus 600 ms per answer, so 79 s in easy and 91 s in hard, both
			// 01:xx.
			assertTrue(text(dialog, R.id.txtResult).startsWith(iq + " IQ - 01:"));
			assertEquals(game.getResultClass(iq), text(dialog, R.id.txtResultText));

			final ListView list = (ListView) result.findViewById(R.id.list);
			assertEquals(totals[mode], list.getAdapter().getCount());
			// Row 0 is text 1, which was answered wrong.
			final View wrongText = list.getAdapter().getView(0, null, list);
			assertEquals(View.VISIBLE, wrongText.findViewById(R.id.ltTxt).getVisibility());
			assertEquals("A: wrong", text(wrongText, R.id.txtAnswer));
			assertEquals(R.drawable.answer_wrong, shadowOf(((ImageView) wrongText.findViewById(R.id.imgResult)).getDrawable()).getCreatedFromResId());
			// Row 2 is text 3, answered right, and shows the question captured during play.
			final View rightText = list.getAdapter().getView(2, null, list);
			assertEquals("Q: " + third, text(rightText, R.id.txtQuestion));
			assertEquals(R.drawable.answer_correct, shadowOf(((ImageView) rightText.findViewById(R.id.imgResult)).getDrawable()).getCreatedFromResId());
			// The last row is the image question answered wrong, so its text part is hidden.
			final View image = list.getAdapter().getView(totals[mode] - 1, null, list);
			assertEquals(View.GONE, image.findViewById(R.id.ltTxt).getVisibility());
			assertEquals(View.VISIBLE, image.findViewById(R.id.ltImg).getVisibility());
			assertEquals(R.drawable.answer_wrong, shadowOf(((ImageView) image.findViewById(R.id.imgResult)).getDrawable()).getCreatedFromResId());
			final ImageView chosen = (ImageView) image.findViewById(R.id.imgImageAnswer);
			// The chosen image appears after the row, so the loop sleeps real time and idles, up
			// to 50 rounds of 100 ms, until it is set.
			for (int waited = 0; chosen.getDrawable() == null && waited < 50; waited++) {
				Thread.sleep(100);
				idle(game, 100);
			}
			assertNotNull(chosen.getDrawable());
			// Dismissing also finishes this game before the next mode starts.
			result.dismiss();
		}
	}

	@Test
	public void timeOutShowsTheResultWithUnansweredRows() {
		final PlayGameActivity game = startGame(0);
		// 600 ms lets the first round's animations end, so the answer is accepted.
		idle(game, 600);
		((EditText) game.findViewById(R.id.editAnswer)).setText(rightAnswer(game));
		game.findViewById(R.id.ltNextQuestion).performClick();
		// The second click comes before any idle, so canAnswer is still false and the index stays
		// at 1.
		game.findViewById(R.id.ltNextQuestion).performClick();
		assertEquals(1, game.currentIndex);
		// 600000 ms runs out the 10-minute easy countdown.
		idle(game, 600000);
		final AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		final View dialog = result.findViewById(R.id.txtTitle).getRootView();
		assertEquals("Time is up", text(dialog, R.id.txtTitle));
		assertEquals("Questions: 1/30", text(dialog, R.id.txtQuestions));
		final int iq = game.getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE).getInt("easyBestScoreInt", -1);
		// One right of 30: both 150/30 and 158/30 give 5 with integer division.
		assertEquals(5, iq);
		assertTrue(text(dialog, R.id.txtResult).startsWith("5 IQ - 09:5"));
		final ListView list = (ListView) result.findViewById(R.id.list);
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.ltResult).getVisibility());
		final View unanswered = list.getAdapter().getView(1, null, list);
		// The unanswered row hides its result part and shows the no-result part instead.
		assertEquals(View.GONE, unanswered.findViewById(R.id.ltResult).getVisibility());
		assertEquals(View.VISIBLE, unanswered.findViewById(R.id.ltNoResult).getVisibility());
	}

	@Test
	public void shareOpensAChooserWithTheScore() {
		final PlayGameActivity game = startGame(1);
		// showResult is called before any answer, so the shared score is 0.
		game.showResult(GameEndReason.COMPLETE);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnShare).performClick();
		final Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("My IQ test score: 0", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(game.getString(R.string.share_iq_desc), share.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing sets shareResultsAction, which GamesTest shows earning the share reveal.
		assertTrue(game.getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE).getBoolean("shareResultsAction", false));
	}

	@Test
	public void everyWayOutStopsTheTimerAndFinishes() {
		final PlayGameActivity byMenu = startGame(0);
		byMenu.findViewById(R.id.ltMenu).performClick();
		assertTrue(byMenu.isFinishing());
		// 700000 ms goes past the 10-minute limit, yet no result dialog appears, so the timer
		// stopped when the game finished.
		idle(byMenu, 700000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		final PlayGameActivity byBack = startGame(0);
		byBack.onBackPressed();
		assertTrue(byBack.isFinishing());

		final PlayGameActivity byOk = startGame(0);
		byOk.showResult(GameEndReason.COMPLETE);
		final AlertDialog okResult = ShadowAlertDialog.getLatestAlertDialog();
		okResult.findViewById(R.id.btnOk).performClick();
		assertTrue(byOk.isFinishing());
		assertFalse(okResult.isShowing());

		final PlayGameActivity byDismiss = startGame(0);
		byDismiss.showResult(GameEndReason.COMPLETE);
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// Finishing after dismiss needs a 10 ms idle, so it runs as a posted step.
		idle(byDismiss, 10);
		assertTrue(byDismiss.isFinishing());

		final PlayGameActivity destroyed = Robolectric.buildActivity(PlayGameActivity.class, new Intent().putExtra("intentModeInt", 1)).setup().destroy().get();
		// Destroyed right after setup, a hard game idled past its 20 minutes stores no best score,
		// so the read returns its default of -1.
		idle(destroyed, 1300000);
		assertEquals(-1, destroyed.getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE).getInt("hardBestScoreInt", -1));
	}

	@Test
	public void sixLongPressesShowTheAnswerUntilClosed() {
		final PlayGameActivity game = startGame(0);
		final View total = game.findViewById(R.id.txtQuestionSum);
		for (int i = 0; i < 5; i++) {
			// Long presses on the total count up in hintCounter, and five of them show nothing.
			total.performLongClick();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		total.performLongClick();
		final AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(rightAnswer(game), text(hint.findViewById(R.id.txtTitle).getRootView(), R.id.txtDesc));
		hint.findViewById(R.id.btnOk).performClick();
		// OK resets the counter, so the next hint again needs six presses.
		assertEquals(0, game.hintCounter);
		assertFalse(hint.isShowing());
	}

	@Test
	public void bestScoreKeepsTheHigherIqOrTheShorterTime() {
		final PlayGameActivity game = startGame(0);
		final SharedPreferences prefs = game.getSharedPreferences("myPrefsGame", Context.MODE_PRIVATE);
		// The arguments are right answers, total, mode and time left: 500000 left of 600000 stores
		// 100000 ms taken, and the returned IQ 0 is stored as the best.
		assertEquals(0, game.recordBestScore(0, 30, 0, 500000));
		assertEquals(100000, prefs.getLong("easyBestTimeLong", 0));
		// Same IQ with 50000 ms taken, so the shorter time replaces 100000.
		game.recordBestScore(0, 30, 0, 550000);
		assertEquals(50000, prefs.getLong("easyBestTimeLong", 0));
		// 60000 ms taken is longer, so 50000 stays.
		game.recordBestScore(0, 30, 0, 540000);
		assertEquals(50000, prefs.getLong("easyBestTimeLong", 0));
		// A higher IQ replaces both the score and its time, even though 600000 ms is longer.
		final int full = game.recordBestScore(30, 30, 0, 0);
		assertTrue(full >= 150 && full <= 158);
		assertEquals(full, prefs.getInt("easyBestScoreInt", -1));
		assertEquals(600000, prefs.getLong("easyBestTimeLong", 0));
		// 15 of 30 scores lower, so the stored score stays.
		game.recordBestScore(15, 30, 0, 590000);
		assertEquals(full, prefs.getInt("easyBestScoreInt", -1));

		// Mode 1 writes the hard keys out of 1200000 ms: 900000 left stores 300000 taken, and the
		// easy keys stay as they were.
		game.recordBestScore(0, 50, 1, 900000);
		assertEquals(0, prefs.getInt("hardBestScoreInt", -1));
		assertEquals(300000, prefs.getLong("hardBestTimeLong", 0));
		assertEquals(full, prefs.getInt("easyBestScoreInt", -1));
	}

	@Test
	public void iqStaysWithinRangeAndMapsToItsClass() {
		final PlayGameActivity game = startGame(0);
		boolean sawMin = false, sawMax = false;
		// 2000 draws from nine values should hit both ends; the chance of missing one, (8/9)^2000,
		// is negligible.
		for (int i = 0; i < 2000; i++) {
			final int value = game.randomInRange(150, 158);
			assertTrue(value >= 150 && value <= 158);
			sawMin |= value == 150;
			sawMax |= value == 158;
		}
		assertTrue(sawMin && sawMax);
		// Each pair brackets a class boundary: 69/70, 79/80, 89/90, 109/110, 115/116, 124/125,
		// 129/130 and 139/140.
		final int[] iqs = {69, 70, 79, 80, 89, 90, 109, 110, 115, 116, 123, 124, 125, 129, 130, 139, 140};
		final int[] classes = {R.string.result_class_0, R.string.result_class_1, R.string.result_class_1, R.string.result_class_2,
				R.string.result_class_2, R.string.result_class_3, R.string.result_class_3, R.string.result_class_4, R.string.result_class_4,
				R.string.result_class_5, R.string.result_class_5, R.string.result_class_5, R.string.result_class_6, R.string.result_class_6,
				R.string.result_class_7, R.string.result_class_7, R.string.result_class_8};
		for (int i = 0; i < iqs.length; i++) {
			assertEquals("IQ " + iqs[i], game.getString(classes[i]), game.getResultClass(iqs[i]));
		}
		assertEquals("02:05", game.formatTime(125000));
		// 3605000 ms is 60 min 5 s, and dropping the hour gives 00:05.
		assertEquals("00:05", game.formatTime(3605000));
		// Long.MAX_VALUE, the time a reset writes, formats as 99:99.
		assertEquals("99:99", game.formatTime(Long.MAX_VALUE));
	}
}
