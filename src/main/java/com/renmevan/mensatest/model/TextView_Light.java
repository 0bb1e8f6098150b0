/*
 * Text label that renders in Roboto Light, loaded from the app's assets. Each of the three
 * constructors lets the superclass finish first and then calls the font helper, so a label from
 * XML matches one built in code.
 */
package com.renmevan.mensatest.model;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView_Light extends TextView {

    public TextView_Light(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLightFont();
    }

    public TextView_Light(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLightFont();
    }

    public TextView_Light(Context context) {
        super(context);
        applyLightFont();
    }

    private void applyLightFont() {
        // The asset font is skipped in the layout editor's preview, where assets cannot be read,
        // so the preview shows the default face.
        if(isInEditMode()){
            // Don't do anything in design mode.
        }else{
            // The asset path is relative to the assets folder; a missing file makes
            // createFromAsset throw during construction.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf");
            setTypeface(tf);
        }
    }
}
