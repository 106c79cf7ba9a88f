/*
 * Adapts a network RequestListener callback into DataListener calls, optionally caching successful
 * results. With caching on, a caller can preload tempData from the cache, and that value is
 * delivered when the response is null or unsuccessful. Caching off reports any non-SUCCESS status
 * straight to onNoData.
 */
package com.garnevex.common;

import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.net.RequestListener;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;

public class DataHolder implements RequestListener {
	private String key;
	private boolean cacheEnabled;
	private Object tempData;
	private DataListener listener;

	public DataHolder(String key , DataListener listener, boolean cacheEnabled) {
		super();
		this.listener = listener;
		this.key = key;
		this.cacheEnabled = cacheEnabled;
	}

	public Object getTempData() {
		return this.tempData;
	}

	public void setTempData(Object data) {
		this.tempData = data;
	}

	@Override
	public void onResult(Object data, int status) {
		if (cacheEnabled) {

			if (data == null) {
				deliverTempOrNoData(status);

			} else if(listener != null){
				// Any status other than SUCCESS is a failure.
				if (status == HttpHandlerStateListener.SUCCESS) {
					listener.onDataReady(data);
					// The listener is called before caching, so it still receives the data if the
					// cache write throws. The key is url.hashCode() when built by DataProvider,
					// matching its cache lookups.
					cacheResult(key.hashCode(), data);
				} else {
					deliverTempOrNoData(status);
				}
			}
		} else {
			if (listener != null) {
				if (status == HttpHandlerStateListener.SUCCESS) {
					listener.onDataReady(data);
				} else {
					// With caching off, a SUCCESS with null data still goes to onDataReady(null).
					listener.onNoData(status);
				}
			}
		}
	}

	/**
	 * 如果返回数据为空，或者状态码异常
	 * 则返回缓存数据，如果缓存也没有
	 * 则告之listener有status信息
	 * 
	 * @param status
	 */
	private void deliverTempOrNoData(int status) {
		// With caching on, a null result is handled here whatever the status.
		if (listener != null){
			if (tempData != null) {
				listener.onDataReady(tempData);
				
				
			} else {
				listener.onNoData(status);
			}
		}
	}

	private void cacheResult(int key, Object data) {
		if (data != null) {
			try {
				CacheFactory.getStringCache().put(key, data);

			} catch (Exception e) {
			}
		}
	}
}
