/*
 * Assembles a multipart/form-data request body in memory as UTF-8 bytes, and a Content-Type header
 * that carries the same boundary. Callers set the fields and the file, then take getContentType()
 * and buildMultipartFormDataPostBody() from the same instance so that header and body agree.
 */
package com.garnevex.common.upload.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a multipart/form-data body: the string fields in the order they were set, then the file
 * part (if any) under the file field name ("file" unless given).
 */
public class MultipartFormData {

	private static final String CRLF = "\r\n";
	private static final String DEFAULT_FILE_FIELD = "file";

	/**
	 * Fixed per instance from the clock in hex, so every body this object builds uses one
	 * boundary.
	 */
	private final String boundary = "----MultipartFormData" + Long.toHexString(System.currentTimeMillis());
	private final String fileFieldName;
	/**
	 * Keeps insertion order; setting a key again replaces its value but keeps its first position.
	 */
	private final LinkedHashMap<String, String> postData = new LinkedHashMap<String, String>();
	private String fileName;
	private byte[] fileData;

	public MultipartFormData() {
		this(DEFAULT_FILE_FIELD);
	}

	public MultipartFormData(String fileFieldName) {
		this.fileFieldName = fileFieldName;
	}

	public void setfileData(String fileName, byte[] data) {
		this.fileName = fileName;
		this.fileData = data;
	}

	public void setPostData(String key, String value) {
		postData.put(key, value);
	}

	public String getContentType() {
		return "multipart/form-data; boundary=" + boundary;
	}

	/**
	 * For one field a=1 and no file, the body is --B CRLF, the disposition line, a blank line, 1
	 * CRLF, then --B-- CRLF. With no fields and no file, only the closing line remains.
	 */
	public byte[] buildMultipartFormDataPostBody() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Map.Entry<String, String> e : postData.entrySet()) {
			write(out, "--" + boundary + CRLF);
			write(out, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"" + CRLF + CRLF);
			write(out, (e.getValue() == null ? "" : e.getValue()) + CRLF);
		}
		if (fileData != null) {
			write(out, "--" + boundary + CRLF);
			write(out, "Content-Disposition: form-data; name=\"" + fileFieldName + "\"; filename=\"" + fileName + "\"" + CRLF);
			write(out, "Content-Type: application/octet-stream" + CRLF + CRLF);
			out.write(fileData);
			write(out, CRLF);
		}
		write(out, "--" + boundary + "--" + CRLF);
		return out.toByteArray();
	}

	private static void write(ByteArrayOutputStream out, String s) throws IOException {
		out.write(s.getBytes("UTF-8"));
	}
}
