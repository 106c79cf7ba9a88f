package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.garnevex.common.cache.memory.MemoryBitmapCache;

/**
 * The LRU store of MemoryBitmapCache. Sizes are in kilobytes, matching the capacity it is given.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> {
    final MemoryBitmapCache owner;

    public BitmapLruCache(MemoryBitmapCache owner, int maxKb) {
        super(maxKb);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // getBitmapSize rounds down, so a bitmap under 1 KB is counted as 0.
        return owner.getBitmapSize(bitmap);
    }
}
