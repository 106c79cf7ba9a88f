/*
 * Takes a finished HTTP bitmap download, hands the bitmap to the listener, and can store it in one
 * of two image caches. Which cache is used depends on the page number.
 */
package unnamed;

import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.model.NetBitmap;
import com.garnevex.common.net.http.HttpTask;
import com.garnevex.common.net.ihttp.HttpConnectionListener;
import com.garnevex.common.tools.BitmapTools.IGetBitmap;

public final class BitmapDownloadListener implements HttpConnectionListener {
    final boolean cache;
    final IGetBitmap listener;
    final int page;
    final String url;

    public BitmapDownloadListener(String url, IGetBitmap listener, boolean cache, int page) {
        this.url = url;
        this.listener = listener;
        this.cache = cache;
        this.page = page;
    }

    public void downloadEnd(HttpTask task, Object result) {
        // A null result or task, or a task whose URL differs from this listener's url, gives the
        // listener null and skips the cache.
        if (result == null || task == null || !task.getRequestUrl().equals(this.url)) {
            this.listener.onGetBitmap(null);
            return;
        }
        NetBitmap netBitmap = (NetBitmap) result;
        // The listener is called before caching, so a failure in the cache cannot stop the bitmap
        // from being delivered.
        this.listener.onGetBitmap(netBitmap.bmp);
        if (this.cache) {
            try {
                // Page 1 goes to the first-page cache and any other value, including 0, goes to
                // the other-page cache. The key is url.hashCode(), so two URLs with the same hash
                // share one entry.
                if (this.page == 1) {
                    CacheFactory.getFirstPageImageCache().put(Integer.valueOf(this.url.hashCode()), netBitmap.bitmapTool);
                } else {
                    CacheFactory.getOtherPageImageCache().put(Integer.valueOf(this.url.hashCode()), netBitmap.bitmapTool);
                }
            } catch (Exception e) {
            }
        }
    }
}
