/*
 * Looks up a panorama in its disk cache, keyed by the path's hashCode, and hands back the stored
 * object unchanged.
 */
package com.garnevex.common_task;

import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.cache.engine.behavior.ICacheElement;

/**
 * Panorama lookup: the result is the cached BitmapEx itself.
 */
public class PanoramaCacheTask extends CacheTask {

	public PanoramaCacheTask(String path) {
		super(path);
	}

	@Override
	protected ICacheElement getCacheElement() {
		return CacheFactory.getPanoramaCache().getCacheElement(mRequestUrl.hashCode());
	}

	@Override
	protected Object getValue(ICacheElement element) {
		// CacheTask calls this only after it has seen a non-null value.
		return element.getVal();
	}
}
