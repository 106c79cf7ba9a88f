/*
 * Finishes a byte download by wrapping the bytes in a BitmapEx, storing it in the other-page image
 * cache under the URL's hash, and then passing the raw bytes to the DataListener. A null result
 * reports no data with code 0 instead.
 */
package unnamed;

import com.garnevex.common.DataListener;
import com.garnevex.common.DataProvider;
import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.tools.BitmapEx;

public class ByteDownloadListener implements HttpConnectionListener{

	final DataProvider provider;
	
	final DataListener listener;
	
	final String url;
	
	public ByteDownloadListener(DataProvider provider, DataListener listener,
			String url) {
		
		this.provider = provider;
		
		this.listener = listener;
		
		this.url = url;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object result) {
		
		if(null == result){
			
			listener.onNoData(0);
			
			return;
		}

		byte[] bytes = (byte[]) result;

		if (bytes == null) {
			
			listener.onNoData(0);
			
			return;
		}

		try {

			// A failure while wrapping or caching is only printed, so the listener still receives
			// the bytes below.
			BitmapEx cache = new BitmapEx(bytes);

			CacheFactory.getOtherPageImageCache().put(Integer.valueOf(
					url.hashCode()), cache);
		} catch (Exception e) {

			e.printStackTrace();
		}
		if (listener != null)
			listener.onDataReady(bytes);
	}

}
