/*
 * Same focus behaviour as MEditText, with the keyboard and input limited to digits.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * MEditText that takes a whole number (the red-packet count).
 */
public class MNumEditText extends MEditText {

    /**
     * Each constructor sets the input type after super, so it overrides any inputType given in the
     * XML attributes.
     */
    public MNumEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public MNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public MNumEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
