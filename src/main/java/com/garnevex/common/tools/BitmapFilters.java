package com.garnevex.common.tools;

import android.graphics.Bitmap;

/**
 * Software blur in plain Java: a box blur repeated a number of times (three or more passes come
 * close to a Gaussian blur).
 */
public class BitmapFilters {

	/**
	 * Returns a new ARGB_8888 bitmap: src blurred with a horizontal radius of hRadius and a
	 * vertical radius of vRadius, iterations times. src is left untouched.
	 */
	public static Bitmap getBlurBitmap(Bitmap src, int hRadius, int vRadius, int iterations) {
		int width = src.getWidth();
		int height = src.getHeight();
		int[] pixels = new int[width * height];
		int[] temp = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < iterations; i++) {
			// Each pass writes its result transposed, so the second pass runs down the columns
			// and transposes back.
			blur(pixels, temp, width, height, hRadius);
			blur(temp, pixels, height, width, vRadius);
		}
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	/**
	 * Averages each pixel of a row with radius neighbours each side (edges repeated), and writes
	 * the row as a column of out (out is height wide, width high).
	 */
	private static void blur(int[] in, int[] out, int width, int height, int radius) {
		int window = radius * 2 + 1;
		for (int y = 0; y < height; y++) {
			int row = y * width;
			int a = 0, r = 0, g = 0, b = 0;
			for (int i = -radius; i <= radius; i++) {
				int p = in[row + Math.min(Math.max(i, 0), width - 1)];
				a += p >>> 24;
				r += (p >> 16) & 0xff;
				g += (p >> 8) & 0xff;
				b += p & 0xff;
			}
			for (int x = 0; x < width; x++) {
				out[x * height + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
				int add = in[row + Math.min(x + radius + 1, width - 1)];
				int sub = in[row + Math.max(x - radius, 0)];
				a += (add >>> 24) - (sub >>> 24);
				r += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
				g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
				b += (add & 0xff) - (sub & 0xff);
			}
		}
	}
}
