package com.garnevex.wbx.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.garnevex.common.tools.DisplayMetricsTools;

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

    private void init() {
        setCursorVisible(false);
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setCursorVisible(hasFocus);
                if (hasFocus) {
                    lastText = getText().toString();
                    setSelection(length());
                } else if (TextUtils.isEmpty(getText().toString().trim())) {
                    setText(lastText);
                }
                if (mListener != null) {
                    mListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }
}
