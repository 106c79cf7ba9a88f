/*
 * Handles a panorama cache lookup. A matching non-null result is unwrapped from its BitmapEx and
 * handed to the panorama callback. Every other outcome restarts the load from the network with the
 * same cache flag and state listener: no task, a different request URL, a null result, or a
 * wrapper without a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garnevex.common.DataProvider;
import com.garnevex.common.DataProvider.IGetPanorama;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;
import com.garnevex.common.tools.BitmapEx;
import com.garnevex.common_task.CacheTask;
import com.garnevex.common_task.CacheTask.VisitCacheListener;

public class CacheVisitPanoramaListener implements VisitCacheListener{

	final DataProvider provider;
	
	final String url;
	
	final IGetPanorama panoramaCallback;
	
	final boolean useCache;
	
	final HttpHandlerStateListener netListener;

	public CacheVisitPanoramaListener(DataProvider provider, String url,
			IGetPanorama panoramaCallback, boolean useCache, 
			HttpHandlerStateListener netListener) {
		
		this.provider = provider;
		
		this.url = url;
		
		this.panoramaCallback = panoramaCallback;
		
		this.useCache = useCache;
		
		this.netListener = netListener;
	}

	@Override
	public void OnResult(CacheTask task, Object result) {
		
		if (task == null || task.getRequestUrl() == null
				|| !task.getRequestUrl().equals(url) || result == null) {
			
			DataProvider.accessLoadPanoramaFromNet(provider, url, useCache, 
					panoramaCallback, netListener);
			
			return;
		}

		// The cast expects panorama cache entries to be BitmapEx objects, which is the type
		// NetPanoramaListener stores in the panorama cache.
		Bitmap bitmap = ((BitmapEx) result).getBitmap();

		if (bitmap != null) {
			
			panoramaCallback.onGetPanorama(bitmap);
		} else {
			
			DataProvider.accessLoadPanoramaFromNet(provider, url, useCache, 
					panoramaCallback, netListener);
		}
	}

}
