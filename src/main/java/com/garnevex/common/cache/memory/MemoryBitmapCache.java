/*
 * Keeps decoded bitmaps in memory under string keys, through one process-wide instance that is
 * created lazily. The LRU store is sized to an eighth of the heap and measured in kilobytes. get,
 * put and remove each call ensureCache under the instance lock, so the store is rebuilt on first
 * use after clear has dropped it. Every exception is printed and swallowed, and failures show up
 * as null results.
 */
package com.garnevex.common.cache.memory;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;

import unnamed.BitmapLruCache;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class MemoryBitmapCache {
	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a half-built
	 * instance.
	 */
	private static volatile MemoryBitmapCache instance;
	private LruCache<String, Bitmap> cache;
	private boolean enabled;

	public MemoryBitmapCache(boolean isEnable) {
		this.enabled = isEnable;
		ensureCache();
	}

	public MemoryBitmapCache() {
		ensureCache();
	}

	/**
	 * Creates the store only when it is missing. If construction throws, cache stays null and the
	 * next call tries again.
	 */
	private void ensureCache() {
		if (cache == null) {
			try {
				// an eighth of the maximum heap, in kilobytes
				int cacheSizeKb = (int) Runtime.getRuntime().maxMemory() / 1024
						/ 8;
				// Sized in kilobytes; for example, a 256 MB heap gives 268435456 / 1024 / 8 =
				// 32768 KB.
				cache = new BitmapLruCache(this, cacheSizeKb);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns kilobytes to match the unit of the cache limit, rounded down; a 100x100 ARGB_8888
	 * bitmap is 40000 bytes, giving 39.
	 */
	public int getBitmapSize(Bitmap bitmap) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			return bitmap.getByteCount() / 1024;
		} else {
			return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
		}
	}

	public static MemoryBitmapCache getInstance() {
		if (instance == null) {
			synchronized (MemoryBitmapCache.class) {
				if (instance == null) {
					instance = new MemoryBitmapCache();
				}
			}
		}

		return instance;
	}

	/**
	 * An empty key or a null bitmap is ignored, and a key that is already present is left
	 * unchanged.
	 */
	public void put(String key, Bitmap bitmap) {
		try {
			if (TextUtils.isEmpty(key) || bitmap == null) {
				return;
			}
			// The check and the insert take the lock separately, so two threads may both pass the
			// check, and the later put then wins.
			if (get(key) == null) {
				synchronized (this) {
					ensureCache();
					cache.put(key, bitmap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for an empty key, a miss, or any exception.
	 */
	public Bitmap get(String key) {
		try {
			if (TextUtils.isEmpty(key)) {
				return null;
			}

			Bitmap result = null;
			synchronized (this) {
				ensureCache();
				result = cache.get(key);
			}
			if (result != null) {
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * There is no key check here; a null key makes LruCache throw, which is caught, and the method
	 * then returns null.
	 */
	public Bitmap remove(String key) {
		Bitmap result = null;
		try {
			synchronized (this) {
				ensureCache();
				result = cache.remove(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Evicts every entry and drops the store; the next get, put or remove creates a fresh empty
	 * one.
	 */
	public void clear() {
		synchronized (this) {
			try {
				if (cache != null) {
					cache.evictAll();
					cache = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
