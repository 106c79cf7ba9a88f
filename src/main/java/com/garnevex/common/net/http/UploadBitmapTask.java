/*
 * Decodes an image file into a Bitmap, optionally rotates it, re-encodes it as JPEG and uploads it
 * as a multipart form POST with caller-supplied text fields. Decode options come from BitmapTools
 * with a 720-pixel target on one side. The short constructor leaves rotation at 0, quality at 70
 * and tag null. getHttpData ignores its postData argument and returns the reply from
 * UploadHttpConnection.post. Any exception is logged and gives null, and the Bitmap is recycled in
 * finally when one was decoded.
 */
package com.garnevex.common.net.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garnevex.common.tools.BitmapTools;
import com.garnevex.common.tools.FileUtils;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.upload.http.MultipartFormData;
import com.garnevex.common.upload.http.UploadHttpConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;

/**
 * 上传Bitmap
 */
public class UploadBitmapTask extends HttpTask {

	private String filePath = null;

	private HashMap<String, String> postParams;

	private String tag = null;
	/**
	 * Only the comparison of the requested width and height matters, because getHttpData
	 * overwrites both fields with 720 and 0.
	 */
	private int width = 0;
	private int height = 0;
	private int rotation = 0;
	/**
	 * JPEG quality passed to Bitmap.compress; it stays 70 unless the long constructor sets it.
	 */
	private int quality = 70;

	public UploadBitmapTask(String filePath, HashMap<String, String> postParams, int width, int height) {
		this.filePath = filePath;
		this.postParams = postParams;
		this.width = width;
		this.height = height;
	}

	public UploadBitmapTask(String filePath, HashMap<String, String> postParams, int width, int height, int rotation,
			int quality, String TAG) {
		this.filePath = filePath;
		this.postParams = postParams;
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.quality = quality;
		this.tag = TAG;
	}

	@Override
	protected String getHttpData(String url, InetAddress inetAddress) {
		return getHttpData(url, inetAddress, null);
	}

	@Override
	protected String getHttpData(String url, InetAddress inetAddress, byte[] postData) {
		UploadHttpConnection uploadHttpConnection = null;
		MultipartFormData multipartFormData = null;
		Bitmap bitmap = null;
		FileInputStream fileInputStream = null;
		BufferedInputStream bufferedInputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		FileUtils fileUtils = null;
		String responseData = null;

		try {
			uploadHttpConnection = new UploadHttpConnection(url);
			multipartFormData = new MultipartFormData();

			File file = new File(filePath);

			if (file.exists()) {
				LogManager.d("UploadBitmapTask", "file.length()-->" + file.length() + " width=" + width + " height="
						+ height);
				fileInputStream = new FileInputStream(file);
				bufferedInputStream = new BufferedInputStream(fileInputStream);

				// 压缩图片
				if (width > height) {
					// For example, width 1920 and height 1080 become width 720, height 0. Equal or
					// taller sizes, such as 1080x1920, become height 720, width 0. Because the
					// fields are overwritten, a later call keeps the same orientation, since 720 >
					// 0 again.
					width = 720;
					height = 0;
				} else {
					height = 720;
					width = 0;
				}

				BitmapFactory.Options options = BitmapTools.setBitmapOption(filePath, width, height);
				bitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);

				// 旋转
				if (rotation != 0) {
					// Rotation runs only for a non-zero value, and bitmap is replaced by the
					// returned one, which is what finally recycles.
					bitmap = BitmapTools.rotateBitmap(bitmap, rotation);
				}

				byteArrayOutputStream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
				byte[] bitmapData = byteArrayOutputStream.toByteArray();
				// The logged size divides by 1000 with integer division, so 153,600 bytes prints
				// as 153k.
				LogManager.d("UploadBitmapTask", "压缩后  size--->" + bitmapData.length / 1000 + "k" + "  quality=" + quality);

				if (tag != null) {
				}
				// The file part keeps the original file name, although its content is the
				// re-encoded JPEG.
				multipartFormData.setfileData(file.getName(), bitmapData);

				// Each entry of postParams becomes a text field; a null or empty map adds none.
				if (this.postParams != null && this.postParams.size() > 0) {
					for (String key : this.postParams.keySet()) {
						multipartFormData.setPostData(key, this.postParams.get(key));
					}
				}

				HashMap<String, String> headerParams = new HashMap<String, String>();
				headerParams.put("Content-Type", multipartFormData.getContentType());

				responseData = uploadHttpConnection.post(headerParams,
						multipartFormData.buildMultipartFormDataPostBody(), false);

				// This cleanup runs only after post returns; the streams and bitmap are handled in
				// finally.
				if (byteArrayOutputStream != null) {
					try {
						byteArrayOutputStream.reset();
						byteArrayOutputStream.close();
					} catch (Exception e) {
						LogManager.printStackTrace(e);
					}
				}
			}
		} catch (Exception e) {
			LogManager.printStackTrace(e);
		} finally {
			if (bitmap != null) {
				bitmap.recycle();
			}

			// The file stream and its buffered wrapper are each closed in their own try, so a
			// failure closing one does not stop the other.
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					LogManager.printStackTrace(e);
				}
			}

			if (bufferedInputStream != null) {
				try {
					bufferedInputStream.close();
				} catch (Exception e) {
					LogManager.printStackTrace(e);
				}
			}

			if (fileUtils != null) {
				fileUtils.close();
			}
		}
		return responseData;
	}

}
