/*
 * An EditText for decimal numbers. After inflation it records its initial text in the public text
 * field, switches input to digits with a decimal point, and sets a small minimum width. Each
 * instance installs a focus listener built from itself at construction. addOnFocusListener only
 * stores a listener in mListener and leaves that installed one in place.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import unnamed.EditTextFocusListener;

public class MDoubleEditText extends EditText {

    public String text = "";

    public MDoubleEditText(Context context) {
        super(context);
        init();
    }

    public MDoubleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MDoubleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views inflated from a layout, so a view built in code
        // keeps an empty text field and the default input type. Exceptions here are printed and
        // swallowed.
        try {
            text = getText().toString();
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            setMinWidth(MEditText.dip2px(getContext(), 2.0F));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View.OnFocusChangeListener mListener;


    public void addOnFocusListener(View.OnFocusChangeListener listener){
        mListener = listener;
    }
    private void init(){
        setOnFocusChangeListener(new EditTextFocusListener(this));
    }
}
