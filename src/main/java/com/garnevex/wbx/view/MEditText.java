package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.garnevex.common.tools.DisplayMetricsTools;

import unnamed.MEditTextFocusListener;

/**
 * Editable inline label: the cursor shows only while the field has focus, and text left blank
 * on focus loss is put back to what it held when focus came. Extra listeners are added with
 * addOnFocusListener, so the own focus handler stays in place.
 */
public class MEditText extends EditText {

    public View.OnFocusChangeListener mListener;
    private String lastText = "";

    public MEditText(Context context) {
        super(context);
        init();
    }

    public MEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static int dip2px(Context context, float dpValue) {
        return DisplayMetricsTools.dip2px(context, dpValue);
    }

    /**
     * Stores the listener instead of calling setOnFocusChangeListener, which would replace the
     * listener installed in init. It runs after the own handler.
     */
    public void addOnFocusListener(View.OnFocusChangeListener listener) {
        mListener = listener;
    }

    public static String getLastText(MEditText editText) {
        return editText.lastText;
    }

    public static void setLastText(MEditText editText, String text) {
        editText.lastText = text;
    }

    private void init() {
        setOnFocusChangeListener(new MEditTextFocusListener(this));
    }
}
