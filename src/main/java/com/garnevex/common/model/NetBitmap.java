/*
 * Mutable pair of a Bitmap and a BitmapEx, both null until assigned.
 */
package com.garnevex.common.model;

import android.graphics.Bitmap;

import com.garnevex.common.tools.BitmapEx;

public class NetBitmap {
	public BitmapEx bitmapTool = null;
	public Bitmap bmp = null;
}
