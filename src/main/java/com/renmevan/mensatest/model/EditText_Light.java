/*
 * Text input field whose text and hint use Roboto Light, loaded from the app's assets. Each
 * constructor runs the superclass setup first and then applies the typeface, whether the field is
 * inflated from XML or built in code.
 */
package com.renmevan.mensatest.model;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditText_Light extends EditText {

    public EditText_Light(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLightFont();
    }

    public EditText_Light(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLightFont();
    }

    public EditText_Light(Context context) {
        super(context);
        applyLightFont();
    }

    private void applyLightFont() {
        // When the view is drawn in the layout editor's preview, the assets are not reachable, so
        // the font step is skipped.
        if(isInEditMode()){
            // Don't do anything in design mode.
        }else{
            // The file must sit under assets/fonts; if it is absent, createFromAsset throws and
            // the view is not built.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf");
            setTypeface(tf);
        }
    }
}
