/*
 * A TextView that turns null text into an empty string before passing it on to TextView.setText.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HandyTextView extends TextView {

	public HandyTextView(Context context) {
		super(context);
	}

	public HandyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HandyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, BufferType bt) {
		// Replacing null with an empty string lets callers pass null to clear the view.
		if (text == null) {
			text = "";
		}
		super.setText(text, bt);
	}

}
