/*
 * Centres a left compound drawable together with its text by shifting the canvas before TextView
 * draws.
 */
package com.garnevex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {
	public DrawableCenterTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableCenterTextView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable[] drawables = getCompoundDrawables();
		if (drawables != null) {
			Drawable drawableLeft = drawables[0];//左侧的drawable  
			if (drawableLeft != null) {
				float textWidth = getPaint().measureText(getText().toString());//文字的长度  
				int drawablePadding = getCompoundDrawablePadding();//中间间距  
				int drawableWidth = drawableLeft.getIntrinsicWidth();
				float bodyWidth = textWidth + drawableWidth + drawablePadding;
				// Shifts everything right by half the unused width, e.g. a 300px view with 100px
				// text, a 40px drawable and 10px padding gives a 150px body and a 75px shift;
				// without a left drawable nothing moves.
				canvas.translate((getWidth() - bodyWidth) / 2, 0);
			}
		}
		super.onDraw(canvas);
	}

	
}
