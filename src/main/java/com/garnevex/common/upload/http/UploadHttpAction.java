package com.garnevex.common.upload.http;

import com.garnevex.common.tools.LogManager;
import com.garnevex.common.upload.bean.UploadResult;
import com.garnevex.common.upload.bean.UploadResultData;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.UploadResultTypeToken;

/**
 * Uploads one file as multipart form data (file field "file") and parses the JSON reply into
 * UploadResultData&lt;UploadResult&gt;. Runs on the calling thread.
 */
public class UploadHttpAction {

	private final String url;

	public UploadHttpAction(String url) {
		this.url = url;
	}

	/**
	 * @return the parsed reply, or null if the file is missing, the request fails or the reply is
	 *         not the expected JSON
	 */
	public UploadResultData<UploadResult> upload(String filePath, HashMap<String, String> params) {
		try {
			File file = new File(filePath);
			if (!file.isFile())
				return null;
			MultipartFormData form = new MultipartFormData();
			form.setfileData(file.getName(), readFile(file));
			if (params != null) {
				for (Map.Entry<String, String> e : params.entrySet())
					form.setPostData(e.getKey(), e.getValue());
			}
			HashMap<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", form.getContentType());
			String reply = new UploadHttpConnection(url).post(headers, form.buildMultipartFormDataPostBody(), false);
			return parse(reply);
		} catch (Exception e) {
			LogManager.printStackTrace(e);
			return null;
		}
	}

	/** Parses an upload reply; null for a null reply. */
	public UploadResultData<UploadResult> parse(String reply) {
		if (reply == null)
			return null;
		return new Gson().fromJson(reply, new UploadResultTypeToken(this).getType());
	}

	private static byte[] readFile(File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024 * 100];
			int n;
			while ((n = in.read(buf)) != -1)
				out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
