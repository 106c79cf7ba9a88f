package com.garnevex.common_task;

import android.widget.ImageView;

import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.cache.engine.behavior.ICacheElement;
import com.garnevex.common.tools.BitmapEx;

/**
 * Image lookup: the result is the decoded Bitmap of the cached BitmapEx. Page 1 reads the
 * first-page image cache, any other page the other-page cache (where the net listeners store them).
 * The view is not touched here; the listener checks it.
 */
public class ImgCacheTask extends CacheTask {

	private final int page;

	/**
	 * MyCacheManager passes DataProvider's statusCode (page), destWidth and destHeight in this
	 * order; the bitmap is returned at its stored size.
	 */
	public ImgCacheTask(ImageView view, String path, int page, int width, int height) {
		super(path);
		this.page = page;
	}

	@Override
	protected ICacheElement getCacheElement() {
		int key = mRequestUrl.hashCode();
		if (page == 1)
			return CacheFactory.getFirstPageImageCache().getCacheElement(key);
		return CacheFactory.getOtherPageImageCache().getCacheElement(key);
	}

	@Override
	protected Object getValue(ICacheElement element) {
		if (element.getVal() instanceof BitmapEx)
			return ((BitmapEx) element.getVal()).getBitmap();
		return null;
	}
}
