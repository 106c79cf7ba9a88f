/*
 * Expects BitmapLruCache to count its size in kilobytes and, with a capacity of 100, to evict the
 * least recently used bitmap once a put would go past that limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.garnevex.common.cache.memory.MemoryBitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

	@Test
	public void countsKilobytesAndDropsTheLeastRecentlyUsed() {
		BitmapLruCache cache = new BitmapLruCache(new MemoryBitmapCache(), 100);
		// 100x100 ARGB_8888 is 40000 bytes: 39 KB.
		cache.put("a", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		cache.put("b", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		assertEquals(78, cache.size());
		// Reading a makes b the oldest entry, so adding c (117 KB, over 100) should evict b and
		// leave 78.
		cache.get("a");
		cache.put("c", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		assertNull(cache.get("b"));
		assertEquals(78, cache.size());
	}
}
