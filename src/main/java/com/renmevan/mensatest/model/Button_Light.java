/*
 * Button that draws its label in Roboto Light from the app's assets. Each of the three
 * constructors first lets the superclass build the view and then applies the font, so buttons from
 * XML and from code look the same.
 */
package com.renmevan.mensatest.model;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class Button_Light extends Button {

    public Button_Light(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLightFont();
    }

    public Button_Light(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLightFont();
    }

    public Button_Light(Context context) {
        super(context);
        applyLightFont();
    }

    private void applyLightFont() {
        // The layout editor's preview cannot load the app's assets, so the font is applied only
        // when running on a device.
        if(isInEditMode()){
            // Don't do anything in design mode.
        }else{
            // The path is relative to the assets folder; a missing file makes createFromAsset
            // throw, which fails construction.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf");
            setTypeface(tf);
        }
    }
}
