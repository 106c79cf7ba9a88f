package com.garnevex.common.tools;

import android.content.Context;
import android.graphics.Bitmap;

public class Blur {

	/**
	 * Returns a blurred copy of src (three box-blur passes of the given radius each way); src is
	 * left untouched. A radius below 1 gives an unblurred copy.
	 */
	public static Bitmap fastblur(Context context, Bitmap src, int radius) {
		return BitmapFilters.getBlurBitmap(src, Math.max(radius, 0), Math.max(radius, 0), 3);
	}
}
