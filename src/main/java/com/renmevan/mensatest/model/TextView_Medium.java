/*
 * Text label that renders in Roboto Medium, loaded from the app's assets. Each constructor runs
 * the superclass setup and then applies the face, so this view differs from the Light label only
 * in the font file it loads.
 */
package com.renmevan.mensatest.model;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView_Medium extends TextView {

    public TextView_Medium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyMediumFont();
    }

    public TextView_Medium(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMediumFont();
    }

    public TextView_Medium(Context context) {
        super(context);
        applyMediumFont();
    }

    private void applyMediumFont() {
        // In the layout editor's preview the assets are not available, so the view keeps the
        // default face there.
        if(isInEditMode()){
            // Don't do anything in design mode.
        }else{
            // The path is resolved under assets/fonts; if the file is missing, createFromAsset
            // throws and construction fails.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
            setTypeface(tf);
        }
    }
}
