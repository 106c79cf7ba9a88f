package com.garnevex.common_task;

import com.garnevex.common.cache.engine.behavior.ICacheElement;
import com.garnevex.common.task.IMyTask;

/**
 * A disk cache lookup run by MyAsyncTaskHandler: doSomeThing() reads the element of
 * getRequestUrl() (key url.hashCode()) on the worker thread, onDone() hands its value (or null on
 * a miss) to the VisitCacheListener on the UI thread. isExpired() tells whether that element was
 * past its lifetime.
 */
public abstract class CacheTask implements IMyTask {

	public interface VisitCacheListener {
		void OnResult(CacheTask task, Object result);
	}

	protected String mRequestUrl;
	private VisitCacheListener mVisitCacheListener;
	private boolean expired = false;

	public CacheTask(String requestUrl) {
		this.mRequestUrl = requestUrl;
	}

	public void setmVisitCacheListener(VisitCacheListener l) {
		this.mVisitCacheListener = l;
	}

	public String getRequestUrl() {
		return mRequestUrl;
	}

	public boolean isExpired() {
		return expired;
	}

	/** The cache element of the URL, or null. */
	protected abstract ICacheElement getCacheElement();

	/** The value handed to the listener for a found element (null = miss). */
	protected abstract Object getValue(ICacheElement element);

	@Override
	public Object doSomeThing() {
		if (mRequestUrl == null)
			return null;
		try {
			ICacheElement element = getCacheElement();
			if (element == null || element.getVal() == null)
				return null;
			expired = element.isExpired();
			return getValue(element);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onDone(Object result) {
		if (mVisitCacheListener != null)
			mVisitCacheListener.OnResult(this, result);
	}
}
