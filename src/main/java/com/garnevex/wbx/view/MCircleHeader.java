/*
 * A CircleImageView subclass with no behaviour of its own; its constructors only pass their
 * arguments on to the superclass.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garnevex.widget.CircleImageView;

public class MCircleHeader extends CircleImageView {

    public MCircleHeader(Context context) {
        super(context);
    }

    public MCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MCircleHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
