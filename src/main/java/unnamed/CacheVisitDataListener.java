/*
 * Handles the outcome of a cache lookup for a data request. A hit may be stored in the in-memory
 * bitmap cache and is passed to the listener. A miss falls back to loading the bitmap from the
 * network with the same size, page and listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garnevex.common.DataListener;
import com.garnevex.common.DataProvider;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common_task.CacheTask;
import com.garnevex.common_task.CacheTask.VisitCacheListener;

public class CacheVisitDataListener implements VisitCacheListener{

	final DataProvider provider;
	
	final boolean cacheInMemory;
	
	final String url; 
	
	final int width, height;
	
	final DataListener listener;
	
	final int page;

	public CacheVisitDataListener(DataProvider provider, boolean cacheInMemory,
			String url, int width, int height, DataListener listener, int page) {
		
		this.provider = provider;
		
		this.cacheInMemory = cacheInMemory;
		
		this.url = url;
		
		this.width = width;
		
		this.height = height;
		
		this.listener = listener;
		
		this.page = page;
	}

	@Override
	public void OnResult(CacheTask task, Object result) {

		if (result != null) {
			
			if (cacheInMemory) {
				
				// The memory key joins the URL and the size, so "a.png" at 100 by 80 becomes
				// "a.png100x80" and one URL can hold several sizes.
				MemoryBitmapCache.getInstance().put(url + width + "x" + height,(Bitmap) result);
			}

			if (listener != null) {
				
				listener.onDataReady(result);
			}
		} else {
			
			DataProvider.accessLoadBitmapFromNet(provider, url, page, cacheInMemory, width, height, listener);
		}
	}

}
