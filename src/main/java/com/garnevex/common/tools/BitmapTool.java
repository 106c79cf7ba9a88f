/*
 * Thin delegate to BitmapTools for decoding a drawable resource with its ARGB_8888 decode options.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapTool {

	/**
	 * Same as BitmapTools.decodeResource.
	 */
	public static Bitmap decodeResource(Context context, int resId) {
		return BitmapTools.decodeResource(context, resId);
	}
}
