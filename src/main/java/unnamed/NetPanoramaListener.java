/*
 * Completes a panorama download. A null result, a missing task or a mismatched URL gives the
 * callback a null panorama. Otherwise the NetBitmap's bitmap is passed on unchecked. When
 * cacheResult is set, its BitmapEx wrapper is then stored in the panorama cache under the URL's
 * hash.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garnevex.common.DataProvider;
import com.garnevex.common.DataProvider.IGetPanorama;
import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.model.NetBitmap;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.tools.BitmapEx;

public class NetPanoramaListener implements HttpConnectionListener{

	final DataProvider provider;
	
	final String url;
	
	final IGetPanorama panoramaCallback;
	
	final boolean cacheResult;

	public NetPanoramaListener(DataProvider provider, String url,
			IGetPanorama panoramaCallback, boolean cacheResult) {
		
		this.provider = provider;
		
		this.url = url;
		
		this.panoramaCallback = panoramaCallback;
		
		this.cacheResult = cacheResult;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object result) {

		if (null == result || tasker == null
				|| !tasker.getRequestUrl().equals(url)) {
			
			panoramaCallback.onGetPanorama(null);
			
			return;
		}

		NetBitmap netBitmap = (NetBitmap) result;

		BitmapEx cache = netBitmap.bitmapTool;

		Bitmap bitmap = netBitmap.bmp;
		
		// The callback runs before caching, so a caching exception, which is ignored, cannot stop
		// delivery.
		panoramaCallback.onGetPanorama(bitmap);

		if (cacheResult) {

			try {

				CacheFactory.getPanoramaCache().put(
						Integer.valueOf(url.hashCode()), cache);

			} catch (Exception e) {
			}
		}
	}

}
