package com.rentario.piclibrary.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Storage helpers of the picture library.
 */
public class ImageTools {

	/**
	 * Free bytes on the SD card (external storage).
	 */
	public static long RemainingSpace() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return (long) stat.getAvailableBlocks() * stat.getBlockSize();
	}

	/**
	 * Directory where cropped pictures are saved (ends with "/").
	 */
	public static String getSavePhotoPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/piclibrary/photo/";
	}

	/**
	 * Saves the bitmap as a JPEG file photoName in photoPath, creating the directory if needed.
	 *
	 * @return the saved file, or null if it could not be written
	 */
	public static File savePhotoToSDCard(Bitmap photoBitmap, String photoPath, String photoName) {
		File dir = new File(photoPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File photoFile = new File(dir, photoName);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(photoFile);
			if (photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
				out.flush();
				return photoFile;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Nothing usable was written: leave no broken file behind.
		photoFile.delete();
		return null;
	}
}
