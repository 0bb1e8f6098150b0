/*
 * Builds and shows a cancelable language chooser with twelve rows and attaches a separate listener
 * to each. Every listener gets this object, to reach menuActivity, and the dialog, so it can close
 * it; each one cancels the dialog and then calls changeLanguage with one fixed code. Row ids and
 * listener names do not always share letters: ltPo goes to the "pt" listener, ltRs to "ru", ltSp
 * to "es" and ltCn to "zh".
 */
package com.renmevan.mensatest.activities;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renmevan.mensatest.R;

class LanguageDialogClickListener implements View.OnClickListener {
    
    LanguageDialogClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}

	public void onClick(View v) {

		// The lookups below need only the inflated tree, so they run before the dialog is created
		// or shown.
		View ltChoose = LayoutInflater.from(menuActivity).inflate(
				R.layout.dialog_lang, null);

		AlertDialog.Builder b = new AlertDialog.Builder(menuActivity);
		b.setView(ltChoose);

		final LinearLayout ltCs = (LinearLayout) ltChoose.findViewById(R.id.ltCs);
		final LinearLayout ltDe = (LinearLayout) ltChoose.findViewById(R.id.ltDe);
		final LinearLayout ltEn = (LinearLayout) ltChoose.findViewById(R.id.ltEn);
		final LinearLayout ltIt = (LinearLayout) ltChoose.findViewById(R.id.ltIt);
		final LinearLayout ltFr = (LinearLayout) ltChoose.findViewById(R.id.ltFr);
		final LinearLayout ltCn = (LinearLayout) ltChoose.findViewById(R.id.ltCn);
		final LinearLayout ltJa = (LinearLayout) ltChoose.findViewById(R.id.ltJa);
		final LinearLayout ltPo = (LinearLayout) ltChoose.findViewById(R.id.ltPo);
		final LinearLayout ltRs = (LinearLayout) ltChoose.findViewById(R.id.ltRs);
		final LinearLayout ltSk = (LinearLayout) ltChoose.findViewById(R.id.ltSk);
		final LinearLayout ltSp = (LinearLayout) ltChoose.findViewById(R.id.ltSp);
		final LinearLayout ltPl = (LinearLayout) ltChoose.findViewById(R.id.ltPl);

		// Cancelable, so the back key can close the chooser with no language change.
		b.setCancelable(true);
		final AlertDialog langChooser = b.create();
		langChooser.show();

		//// CS
		ltCs.setOnClickListener(new CsLanguageClickListener(this, langChooser));

		//// DE
		ltDe.setOnClickListener(new DeLanguageClickListener(this, langChooser));

		//// EN
		ltEn.setOnClickListener(new EnLanguageClickListener(this, langChooser));

		//// FR
		ltFr.setOnClickListener(new FrLanguageClickListener(this, langChooser));

		//// IT
		ltIt.setOnClickListener(new ItLanguageClickListener(this, langChooser));

		//// JA
		ltJa.setOnClickListener(new JaLanguageClickListener(this, langChooser));

		//// PL
		ltPl.setOnClickListener(new PlLanguageClickListener(this, langChooser));

		//// PO
		ltPo.setOnClickListener(new PtLanguageClickListener(this, langChooser));

		//// RS
		ltRs.setOnClickListener(new RuLanguageClickListener(this, langChooser));

		//// SK
		ltSk.setOnClickListener(new SkLanguageClickListener(this, langChooser));

		//// SP
		ltSp.setOnClickListener(new EsLanguageClickListener(this, langChooser));

		//// ZH
		ltCn.setOnClickListener(new ZhLanguageClickListener(this, langChooser));

		// Unlike the apps and game-mode dialogs, the button sound is requested only after the
		// dialog is shown and wired.
		menuActivity.playButtonSound();

	}// end
	
	final MenuActivity menuActivity;
}
