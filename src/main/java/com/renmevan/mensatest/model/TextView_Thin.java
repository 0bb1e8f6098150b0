/*
 * Text label that renders in Roboto Thin from the app's assets. Each of the three constructors
 * applies the face after the superclass setup, so labels inflated from XML and labels created in
 * code look alike.
 */
package com.renmevan.mensatest.model;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView_Thin extends TextView {

    public TextView_Thin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyThinFont();
    }

    public TextView_Thin(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyThinFont();
    }

    public TextView_Thin(Context context) {
        super(context);
        applyThinFont();
    }

    private void applyThinFont() {
        // The preview in the layout editor cannot read the assets, so no font is loaded there.
        if(isInEditMode()){
            // Don't do anything in design mode.
        }else{
            // The file must exist under assets/fonts; otherwise createFromAsset throws and the
            // view cannot be created.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Thin.ttf");
            setTypeface(tf);
        }
    }
}
