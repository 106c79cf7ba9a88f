/*
 * Decodes an image file into a Bitmap using the fixed options from BitmapTools.getBitmapOption. It
 * returns null when the path is null, the file is missing or decoding throws.
 */
package com.garnevex.common.filetask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garnevex.common.tools.BitmapTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadImgTask extends FileTask {

	public ReadImgTask(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	@Override
	protected Object fileOperate() {
		Bitmap bitmap = null;
		if (sourcePath != null) {
			File file = null;
			InputStream inputStream = null;
			BufferedInputStream bis = null;
			try {
				file = new File(sourcePath);
				if (file.exists() && file.isFile()) {
					inputStream = new FileInputStream(file);
					bis = new BufferedInputStream(inputStream);
					bitmap = BitmapFactory.decodeStream(bis,null,BitmapTools.getBitmapOption());
					// The raw stream is closed and nulled once decoding ends, so the finally block
					// has only bis left to close.
					inputStream.close();
					inputStream = null;
				}
			} catch (Exception e) {
				// Only Exceptions are caught here; an OutOfMemoryError from decoding propagates to
				// the caller.
				bitmap = null;
				e.printStackTrace();
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (bis != null) {
					try {
						bis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return bitmap;
	}
	
}
