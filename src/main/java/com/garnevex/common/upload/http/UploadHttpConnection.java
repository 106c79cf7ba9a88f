package com.garnevex.common.upload.http;

import com.garnevex.common.tools.LogManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs a prepared body to one URL and returns the reply text.
 */
public class UploadHttpConnection {

	private static final int TIMEOUT = 30 * 1000;

	private final URL url;

	public UploadHttpConnection(String url) throws MalformedURLException {
		this.url = new URL(url);
	}

	/**
	 * @param headers request headers (e.g. Content-Type), may be null
	 * @param body the request body
	 * @param useCaches passed to HttpURLConnection.setUseCaches
	 * @return the reply body (UTF-8) for HTTP 200, else null
	 */
	public String post(HashMap<String, String> headers, byte[] body, boolean useCaches) {
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(useCaches);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			if (headers != null) {
				for (Map.Entry<String, String> e : headers.entrySet())
					conn.setRequestProperty(e.getKey(), e.getValue());
			}
			if (body != null)
				conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			if (body != null)
				out.write(body);
			out.flush();
			out.close();

			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			in = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1)
				bos.write(buf, 0, n);
			return bos.toString("UTF-8");
		} catch (IOException e) {
			LogManager.printStackTrace(e);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LogManager.printStackTrace(e);
				}
			}
			if (conn != null)
				conn.disconnect();
		}
	}
}
