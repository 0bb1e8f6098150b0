/*
 * Runs a timed test: onCreate reads the mode (0 is easy, any other value hard), draws distinct
 * random text then image questions, binds views, builds fade animations and listeners, shows the
 * first question and starts the countdown. Answers are scored in submitAnswer, which checks them
 * against the parallel answers list, writes 1 or 0 into results and advances currentIndex. When
 * half the list is answered the ViewFlipper moves to the image page; the last image answer, or a
 * call to endGame, opens the result dialog from showResult. Later onCreate steps read fields set
 * by earlier ones.
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renmevan.mensatest.R;
import com.renmevan.mensatest.adapter.ResultAdapter;
import com.renmevan.mensatest.types.AnswerType;
import com.renmevan.mensatest.types.GameEndReason;

import java.util.ArrayList;

public class PlayGameActivity extends BaseActivity
{
	// UI
	private RelativeLayout rootLayout;
	private ViewFlipper flipper;
	private TextView questionNumberText, questionTotalText, questionLabel,
	questionText, imageQuestionText;
	TextView timeText;
	private EditText answerEdit;
	private LinearLayout menuLayout, nextQuestionLayout,
	answerLayoutA, answerLayoutB, answerLayoutC, 
	answerLayoutD, answerLayoutE, answerLayoutF;
	private ImageView questionImage, answerImageA, answerImageB, answerImageC,
	answerImageD, answerImageE, answerImageF;
	private ProgressBar progressBar;

	/**
	 * mode 0 selects easy (30 questions, 10 minutes) and any other value hard (50 questions, 20
	 * minutes); score counts correct answers only.
	 */
	private int mode, score = 0;
	/**
	 * Position of the question on screen and also the number answered so far; it indexes
	 * questions, answers and results in parallel.
	 */
	int currentIndex = 0;
	/**
	 * Entry i of each answer array is the answer to entry i of the matching question array.
	 */
	private String[] textQuestions, textAnswers, imageQuestions, imageAnswers;
	/**
	 * Holds Strings: text question texts in the first half, drawable names of image questions in
	 * the second.
	 */
	private ArrayList questions;
	ArrayList answers;
	/**
	 * Appended once per accepted submission, in answer order, and never cleared.
	 */
	private ArrayList userAnswers;
	/**
	 * One "1" or "0" per question slot, pre-filled with "0" so unanswered slots read as wrong.
	 */
	private ArrayList results;
	boolean exiting;
	/**
	 * Cleared on each accepted answer so repeated taps are ignored until something sets it true
	 * again.
	 */
	boolean canAnswer = true;
	AnimatorSet fadeInSet;
	private AnimatorSet fadeOutSet;
	/**
	 * Only read in this class, by showResult, which passes it to recordBestScore and subtracts it
	 * from the mode's total to get elapsed time.
	 */
	long remainingTime;
	int hintCounter = 0;
	
	protected GameCountDownTimer timer;
	/**
	 * Starts as text and switches once to image; showQuestion and submitAnswer branch on it.
	 */
	private AnswerType answerType = AnswerType.TYPE_TEXT;
	private DisplayImageOptions imageOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ResultAdapter resultAdapter;

	// Entry points for the timer and listener classes
	static void endGame(PlayGameActivity activity, GameEndReason reason)
	{
		activity.showResult(reason);
	}

	static void chooseAnswer(PlayGameActivity activity, String answer)
	{
		activity.submitAnswer(answer);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playgame_activity);
		loadSoundSetting();
		// loadResources must come first: it sets mode and the string arrays that buildQuestionList
		// and bindViews read, and views must be bound before animations and listeners target them.
		loadResources();
		buildQuestionList();
		bindViews();
		setupAnimations();
		startEntryAnimation();
		setupListeners();
		showQuestion();
		setupTimer();
	}
	
	private void setupTimer()
	{
		timeText.setText(mode == 0 ? getResources().getString(R.string.time_mode_easy) : getResources().getString(R.string.time_mode_hard));
		
		questionTotalText.setText("/"+(mode == 0 ? getResources().getString(R.string.question_sum_easy) : getResources().getString(R.string.question_sum_hard)));
		
		// 600000 ms is 10 minutes and 1200000 ms is 20 minutes, with a tick every 1000 ms.
		timer = new GameCountDownTimer(PlayGameActivity.this,mode == 0 ? 600000L : 1200000L, 1000L);
        timer.start();
	}
	
	final void showQuestion()
	{
		// Display current question number
		questionNumberText.setText(""+(currentIndex+1));
		
		// Both branches read the same questions list, so answerType must match the entry at
		// currentIndex: text entries come first, drawable names after.
		if(answerType == AnswerType.TYPE_TEXT)
		{
			String question = (String) questions.get(currentIndex);
			
			// Only the first '?' gets the red span (opaque ARGB 0xFFFF4444), covering that single
			// character, e.g. a '?' at index 12 spans 12 to 13.
			if(question.contains("?"))
			{
				Spannable WordtoSpan = new SpannableString(question);
				WordtoSpan.setSpan(new ForegroundColorSpan(0xFFFF4444),
				question.indexOf('?'),question.indexOf('?')+1, 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				questionText.setText(WordtoSpan);
			}
			else questionText.setText(question);
			
			// Clear the answer edit box
			answerEdit.setText("");
		}
		else if(answerType == AnswerType.TYPE_IMAGE)
		{
			// Load the image resources into UI elements
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex), "drawable", getPackageName()),
					questionImage);
			
			// The question image uses the bare name and options A to F append _1 to _6, so a
			// question named X needs drawables X and X_1 through X_6; getIdentifier returns 0 for
			// a missing name.
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex)+"_1", "drawable", getPackageName()),
					answerImageA);
			
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex)+"_2", "drawable", getPackageName()),
					answerImageB);
					
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex)+"_3", "drawable", getPackageName()),
					answerImageC);
							
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex)+"_4", "drawable", getPackageName()),
					answerImageD);
					
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex)+"_5", "drawable", getPackageName()),
					answerImageE);
					
			imageLoader.displayImage("drawable://" + getResources().getIdentifier((String) questions.get(currentIndex)+"_6", "drawable", getPackageName()),
					answerImageF);			
		}
	}
	
	/**
	 * Adds to questions and answers in step so index i pairs across both, rejecting any pick whose
	 * text matches an already drawn question ignoring case. Each loop ends only when enough
	 * distinct entries exist: the text arrays need at least 15 (easy) or 25 (hard), and the image
	 * loop fills the rest up to 30 or 50.
	 */
	private void buildQuestionList()
	{
		questions = new ArrayList();
		answers = new ArrayList();
		
		userAnswers = new ArrayList();
		results = new ArrayList();
		
		// Set defaults for results array, 0 = not answered
		for(int i=0;i<(mode == 0 ? 30 : 50);i++) results.add("0");
		
		// Build list of text questions first
		while (questions.size() < (mode == 0 ? 15 : 25))
		{
			// Math.random() is in [0,1), so the index covers 0 to length-1; e.g. length 40 and
			// 0.99 give 39.
			int random=(int) (Math.random() * textQuestions.length);
			boolean repeat = false;
			
			for (Object question : questions)
			{
				String q = (String) question;
				if (q.equalsIgnoreCase(textQuestions[random])) repeat = true;
			}
			
			if ( ! repeat)
			{
				questions.add(textQuestions[random]);
				answers.add(textAnswers[random]);
			}
		}
		
		// Build list of image questions, use remaining capacity
		while (questions.size() < (mode == 0 ? 30 : 50))
		{
			int random=(int) (Math.random() * imageQuestions.length);
			boolean repeat = false;
			
			for (Object question : questions)
			{
				String q = (String) question;
				if (q.equalsIgnoreCase(imageQuestions[random])) repeat = true;
			}
			
			if ( ! repeat)
			{	
				questions.add(imageQuestions[random]);
				answers.add(imageAnswers[random]);
			}
		}
	}
	
    @Override
    public void onBackPressed()
    {
    	// End the game when the physical "Back" button is pressed
        exitGame();
    }

	/**
	 * Builds two pairs of 250 ms alpha fades: the text pair covers number, question and answer
	 * box; the image pair covers number, question image and the six option rows. Each set gets a
	 * listener holding this activity, and submitAnswer starts only the out-fades directly.
	 */
	protected void setupAnimations()
	{
		// startEntryAnimation, called next in onCreate, plays this on the root layout.
		fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
		
		ArrayList<ObjectAnimator> animItemsHide = new ArrayList<ObjectAnimator>();
		ArrayList<ObjectAnimator> animItemsShow = new ArrayList<ObjectAnimator>();
		
		// Animate question number, text and answer box
		animItemsHide.add(ObjectAnimator.ofFloat(questionNumberText, "alpha", 0f));
		animItemsHide.add(ObjectAnimator.ofFloat(questionText, "alpha", 0f));
		animItemsHide.add(ObjectAnimator.ofFloat(answerEdit, "alpha", 0f));
		
		animItemsShow.add(ObjectAnimator.ofFloat(questionNumberText, "alpha", 1f));
		animItemsShow.add(ObjectAnimator.ofFloat(questionText, "alpha", 1f));
		animItemsShow.add(ObjectAnimator.ofFloat(answerEdit, "alpha", 1f));
		
		textFadeOutSet = new AnimatorSet();
		textFadeOutSet.playTogether(animItemsHide.toArray(new ObjectAnimator[animItemsHide.size()]));
		textFadeOutSet.setDuration(250);
		textFadeOutSet.addListener(new RoundEndedListener(PlayGameActivity.this));
		
		textFadeInSet = new AnimatorSet();
		textFadeInSet.playTogether(animItemsShow.toArray(new ObjectAnimator[animItemsShow.size()]));
		textFadeInSet.setDuration(250);
		textFadeInSet.addListener(new RoundStartedListener(PlayGameActivity.this));
		
		// Animate the ViewFlipper between text and image questions
		flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeout));
		
		fadeOutSet = new AnimatorSet();
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(questionNumberText, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(questionImage, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(answerLayoutA, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(answerLayoutB, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(answerLayoutC, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(answerLayoutD, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(answerLayoutE, "alpha", 0f));
		fadeOutSet.playTogether(ObjectAnimator.ofFloat(answerLayoutF, "alpha", 0f));
		fadeOutSet.setDuration(250);
		fadeOutSet.addListener(new ImageRoundEndedListener(PlayGameActivity.this));
		
		fadeInSet = new AnimatorSet();
		fadeInSet.playTogether(ObjectAnimator.ofFloat(questionNumberText, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(questionImage, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(answerLayoutA, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(answerLayoutB, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(answerLayoutC, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(answerLayoutD, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(answerLayoutE, "alpha", 1f));
		fadeInSet.playTogether(ObjectAnimator.ofFloat(answerLayoutF, "alpha", 1f));
		fadeInSet.setDuration(250);
		fadeInSet.addListener(new ImageRoundStartedListener(PlayGameActivity.this));
	}
	
	private void loadResources()
	{
		// The default 0 means a missing extra starts easy mode; every check tests mode == 0, so
		// any other value plays hard.
		mode = getIntent().getIntExtra("intentModeInt", 0);
		
		textQuestions = getResources().getStringArray(R.array.array_txt_question);
		textAnswers = getResources().getStringArray(R.array.array_txt_answers);
		
		imageQuestions = getResources().getStringArray(R.array.array_img_question);
		imageAnswers = getResources().getStringArray(R.array.array_img_answers);
		
		// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, and resetViewBeforeLoading
		// clears the old image before a new one loads; only ResultAdapter receives these options,
		// while showQuestion loads without them.
		imageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
		// The loader is shared by every game and needs its configuration once.
		if (!imageLoader.isInited()) imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
	}

	private void setupListeners()
	{
		menuLayout.setOnClickListener(new ExitGameClickListener(PlayGameActivity.this));
		
		questionTotalText.setOnLongClickListener(new HintLongClickListener(PlayGameActivity.this));
		
		// The text branch of submitAnswer ignores its argument and reads answerEdit itself, so
		// whatever these two listeners pass gives the same result.
		answerEdit.setOnEditorActionListener(new SubmitEditorActionListener(PlayGameActivity.this));
		
		nextQuestionLayout.setOnClickListener(new SubmitClickListener(PlayGameActivity.this));
		
		// Define click listeners for the image answer options
		answerLayoutA.setOnClickListener(new AnswerOptionOneListener(PlayGameActivity.this));
		
		answerLayoutB.setOnClickListener(new AnswerOptionTwoListener(PlayGameActivity.this));
		
		answerLayoutC.setOnClickListener(new AnswerOptionThreeListener(PlayGameActivity.this));
		
		answerLayoutD.setOnClickListener(new AnswerOptionFourListener(PlayGameActivity.this));
		
		answerLayoutE.setOnClickListener(new AnswerOptionFiveListener(PlayGameActivity.this));
		
		answerLayoutF.setOnClickListener(new AnswerOptionSixListener(PlayGameActivity.this));

	}
	
	/**
	 * Text mode compares answerEdit's content with the stored answer ignoring case, and an empty
	 * entry always counts as wrong; image mode compares the given option string the same way and
	 * ignores null.
	 */
	void submitAnswer(String answer)
	{
		if(answerType == AnswerType.TYPE_TEXT)
		{
			if (canAnswer)
				{
					// Play sound and block spamming answer button
					playButtonSound(); canAnswer = false;
					
					String answered = answerEdit.getText().toString();
					
					userAnswers.add(answered);
					
					if (!answered.isEmpty() && answered.equalsIgnoreCase((String) answers.get(currentIndex)))
					{
						// Give a point for correct answer
						score++;
						// Store result for later display
						results.set(currentIndex, "1");
					}
					else results.set(currentIndex, "0");
					
					// Incrementing here makes currentIndex the count answered before the checks
					// below.
					currentIndex++;
					
					// questions.size()/2 equals the number of text questions (15 of 30, 25 of 50),
					// so the switch happens right after the last text answer and no text fade is
					// started.
					if(currentIndex >= (questions.size()/2)) switchToImageQuestions();
					else
					{													
						// Fade out the current text question
						textFadeOutSet.start();
					}
				}
		}
		else if(answerType == AnswerType.TYPE_IMAGE)
		{
			if (canAnswer && answer != null)
				{
					playButtonSound(); canAnswer = false;
					userAnswers.add(answer);

					if (answer.equalsIgnoreCase((String) answers.get(currentIndex)))
					{
						score++;
						results.set(currentIndex, "1");
					}
					else results.set(currentIndex, "0");
					
					currentIndex++;
					
					// After the final image answer the countdown is cancelled before the result
					// dialog opens with COMPLETE.
					if(currentIndex >= (questions.size()))
					{
						timer.cancel();
						showResult(GameEndReason.COMPLETE);
					}
					else fadeOutSet.start();
				}
		}
		// Also runs when an answer was refused, which just repeats the current value; the bar's
		// max is the question count from bindViews.
		progressBar.setProgress(currentIndex);
	}
	
	private void switchToImageQuestions()
	{
		// Half the questions have been shown, switch to image questions
		answerType = AnswerType.TYPE_IMAGE;
		
		// Must follow the answerType change, or showQuestion would render the image name at
		// currentIndex as text.
		showQuestion();
		imageQuestionText.setText(getResources().getString(R.string.playgame_question_img));
		
		flipper.setDisplayedChild(1);
		// Reopened here because this path starts no fade after the last text answer cleared the
		// flag.
		canAnswer = true;
	}
	
	private void startEntryAnimation()
	{
		rootLayout.startAnimation(fadeAnimation);
	}

	private void bindViews()
	{
		rootLayout = (RelativeLayout) this.findViewById(R.id.ltMain);
		flipper = (ViewFlipper) this.findViewById(R.id.flipper);
		questionNumberText = (TextView) this.findViewById(R.id.txtQuestionCurrent);
		questionTotalText = (TextView) this.findViewById(R.id.txtQuestionSum);
		timeText = (TextView) this.findViewById(R.id.txtTime);
		questionLabel = (TextView) this.findViewById(R.id.txtQuestionText);
		questionText = (TextView) this.findViewById(R.id.txtQuestionTxt);
		answerEdit = (EditText) this.findViewById(R.id.editAnswer);
		menuLayout = (LinearLayout) this.findViewById(R.id.ltMenu);
		nextQuestionLayout = (LinearLayout) this.findViewById(R.id.ltNextQuestion);
		progressBar = (ProgressBar) this.findViewById(R.id.gameProgress);
		// Matches the question count, so the bar is full when currentIndex reaches the end.
		progressBar.setMax(mode == 0 ? 30 : 50);
		
		imageQuestionText = (TextView) this.findViewById(R.id.txtQuestionImg);
		answerLayoutA = (LinearLayout) this.findViewById(R.id.ltAnswerA);
		answerLayoutB = (LinearLayout) this.findViewById(R.id.ltAnswerB);
		answerLayoutC = (LinearLayout) this.findViewById(R.id.ltAnswerC);
		answerLayoutD = (LinearLayout) this.findViewById(R.id.ltAnswerD);
		answerLayoutE = (LinearLayout) this.findViewById(R.id.ltAnswerE);
		answerLayoutF = (LinearLayout) this.findViewById(R.id.ltAnswerF);
		
		questionImage = (ImageView) this.findViewById(R.id.imgQuestion);
		
		answerImageA = (ImageView) this.findViewById(R.id.imgAnswerA);
		answerImageB = (ImageView) this.findViewById(R.id.imgAnswerB);
		answerImageC = (ImageView) this.findViewById(R.id.imgAnswerC);
		answerImageD = (ImageView) this.findViewById(R.id.imgAnswerD);
		answerImageE = (ImageView) this.findViewById(R.id.imgAnswerE);
		answerImageF = (ImageView) this.findViewById(R.id.imgAnswerF);
	}

	final void exitGame()
	{
		playButtonSound();
		// The flag is raised and the countdown stopped before finish, and
		// overridePendingTransition follows finish so the fade applies to this exit.
		exiting = true;
		timer.cancel();
		this.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}	

	void showResult(GameEndReason reason)
	{
		int maxQuestions = (mode == 0 ? 30 : 50);
		playSound(R.raw.sound_result);		

		View layout = LayoutInflater.from(this).inflate(R.layout.dialog_result, null);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		
		TextView title = (TextView) layout.findViewById(R.id.txtTitle);
		TextView modeResult = (TextView) layout.findViewById(R.id.txtMode);
		TextView questionsResult = (TextView) layout.findViewById(R.id.txtQuestions);
		TextView iqResult = (TextView) layout.findViewById(R.id.txtResult);
		TextView resultText = (TextView) layout.findViewById(R.id.txtResultText);
		
		ListView list = (ListView) layout.findViewById(R.id.list);
		
		ImageView modeImage = (ImageView) layout.findViewById(R.id.imgMode);
		
		Button ok = (Button) layout.findViewById(R.id.btnOk);
		Button share = (Button) layout.findViewById(R.id.btnShare);

		builder.setCancelable(true);
		AlertDialog alert = builder.create();
		
	    // The dialog is shown before its views are filled; they belong to the inflated layout, so
	    // setting them afterwards still works.
	    alert.show();
	    
		// Display which mode the player completed, and set appropriate image
		modeResult.setText(mode == 0 ? getResources().getString(R.string.game_mode_easy) :
					getResources().getString(R.string.game_mode_hard));
			
		modeImage.setImageResource(mode == 0 ? R.drawable.game_mode_easy :
					R.drawable.game_mode_hard);
		
		// Display the number of questions answered
		questionsResult.setText(getResources()
					.getString(R.string.playgame_question)+": "+currentIndex+"/"+maxQuestions);

		// recordBestScore gets the raw correct count, question total, mode and time left, and its
		// return value, not score, is what gets displayed, classified and shared.
		int finalScore = recordBestScore(score, maxQuestions, mode, remainingTime);
		
		// Display IQ Score, time taken and class of achievement
		iqResult.setText(finalScore+" IQ"+" - "+formatTime(((mode == 0 ? 600000L : 1200000L) - remainingTime)));
		resultText.setText(getResultClass(finalScore));
		
		if (reason == GameEndReason.TIME_OUT) 
			title.setText(getResources().getString(R.string.result_time_out));
		else title.setText(getResources().getString(R.string.result_game_complete));
	    
		// Populate the ListView with a custom adapter that
		// lets the user browse through each question/answer
		
		resultAdapter = new ResultAdapter(this, R.layout.dialog_result, questions, userAnswers, results, maxQuestions, currentIndex, imageLoader, imageOptions);
		
		list.setAdapter(resultAdapter);
		    
		// Share the IQ score
	    share.setOnClickListener(new ShareScoreListener(PlayGameActivity.this,finalScore));
	    
	    ok.setOnClickListener(new ConfirmClickListener(PlayGameActivity.this,alert));
	    
	    alert.setOnDismissListener(new GameDismissListener(PlayGameActivity.this));
	}
	
    @Override
	public void onDestroy()
	{
		super.onDestroy();
		// Cancels the countdown for every way the activity ends, and clears the image cache only
		// if a result dialog created an adapter.
		timer.cancel();
		
		if (resultAdapter != null) resultAdapter.clearImageCache();
	}
}
