/*
 * Runs the main menu. On creation it applies the saved language, inflates the menu, binds and
 * animates its views, wires one listener per control, loads an interstitial ad and bumps a launch
 * counter. Each resume submits stored best scores and reveals achievements whose thresholds the
 * stored counters and scores reach. State lives in the inherited prefs store. Each listener is
 * built around this activity, and the non-private helpers below start games, open links, toggle
 * flags and switch language.
 */
package com.renmevan.mensatest.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.renmevan.mensatest.R;

import java.util.Locale;

public class MenuActivity extends GamesActivity {

	private RelativeLayout mainLayout;
	private LinearLayout playLayout;
	private LinearLayout iqLayout;
	private LinearLayout rateLayout;
	private LinearLayout exitLayout;
	private ImageView soundIcon;
	private ImageView gamesIcon;
	private ImageView appsIcon;
	private ImageView webIcon;
	private ImageView langIcon;
    //The ad to present to the user.
    InterstitialAd interstitialAd;
    boolean adEnabled = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before updateSoundIcon, which reads soundEnabled to pick the icon's alpha.
		loadSoundSetting();

		// Apply the current locale
		applyLocale(prefs.getString("languageIdString", "en"));

		// Load the menu layout
		setContentView(R.layout.menu_activity);

		// Order matters here. Views must be bound before updateSoundIcon, startMenuAnimation and
		// setClickListeners touch them, and animations must be loaded before the menu fades in.
		// The locale was applied ahead of setContentView so the inflated layout uses that
		// language's strings.
		bindViews();			// Bind the xml views		
		loadAnimations();		// Load the animations
		updateSoundIcon();		// Update sound on / off icon
		startMenuAnimation();	// Start the menu animation
		setClickListeners();	// Apply click listeners	
        setupInterstitialAd();  // Create and load the interstitial ad.
        // Bumps the launch count that unlockAchievements compares against 15.
        incrementCounter("startCounter");
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including a return from a started activity, so values stored
		// meanwhile are acted on.
		refreshScores();
		unlockAchievements();
	}

	/**
	 * Submits each stored best score to its leaderboard.
	 */
	final void refreshScores() {
		// A missing key reads as -1, so a mode with no stored best submits nothing. For example,
		// an easy best of 128 and no hard entry submits only to the easy leaderboard.
		if (prefs.getInt("easyBestScoreInt", -1) != -1)
			submitScore(true, "iqEasyBool", "easyBestScoreInt", R.string.leaderboard_my_iq__easy);

		if (prefs.getInt("hardBestScoreInt", -1) != -1)
			submitScore(true, "iqHardBool", "hardBestScoreInt", R.string.leaderboard_my_iq__hard);
	}

	private void unlockAchievements() {

		// Each check compares a stored counter or best score with a fixed threshold and, when it
		// passes, hands the paired flag key and achievement id to revealAchievement.
		if (prefs.getInt("startCounter", 0) >= 15)
			revealAchievement("startCounterBool", R.string.achievement_play_game);

		if (prefs.getInt("easyCounter", 0 ) >= 5)
			revealAchievement("easyCounterBool", R.string.achievement_counter__easy_mode);

		if (prefs.getInt("hardCounter", 0) >= 5)
			revealAchievement("hardCounterBool", R.string.achievement_counter__hard_mode);

		// A best from either mode counts, and a missing score reads as -1 so it never qualifies.
		// For example, easy 142 with no hard score passes the 130 and 140 checks but not 150.
		if (prefs.getInt("easyBestScoreInt", -1) >= 130 || prefs.getInt("hardBestScoreInt", -1) >= 130)
			revealAchievement("iq130Bool", R.string.achievement_130_iq);

		if (prefs.getInt("easyBestScoreInt", -1) >= 140 || prefs.getInt("hardBestScoreInt", -1) >= 140)
			revealAchievement("iq140Bool", R.string.achievement_140_iq);

		if (prefs.getInt("easyBestScoreInt", -1) >= 150 || prefs.getInt("hardBestScoreInt", -1) >= 150)
			revealAchievement("iq150Bool", R.string.achievement_150_iq);

		// Defaults to false, so this is revealed only once the key has been stored as true.
		if (prefs.getBoolean("shareResultsAction", false))
			revealAchievement("shareResultsBool", R.string.achievement_share_results);

	}

	/**
	 * Builds and loads a fresh ad on every onCreate, including after the restart that a language
	 * change triggers.
	 */
	private void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
	}

	final void updateSoundIcon() {
	 	// Uses full alpha 255 when sound is on and 70 of 255 (about 27%) when off, so the same
	 	// icon appears dimmed.
	 	soundIcon.setAlpha(soundEnabled ? 255 : 70);
	}

	private void setClickListeners() {
		playLayout.setOnClickListener(new GameModeClickListener(this));
		soundIcon.setOnClickListener(new SoundToggleClickListener(this));
		langIcon.setOnClickListener(new LanguageDialogClickListener(this));
		appsIcon.setOnClickListener(new AppsDialogClickListener(this));
		iqLayout.setOnClickListener(new ShowScoresListener(this));
		webIcon.setOnClickListener(new ShowWebLinksListener(this));
		gamesIcon.setOnClickListener(new GamesDialogListener(this));
		exitLayout.setOnClickListener(new ExitClickListener(this));
		rateLayout.setOnClickListener(new RateAppClickListener(this));
	}

	void openMarket(String packageName) {
		playButtonSound();
    	Uri uri = Uri.parse("market://details?id=" + packageName);
    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// resolveActivity returns null when no installed app handles the market: URI; then a short
		// error toast is shown and nothing is started.
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivityWithFade(intent);
		} else {
			Toast.makeText(this, getResources().getString(R.string.error_intent), Toast.LENGTH_SHORT).show();
		}
	}

	void openUrl(String url) {
		playButtonSound();
    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));		
		startActivityWithFade(intent);
	}

	final void changeLanguage(String newLang) {
		playButtonSound();
		// The comparison ignores case, so a stored "en" and a request for "EN" count as equal and
		// nothing is saved or restarted.
		if (!newLang.equalsIgnoreCase(prefs.getString("languageIdString", "en"))) {
			prefsEditor = prefs.edit();
			prefsEditor.putString("languageIdString", newLang);
			// commit returns after the write completes, so the new value is stored before the
			// restarted activity's onCreate reapplies the locale.
			prefsEditor.commit();
			restartActivity();
		}
	}

	private void applyLocale(String lang) {
		// Changes both the process default Locale and the base context's resource configuration,
		// so later string lookups and layout inflation use this language.
		Locale locale = new Locale(lang); 
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}

	final void exitWithAnimation() {
		finish();
		// Called after finish so closing uses the fade pair instead of the default transition.
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);		
	}

	@Override
	public void onBackPressed() {
		exitWithAnimation();
	}

	void startGame(int intentModeInt) {
		playButtonSound();
		// Mode 0 counts as easy and any other value as hard; for example, 1 bumps hardCounter.
		incrementCounter(intentModeInt == 0 ? "easyCounter" : "hardCounter");
		mainLayout.startAnimation(fadeOutAnimation);
		Intent intent = new Intent(this, PlayGameActivity.class);
		intent.putExtra("intentModeInt", intentModeInt);
		startActivityWithFade(intent);
	}

	/**
	 * Java passes the flag by value, so only the returned, flipped value reflects the change and
	 * the caller must keep it. apply saves in the background, unlike the commit in changeLanguage.
	 */
	boolean toggleBoolPref(boolean bool, String prefString) {
		bool = !bool;
		prefsEditor = prefs.edit();
		prefsEditor.putBoolean(prefString, bool);
		prefsEditor.apply();
		return bool;
	}

	protected void loadAnimations() {
		// Both animations are inherited fields, used by startMenuAnimation to fade in and by
		// startGame to fade out.
		fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);			
		fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);			
	}

	private void startMenuAnimation() {
		mainLayout.startAnimation(fadeInAnimation);
	}

	private void bindViews() {
    	mainLayout = ((RelativeLayout) findViewById(R.id.ltMain));
		playLayout = (LinearLayout) findViewById(R.id.ltPlay);
    	iqLayout = (LinearLayout) findViewById(R.id.ltIq);
    	rateLayout = (LinearLayout) findViewById(R.id.ltRate);
		exitLayout = (LinearLayout) findViewById(R.id.ltExit);
    	soundIcon = ((ImageView) findViewById(R.id.imgSound));
    	gamesIcon = ((ImageView) findViewById(R.id.imgGames));
    	appsIcon = ((ImageView) findViewById(R.id.imgApps));
    	webIcon = ((ImageView) findViewById(R.id.imgWeb));
    	langIcon = (ImageView) findViewById(R.id.imgLang);
	}
	
    private void restartActivity() {
    	// The intent is read before finish and relaunched unchanged, so the new instance keeps the
    	// same extras and runs onCreate with the newly stored language.
    	Intent intent = getIntent();
	    finish();
		startActivityWithFade(intent);
    }
}
