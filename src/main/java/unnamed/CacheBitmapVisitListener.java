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

    /**
     * Mind the argument order: width comes before the flag, and height comes after it.
     */
    public CacheBitmapVisitListener(String str, int i, boolean z, int i2, IGetBitmap iGetBitmap) {
        this.url = str;
        this.width = i;
        this.topicDetails = z;
        this.height = i2;
        this.listener = iGetBitmap;
    }

    public void OnResult(CacheTask task, Object obj) {
        // A miss, or a cached entry for another URL, falls back to a network fetch with the same
        // size options.
        if (task == null || task.getRequestUrl() == null || !task.getRequestUrl().equals(this.url) || obj == null) {
            BitmapTools.getImageFromNet(this.url, this.width, this.topicDetails, this.height, this.listener);
            return;
        }
        Bitmap bitmap = (Bitmap) obj;
        // Expired entries are fetched again, and the stale bitmap is not delivered first.
        if (task.isExpired()) {
            BitmapTools.getImageFromNet(this.url, this.width, this.topicDetails, this.height, this.listener);
        } else {
            this.listener.onGetBitmap(bitmap);
        }
    }
}
