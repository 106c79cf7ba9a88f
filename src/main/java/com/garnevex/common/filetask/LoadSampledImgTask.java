/*
 * Decodes an image file into a Bitmap using the decode options that BitmapTools.setBitmapOption
 * builds from the path and requested size. It can then rotate the result and logs the load time
 * and final dimensions. Any exception or OutOfMemoryError gives a null result.
 */
package com.garnevex.common.filetask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garnevex.common.tools.BitmapTools;
import com.garnevex.common.tools.LogManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LoadSampledImgTask extends FileTask {

	private int reqWidth = 0;
	private int reqHeight = 0;
	/**
	 * Passed to BitmapTools.rotateBitmap; 0, which the three-argument constructor leaves in place,
	 * skips the rotate step.
	 */
	private int rotation = 0;
	
	public LoadSampledImgTask(String sourcePath, int reqWidth, int reqHeight) {
		this.sourcePath = sourcePath;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
	}
	
	public LoadSampledImgTask(String sourcePath, int reqWidth, int reqHeight, int rotation) {
		this.sourcePath = sourcePath;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
		this.rotation = rotation;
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
				long time = System.currentTimeMillis();
				if (file.exists() && file.isFile()) {
					inputStream = new FileInputStream(file);
					bis = new BufferedInputStream(inputStream);
					bitmap = BitmapFactory.decodeStream(bis,null,BitmapTools.setBitmapOption(sourcePath, reqWidth, reqHeight));
					if (rotation != 0) {
						bitmap = BitmapTools.rotateBitmap(bitmap, rotation);
					}
					// If decodeStream returned null, bitmap.getWidth() throws NullPointerException
					// here, and the Exception handler turns that into a null result.
					LogManager.d("LoadImg", " width "+reqWidth+" height "+reqHeight+" cost "+(System.currentTimeMillis() - time) + " --> bm " + bitmap.getWidth()+"x"+bitmap.getHeight());
					
				}
			} catch (OutOfMemoryError oomError) {
				// OutOfMemoryError is an Error, not an Exception, so it needs its own catch for a
				// failed large decode to return null instead of propagating.
				bitmap = null;
				if (oomError != null) {
					oomError.printStackTrace();
				}
			} catch (Exception e) {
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
