/*
 * Uploads an in-memory byte array as a multipart form POST through UploadHttpConnection, with
 * optional text fields, and returns the server reply. The postData argument of getHttpData is not
 * used; the bytes given to the constructor are sent instead. Any exception is logged and yields
 * null.
 */
package com.garnevex.common.net.http;

import com.garnevex.common.tools.FileUtils;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.upload.http.MultipartFormData;
import com.garnevex.common.upload.http.UploadHttpConnection;

import java.net.InetAddress;
import java.util.HashMap;

/**
 * 上传字节
 */
public class UploadByteTask extends HttpTask {

	private byte[] fileBytes = null;

	private HashMap<String, String> postParams;

	public UploadByteTask(byte[] fileBytes, HashMap<String, String> postParams) {
		this.fileBytes = fileBytes;
		this.postParams = postParams;
	}

	@Override
	protected String getHttpData(String url, InetAddress inetAddress) {
		return getHttpData(url, inetAddress, null);
	}

	@Override
	protected String getHttpData(String url, InetAddress inetAddress,
			byte[] postData) {
		UploadHttpConnection uploadHttpConnection = null;
		MultipartFormData multipartFormData = null;
		FileUtils fileUtils = null;

		String responseData = null;
		try {
			uploadHttpConnection = new UploadHttpConnection(url);
			multipartFormData = new MultipartFormData();

			// The file part is always named "bytes", and the array is passed on exactly as the
			// constructor received it.
			multipartFormData.setfileData("bytes", fileBytes);
			// Each entry of postParams becomes a text field; a null or empty map adds none.
			if (this.postParams != null && this.postParams.size() > 0) {
				for (String key : this.postParams.keySet()) {
					multipartFormData.setPostData(key, this.postParams.get(key));
				}
			}

			HashMap<String, String> headerParams = new HashMap<String, String>();
			headerParams.put("Content-Type", multipartFormData.getContentType());

			// Content-Type comes from the same MultipartFormData instance that builds the body, so
			// header and body agree.
			responseData = uploadHttpConnection.post(headerParams,
					multipartFormData.buildMultipartFormDataPostBody(), false);
		} catch (Exception e) {
			LogManager.printStackTrace(e);
		} finally {
			if (fileUtils != null) {
				fileUtils.close();
			}
		}
		return responseData;
	}
}
