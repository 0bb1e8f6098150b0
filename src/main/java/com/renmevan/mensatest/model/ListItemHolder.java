package com.renmevan.mensatest.model;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of one list row; each field stays null until the caller assigns it.
 */
public class ListItemHolder {

    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public RelativeLayout layoutThree;
    public RelativeLayout layoutFour;

    public TextView textOne;
    public TextView textTwo;
    public TextView textThree;

    public ImageView imageOne;
    public ImageView imageTwo;
    public ImageView imageThree;

}
