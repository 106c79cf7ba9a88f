/*
 * Shows a downloaded bitmap in an ImageView. The result is dropped with a log line if the result
 * is null, the task is missing or reports another URL, or the view's tag no longer names this URL.
 * A present bitmap is faded in. When cacheInMemory is set, the bitmap is stored in the memory
 * cache and its BitmapEx in the first-page or other-page cache, chosen by page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garnevex.common.DataProvider;
import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common.model.NetBitmap;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.tools.LogManager;

public class NetImageViewListener implements HttpConnectionListener{

	final DataProvider provider;
	
	final String url;
	
	final ImageView view;
	
	final boolean cacheInMemory;
	
	final int width, height, page;
	
	public NetImageViewListener(DataProvider provider, String url,
			ImageView view, boolean cacheInMemory, int width, int height,
			int page) {

		this.provider = provider;

		this.url = url;

		this.view = view;

		this.cacheInMemory = cacheInMemory;

		this.width = width;

		this.height = height;

		this.page = page;
	}

	@Override
	public void downloadEnd(HttpTask tasker, Object result) {

		if (null == result || null == tasker
				|| !tasker.getRequestUrl().equals(url)) {

			LogManager.d("DataProvider", "Net "
					+ " http url----=" + (tasker == null ? null : tasker.getRequestUrl()) + "  url=" + url);

			return;
		}

		// This check stops a view that was reused for another URL during the download from showing
		// this image.
		if (!((String) view.getTag()).equals(url)) {

			LogManager.d("DataProvider", "Net "
					+ " 过滤----  id=" + view.getId() + "  url=" + url);

			return;
		}

		NetBitmap netBitmap = (NetBitmap) result;

		Bitmap bitmap = netBitmap.bmp;

		if (bitmap != null) {

			DataProvider.accessApplyFadeIn(provider, view, bitmap);

			if (cacheInMemory) {
				try {

					if (cacheInMemory) {
						MemoryBitmapCache.getInstance().put(
								url + width + "x" + height, bitmap);
					}

					// For example, page 1 stores the wrapper under url.hashCode() in the
					// first-page cache, while page 2 or any other number uses the other-page
					// cache.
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

}
