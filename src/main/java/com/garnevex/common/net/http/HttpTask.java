package com.garnevex.common.net.http;

import com.garnevex.common.net.HttpRequestFactory;
import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;
import com.garnevex.common.task.IMyTask;
import com.garnevex.common.task.MyAsyncTaskHandler;

import java.net.InetAddress;

/**
 * Base of the http tasks. execute() runs getHttpData on the MyAsyncTaskHandler pool named by the
 * task name; the result reaches the HttpHandlerStateListener (SUCCESS, or DATA_NULL for a null
 * result) and then the HttpConnectionListener on the UI thread. A task started with a tag can be
 * cancelled with MyAsyncTaskHandler.cancel(tag), and then no listener is told.
 */
public abstract class HttpTask implements IMyTask {

	/** Pool for string and upload requests; images and bytes use HttpGetResult.TASK_IMAGE. */
	public static final String TASK_NAME = "HttpTask";

	private String mTaskName = TASK_NAME;
	private String mTaskTag;
	private String mRequestUrl;
	private byte[] mPostData;

	protected String mHttpRequestMethod = HttpRequestFactory.HTTP_GET;
	protected HttpConnectionListener mHttpConnectionListener;
	protected HttpHandlerStateListener mHttpHandlerStateListener;

	public String getRequestUrl() {
		return mRequestUrl;
	}

	public void setRequestUrl(String url) {
		this.mRequestUrl = url;
	}

	/** HttpRequestFactory.HTTP_GET or HTTP_POST */
	public void setRequestMethod(String method) {
		this.mHttpRequestMethod = method;
	}

	/** Body sent with the request; null sends none. */
	public void setPostData(byte[] postData) {
		this.mPostData = postData;
	}

	public void setTaskName(String taskName) {
		this.mTaskName = taskName;
	}

	public void setTaskTag(String tag) {
		this.mTaskTag = tag;
	}

	public void setHttpConnectionListener(HttpConnectionListener l) {
		this.mHttpConnectionListener = l;
	}

	public void setHttpHandlerStateListener(HttpHandlerStateListener l) {
		this.mHttpHandlerStateListener = l;
	}

	protected abstract Object getHttpData(String url, InetAddress proxy);

	protected abstract Object getHttpData(String url, InetAddress proxy, byte[] postData);

	public void execute() {
		MyAsyncTaskHandler.execute(mTaskName, this, mTaskTag);
	}

	@Override
	public Object doSomeThing() {
		// No proxy is configured, so the tasks connect directly.
		if (mPostData == null)
			return getHttpData(mRequestUrl, null);
		return getHttpData(mRequestUrl, null, mPostData);
	}

	@Override
	public void onDone(Object result) {
		if (mHttpHandlerStateListener != null) {
			mHttpHandlerStateListener.setHttpResponseState(this,
					result != null ? HttpHandlerStateListener.SUCCESS : HttpHandlerStateListener.DATA_NULL);
		}
		if (mHttpConnectionListener != null) {
			mHttpConnectionListener.downloadEnd(this, result);
		}
	}
}
