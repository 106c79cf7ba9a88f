/*
 * Reads an image file fully into memory and hands the bytes to BitmapEx, choosing which getBitmap
 * variant to call from the requested width and height. It returns the Bitmap, or null when the
 * path is null, the file is missing or any step throws.
 */
package com.garnevex.common.filetask;

import android.graphics.Bitmap;

import com.garnevex.common.tools.BitmapEx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LoadImgTask extends FileTask {

	private int reqWidth = 0;
	private int reqHeight = 0;

	public LoadImgTask(String sourcePath, int reqWidth, int reqHeight) {
		this.sourcePath = sourcePath;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
	}

	@Override
	protected Object fileOperate() {
		Bitmap bitmap = null;
		int len = 0;
		if (sourcePath != null) {
			File file = null;
			InputStream inputStream = null;
			ByteArrayOutputStream outputStream = null;
			try {
				file = new File(sourcePath);
				if (file.exists() && file.isFile()) {
					inputStream = new FileInputStream(file);
					outputStream = new ByteArrayOutputStream();

					byte[] buffer = new byte[1024 * 4];
					while ((len = inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, len);
					}
					// Closing and nulling the stream here keeps the finally block from closing it
					// a second time.
					if (inputStream != null) {
						inputStream.close();
						inputStream = null;
					}

					BitmapEx bitmapEx = new BitmapEx(outputStream);
					// Zero means the size is not given. With both set it calls getBitmap(w, h),
					// with width only getBitmap(w), with height only getBitmap2(h), and with
					// neither the plain getBitmap().
					if (reqWidth != 0) {
						bitmap = (reqHeight != 0) ? bitmapEx.getBitmap(reqWidth, reqHeight) : bitmapEx
								.getBitmap(reqWidth);
					} else {
						bitmap = (reqHeight != 0) ? bitmapEx.getBitmap2(reqHeight) : bitmapEx.getBitmap();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return bitmap;
	}
	
}
