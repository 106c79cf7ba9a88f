/*
 * Supplies MaskedImage with a mask the size of the view: a black anti-aliased oval filling the
 * bounds on a new, transparent ARGB bitmap, so a square view yields a circle.
 */
package com.garnevex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 圆形图片，用更换mask方式
 * 
 */
public class CircularImage extends MaskedImage {

	public CircularImage(Context context) {
		super(context);
	}

	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public Bitmap createMask() {
		Bitmap mask = null;
		try {
			mask = Bitmap.createBitmap(getWidth(), getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(mask);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setColor(Color.BLACK);
			float w = getWidth();
			float h = getHeight();
			RectF rf = new RectF(0, 0, w, h);
			c.drawOval(rf, p);
		} catch (Exception e) {
			e.printStackTrace();
			mask = null;
		}
		return mask;
	}
}
