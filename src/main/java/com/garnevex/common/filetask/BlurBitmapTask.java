/*
 * Loads an image file as a blurred bitmap of a requested size. The file is decoded with options
 * from BitmapTools.setBitmapOption, rotated when a non-zero angle is set, and blurred by
 * BitmapFilters. The blurred image is then scaled 40 pixels larger each way and cut back to width
 * by height. The method returns that bitmap, or null when the path is null, is not a regular file,
 * or decoding throws.
 */
package com.garnevex.common.filetask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garnevex.common.tools.BitmapFilters;
import com.garnevex.common.tools.BitmapTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 高斯级图片处理类
 */
public class BlurBitmapTask extends FileTask {

	private int width = 0;
	private int height = 0;
	private int rotateDegree = 0;

	/**
	 * The rotateDegree field keeps its default of 0 here, so images built with this constructor
	 * are never rotated.
	 */
	public BlurBitmapTask(String filePath, int width, int height) {
		this.sourcePath = filePath;
		this.width = width;
		this.height = height;
	}

	public BlurBitmapTask(String filePath, int width, int height, int rotateDegree) {
		this.sourcePath = filePath;
		this.width = width;
		this.height = height;
		this.rotateDegree = rotateDegree;
	}

	@Override
	protected Object fileOperate() {
		Bitmap resultBitmap = null;
		if (sourcePath != null) {
			Bitmap source = null;
			Bitmap bitmap_out = null;
			Bitmap bitmap = null;
			InputStream inP = null;
			BufferedInputStream buf = null;
			try {
				File file = new File(sourcePath);
				if (file.exists() && file.isFile()) {
					// 打开一个InputStream
					inP = new FileInputStream(file);
					// 使用BufferedInputStream缓冲输入流
					buf = new BufferedInputStream(inP);
					// 从BufferedInputStream中创建一个Bitmap对象
					source = BitmapFactory.decodeStream(buf, null, BitmapTools.setBitmapOption(sourcePath, width, height));
					// An angle of 0 skips rotateBitmap entirely.
					if(rotateDegree!=0){
						source = BitmapTools.rotateBitmap(source, rotateDegree);
					}
					bitmap_out = BitmapFilters.getBlurBitmap(source, 10, 10, 7);
					// Example: for width 100 and height 80 the blurred image is zoomed to 140x120,
					// and cutBitmap is then given offset 20,20 and size 100x80.
					bitmap = BitmapTools.zoomImg(bitmap_out, width + 40, height + 40);
					resultBitmap = BitmapTools.cutBitmap(bitmap, 20, 20, width, height);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				if (e != null) {
					e.printStackTrace();
				}
			} finally {
				// Only the intermediate blur and zoom bitmaps are recycled here; resultBitmap is
				// returned to the caller.
				if (bitmap_out != null) {
					bitmap_out.recycle();
					bitmap_out = null;
				}
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
				}
				if (null != inP) {
					try {
						inP.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (null != buf) {
					try {
						buf.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return resultBitmap;
	}
}
