/*
 * Plain holder of view references for one list row: layouts, text views and image views that
 * callers assign, so a row's children are reached through fields.
 */
package com.renmevan.mensatest.model;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListItemHolder {

    public LinearLayout textLayout;
    public LinearLayout imageLayout;
    public RelativeLayout resultLayout;
    public RelativeLayout noResultLayout;

    public TextView counterText;
    public TextView questionText;
    public TextView answerText;

    public ImageView resultImage;
    public ImageView questionImage;
    public ImageView answerImage;

}
