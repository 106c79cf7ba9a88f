/*
 * Decides what an ImageView gets when a cache lookup returns. A missing task, a task for another
 * URL or a null result starts a network load with the caller's fallback bitmap. A view whose tag
 * now names another URL is left alone. An expired hit starts a network reload that passes the
 * cached bitmap as its fallback. A fresh hit may be kept in memory and is then set on the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garnevex.common.DataProvider;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common_task.CacheTask;
import com.garnevex.common_task.CacheTask.VisitCacheListener;

public class CacheVisitImageListener implements VisitCacheListener{

	final DataProvider provider;
	
	final String url;
	
	final ImageView view;
	
	final String filePath;
	
	final int reqWidth;
	
	final boolean cacheInMemory;
	
	final int width, height;
	
	final Bitmap fallbackBitmap;
	
	public CacheVisitImageListener(DataProvider provider, String url,
			ImageView view, String filePath, int reqWidth, boolean cacheInMemory,
			int width, int height, Bitmap fallbackBitmap) {
		
		this.provider = provider;
		
		this.url = url;
		
		this.view = view;
		
		this.filePath = filePath;
		
		this.reqWidth = reqWidth;
		
		this.cacheInMemory = cacheInMemory;
		
		this.width = width;
		
		this.height = height;
		
		this.fallbackBitmap = fallbackBitmap;
	}

	@Override
	public void OnResult(CacheTask task, Object result) {
		
		if (task == null || task.getRequestUrl() == null
				|| !task.getRequestUrl().equals(url) || result == null) {

			DataProvider.accessLoadImageFromNet(provider, filePath, url, view, reqWidth,
					cacheInMemory, fallbackBitmap, width, height);

			return;
		}

		String tag = (String) view.getTag();

		// The tag holds the URL the view currently wants. A reused view may have moved on to
		// another URL, so a stale result is dropped here.
		if (!tag.equals(url)) {

			LogManager.d("DataProvider","Cache "
					+ "过滤-------------------ur==" + tag);

			return;
		}

		long startTime = System.currentTimeMillis();

		final Bitmap cache = (Bitmap) result;

		if (task.isExpired()) {

			LogManager.d("DataProvider", "Cache "
					+ "isExpired-------------------ur==" + tag);

			// Here the cached bitmap takes the place of the caller's fallback for the reload.
			DataProvider.accessLoadImageFromNet(provider, filePath, url, view, reqWidth,
					cacheInMemory, cache, width, height);

		} else {

			if (cacheInMemory) {

				MemoryBitmapCache.getInstance().put(
						url + width + "x" + height, cache);
			}

			view.setImageBitmap(cache);
		}

		System.out.println("time------>" + (System.currentTimeMillis() - startTime));
	}

}
