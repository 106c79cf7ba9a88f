package com.garnevex.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.garnevex.common.net.HttpRequestFactory;

import unnamed.BitmapDownloadListener;

/**
 * Bitmap helpers: decode options, rotate/zoom/cut, and loading from the network, delivering to
 * an IGetBitmap (null on failure).
 */
public class BitmapTools {

	public static final Bitmap.Config DEFALUT_CONFIG = Bitmap.Config.ARGB_8888;

	public interface IGetBitmap {
		void onGetBitmap(Bitmap bmp);
	}

	public static BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = DEFALUT_CONFIG;
		return options;
	}

	/**
	 * Decode options for the image at path with the largest power-of-two inSampleSize that keeps
	 * it at least width x height. A side of 0 (or less) is not constrained.
	 */
	public static BitmapFactory.Options setBitmapOption(String path, int width, int height) {
		BitmapFactory.Options options = getBitmapOption();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		if (width > 0 || height > 0) {
			while ((width <= 0 || options.outWidth / (sampleSize * 2) >= width)
					&& (height <= 0 || options.outHeight / (sampleSize * 2) >= height)) {
				sampleSize *= 2;
			}
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		return options;
	}

	/**
	 * A copy of b turned clockwise by degrees; b itself is kept.
	 */
	public static Bitmap rotateBitmap(Bitmap b, int degrees) {
		if (b == null) {
			return null;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
	}

	/**
	 * b scaled to exactly newWidth x newHeight.
	 */
	public static Bitmap zoomImg(Bitmap b, int newWidth, int newHeight) {
		if (b == null) {
			return null;
		}
		return Bitmap.createScaledBitmap(b, newWidth, newHeight, true);
	}

	/**
	 * The width x height region of b whose top-left corner is (x, y).
	 */
	public static Bitmap cutBitmap(Bitmap b, int x, int y, int width, int height) {
		if (b == null) {
			return null;
		}
		return Bitmap.createBitmap(b, x, y, width, height);
	}

	public static Bitmap decodeResource(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId, getBitmapOption());
	}

	/**
	 * Downloads the image and caches it: topic-detail images in the other-page cache, the rest in
	 * the first-page cache.
	 */
	public static void getImageFromNet(String url, int width, boolean topicDetails, int height, IGetBitmap l) {
		HttpRequestFactory.getBitmap(url, width, height, new BitmapDownloadListener(url, l, true, topicDetails ? 2 : 1));
	}
}
