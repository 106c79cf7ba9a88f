/*
 * Finishes a bitmap download for a DataListener. A null result or a NetBitmap without a bitmap
 * reports no data with code 0. Otherwise the bitmap goes to the listener first. When cacheInMemory
 * is set, it is then stored in the memory cache, and its BitmapEx wrapper goes into the first-page
 * or other-page image cache.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garnevex.common.DataListener;
import com.garnevex.common.DataProvider;
import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common.model.NetBitmap;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;

public class NetBitmapDownloadListener implements HttpConnectionListener{

	final DataProvider provider;
	
	final DataListener listener;
	
	final boolean cacheInMemory;
	
	final String url;
	
	final int width, height, page;
	
	public NetBitmapDownloadListener(DataProvider provider, DataListener listener,
			boolean cacheInMemory, String url, int width, int height, int page) {
		
		this.provider = provider;
		
		this.listener = listener;
		
		this.cacheInMemory = cacheInMemory;
		
		this.url = url;
		
		this.width = width;
		
		this.height = height;
		
		this.page = page;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object result) {
		
		Bitmap bitmap = null;
		
		if(null == result){
			
			if (listener != null)
				listener.onNoData(0);
			
			return;
		}
		
		NetBitmap netBitmap = (NetBitmap) result;

		if (netBitmap == null) {
			
			if (listener != null)
				listener.onNoData(0);
			
			return;
		}
		
		bitmap = netBitmap.bmp;
		
		if (bitmap == null) {
			
			if (listener != null)
				listener.onNoData(0);
			
			return;
		}
		
		if (listener != null) {
			
			listener.onDataReady(bitmap);
		}

		if (cacheInMemory) {

			// Caching happens after the listener has been notified, and any exception here is
			// dropped, so cache problems cannot block delivery.
			try {

				if (cacheInMemory) {

					MemoryBitmapCache.getInstance().put(
							url + width + "x" + height, bitmap);
				}

				// Only page 1 uses the first-page cache. Any other page number, including 0,
				// stores the wrapper under the URL's hash in the other-page cache.
				if (page == 1) {

					CacheFactory.getFirstPageImageCache().put(Integer
							.valueOf(url.hashCode()),
							netBitmap.bitmapTool);
				} else {

					CacheFactory.getOtherPageImageCache().put(Integer
							.valueOf(url.hashCode()),
							netBitmap.bitmapTool);
				}
			} catch (Exception e) {
				
			}
		}
	}

}
