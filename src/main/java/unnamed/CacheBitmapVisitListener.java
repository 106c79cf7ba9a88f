/*
 * Decides whether a cached bitmap can be used or the image must be fetched from the network. A
 * fresh cache hit goes straight to the listener. Otherwise BitmapTools.getImageFromNet is called
 * with the same url, size values and listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garnevex.common.tools.BitmapTools;
import com.garnevex.common.tools.BitmapTools.IGetBitmap;
import com.garnevex.common_task.CacheTask;

public final class CacheBitmapVisitListener
        implements CacheTask.VisitCacheListener {
    final int height;
    final IGetBitmap listener;
    final boolean topicDetails;
    final String url;
    final int width;

    public CacheBitmapVisitListener(String url, int width, boolean topicDetails, int height, IGetBitmap listener) {
        this.url = url;
        this.width = width;
        this.topicDetails = topicDetails;
        this.height = height;
        this.listener = listener;
    }

    public void OnResult(CacheTask task, Object result) {
        // Any of these counts as a miss: a null task, a missing or different URL, or a null
        // result.
        if (task == null || task.getRequestUrl() == null || !task.getRequestUrl().equals(this.url) || result == null) {
            BitmapTools.getImageFromNet(this.url, this.width, this.topicDetails, this.height, this.listener);
            return;
        }
        // The cast runs before the expiry check, so a non-null result must be a Bitmap even when
        // the entry has expired.
        Bitmap bitmap = (Bitmap) result;
        if (task.isExpired()) {
            BitmapTools.getImageFromNet(this.url, this.width, this.topicDetails, this.height, this.listener);
        } else {
            this.listener.onGetBitmap(bitmap);
        }
    }
}
