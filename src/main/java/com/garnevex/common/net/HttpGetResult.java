package com.garnevex.common.net;

import com.garnevex.common.net.http.HttpByteArrayTask;
import com.garnevex.common.net.http.HttpImageTask;
import com.garnevex.common.net.http.HttpStringTask;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.http.UploadBitmapTask;
import com.garnevex.common.net.http.UploadFileTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.HttpGetStringResultForwarder;
import unnamed.HttpPostStringResultForwarder;
import unnamed.HttpPostBytesResultForwarder;
import unnamed.HttpPostParamsResultForwarder;
import unnamed.HttpPostBitmapResultForwarder;
import unnamed.HttpUploadFileResultForwarder;
import unnamed.HttpGetStringParamsResultForwarder;
import unnamed.HttpGetStringStateForwarder;
import unnamed.HttpPostStringStateForwarder;
import unnamed.HttpPostBytesStateForwarder;
import unnamed.HttpPostParamsStateForwarder;
import unnamed.HttpPostBitmapStateForwarder;
import unnamed.HttpUploadFileStateForwarder;
import unnamed.HttpGetStringParamsStateForwarder;

/**
 * One request made by HttpRequestFactory. The RequestListener gets onResult(result, status):
 * status 0 (HttpHandlerStateListener.SUCCESS) with the result, or the failure code (1 timeout,
 * 2 out of memory, 3 I/O error, 4 no data, e.g. a non-200 reply) with a null result.
 */
public class HttpGetResult {

	/** Pool for image, panorama and byte downloads, apart from the string requests. */
	public static final String TASK_IMAGE = "HttpImageTask";

	private RequestListener mRequestListener;
	private Object mResult;
	private volatile int mNetStatus = HttpHandlerStateListener.SUCCESS;

	// Accessors used by the forwarders in unnamed.
	public static void setResult(HttpGetResult request, Object result) {
		request.mResult = result;
	}

	public static RequestListener getListener(HttpGetResult request) {
		return request.mRequestListener;
	}

	/** The status passed back as the second argument of RequestListener.onResult. */
	public static int getNetStatus(HttpGetResult request) {
		return request.mNetStatus;
	}

	public static void setNetStatus(HttpGetResult request, int status) {
		// The final DATA_NULL of a failed task keeps the more precise code (timeout, I/O) the task
		// reported first.
		if (status == HttpHandlerStateListener.DATA_NULL && request.mNetStatus != HttpHandlerStateListener.SUCCESS)
			return;
		request.mNetStatus = status;
	}

	public void setOnRequestListener(RequestListener l) {
		this.mRequestListener = l;
	}


	/** GET, string result. */
	public void getString(String url) {
		getString(url, null);
	}

	/** GET, string result; tag lets MyAsyncTaskHandler.cancel(tag) drop it. */
	public void getString(String url, String tag) {
		run(new HttpStringTask(), url, HttpRequestFactory.HTTP_GET, null, tag, HttpTask.TASK_NAME,
				new HttpGetStringResultForwarder(this, url), new HttpGetStringStateForwarder(this));
	}

	/**
	 * String result. With tag "POST" (DataProvider.postData) the params go form-encoded in a POST
	 * body, otherwise they are appended to the URL of a GET. params may be null.
	 */
	public void getString(String url, String tag, HashMap<String, String> params) {
		String form = encodeParams(params);
		if (HttpRequestFactory.HTTP_POST.equals(tag)) {
			run(new HttpStringTask(), url, HttpRequestFactory.HTTP_POST, form.getBytes(), tag, HttpTask.TASK_NAME,
					new HttpGetStringParamsResultForwarder(this, url), new HttpGetStringParamsStateForwarder(this));
		} else {
			if (form.length() > 0)
				url = url + (url.contains("?") ? "&" : "?") + form;
			run(new HttpStringTask(), url, HttpRequestFactory.HTTP_GET, null, tag, HttpTask.TASK_NAME,
					new HttpGetStringParamsResultForwarder(this, url), new HttpGetStringParamsStateForwarder(this));
		}
	}

	/** POST of a string body (UTF-8), string result. */
	public void postString(String url, String body) {
		byte[] data = body == null ? null : getBytes(body);
		run(new HttpStringTask(), url, HttpRequestFactory.HTTP_POST, data, null, HttpTask.TASK_NAME,
				new HttpPostStringResultForwarder(this, url), new HttpPostStringStateForwarder(this));
	}

	/** POST of raw bytes, byte[] result. */
	public void postByteDate(String url, String tag, byte[] body) {
		run(new HttpByteArrayTask(), url, HttpRequestFactory.HTTP_POST, body, tag, HttpTask.TASK_NAME,
				new HttpPostBytesResultForwarder(this, url), new HttpPostBytesStateForwarder(this));
	}

	/**
	 * POST of form-encoded params, byte[] result. The timeouts are not applied: the byte task has
	 * its own 7 s.
	 */
	public void postByteDate(String url, String tag, HashMap<String, String> params, int connectTimeout, int readTimeout) {
		run(new HttpByteArrayTask(), url, HttpRequestFactory.HTTP_POST, encodeParams(params).getBytes(), tag,
				HttpTask.TASK_NAME, new HttpPostParamsResultForwarder(this, url), new HttpPostParamsStateForwarder(this));
	}

	/**
	 * Multipart POST of the picture at localPath (scaled and JPEG-compressed by UploadBitmapTask)
	 * with the params as fields; the reply text is the result. The timeouts are not applied.
	 */
	public void postBitmapDate(String url, String tag, HashMap<String, String> params, int connectTimeout, int readTimeout,
			int showWidth, int showHeight, String localPath) {
		run(new UploadBitmapTask(localPath, params, showWidth, showHeight, 0, 70, tag), url, HttpRequestFactory.HTTP_POST,
				null, tag, HttpTask.TASK_NAME, new HttpPostBitmapResultForwarder(this, url), new HttpPostBitmapStateForwarder(this));
	}

	/** Multipart upload of one file; the reply text is the result. */
	public void uploadFile(String url, String filePath) {
		uploadFile(url, filePath, null);
	}

	/** Multipart upload of one file plus the params as fields; the reply text is the result. */
	public void uploadFile(String url, String filePath, HashMap<String, String> params) {
		run(new UploadFileTask(filePath, params), url, HttpRequestFactory.HTTP_POST, null, null, HttpTask.TASK_NAME,
				new HttpUploadFileResultForwarder(this, url), new HttpUploadFileStateForwarder(this));
	}

	/** GET of an image; the listener gets a model.NetBitmap (null on failure). */
	public void getBitmap(String tag, String url, int showWidth, int showHeight, HttpConnectionListener l) {
		run(new HttpImageTask(showWidth, showHeight), url, HttpRequestFactory.HTTP_GET, null, tag, TASK_IMAGE, l, null);
	}

	/** GET of raw bytes; the listener gets a byte[] (null on failure). */
	public void getByteArray(String tag, String url, HttpConnectionListener l) {
		run(new HttpByteArrayTask(), url, HttpRequestFactory.HTTP_GET, null, tag, TASK_IMAGE, l, null);
	}

	/** GET of a panorama image; the listener gets a model.NetBitmap, s the state codes. */
	public void getPanorama(String url, HttpConnectionListener l, HttpHandlerStateListener s) {
		run(new HttpImageTask(0, 0), url, HttpRequestFactory.HTTP_GET, null, null, TASK_IMAGE, l, s);
	}

	private static void run(HttpTask task, String url, String method, byte[] body, String tag, String taskName,
			HttpConnectionListener l, HttpHandlerStateListener s) {
		task.setRequestUrl(url);
		task.setRequestMethod(method);
		task.setPostData(body);
		task.setTaskTag(tag);
		task.setTaskName(taskName);
		task.setHttpConnectionListener(l);
		task.setHttpHandlerStateListener(s);
		task.execute();
	}

	/** key1=value1&key2=value2, URL-encoded as UTF-8; "" for no params. */
	private static String encodeParams(HashMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (sb.length() > 0)
					sb.append('&');
				sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
			}
		}
		return sb.toString();
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}

	private static byte[] getBytes(String s) {
		try {
			return s.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s.getBytes();
		}
	}
}
