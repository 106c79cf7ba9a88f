package com.garnevex.common.cache;

import android.os.Environment;

import com.garnevex.common.cache.engine.CacheAttributes;
import com.garnevex.common.cache.engine.DiskCache;
import com.garnevex.common.cache.engine.ElementAttributes;

import java.io.File;

/**
 * The disk cache regions, under the directory set by setCacheDir (APPConstant.cacheDir): strings
 * (JSON replies), first-page images, other-page images (BitmapEx, also raw bytes) and panoramas
 * (BitmapEx). Callers key entries by url.hashCode().
 */
public class CacheFactory {

	public static final String STRING_CACHE = "string";
	public static final String FIRST_PAGE_IMAGE_CACHE = "firstPageImage";
	public static final String OTHER_PAGE_IMAGE_CACHE = "otherPageImage";
	public static final String PANORAMA_CACHE = "panorama";

	private static String cacheDir = Environment.getExternalStorageDirectory() + "/yitu/cache/";

	private static DiskCache stringCache;
	private static DiskCache firstPageImageCache;
	private static DiskCache otherPageImageCache;
	private static DiskCache panoramaCache;

	/** Sets the root directory; regions made before keep theirs. */
	public static synchronized void setCacheDir(String dir) {
		cacheDir = dir;
	}

	/** JSON strings, fresh for 30 minutes. */
	public static synchronized DiskCache getStringCache() {
		if (stringCache == null)
			stringCache = create(STRING_CACHE, 500, 30 * 60);
		return stringCache;
	}

	/** Images of first pages, fresh for a day. */
	public static synchronized DiskCache getFirstPageImageCache() {
		if (firstPageImageCache == null)
			firstPageImageCache = create(FIRST_PAGE_IMAGE_CACHE, 200, 24 * 60 * 60);
		return firstPageImageCache;
	}

	/** Other images and bytes, fresh for a week. */
	public static synchronized DiskCache getOtherPageImageCache() {
		if (otherPageImageCache == null)
			otherPageImageCache = create(OTHER_PAGE_IMAGE_CACHE, 1000, 7 * 24 * 60 * 60);
		return otherPageImageCache;
	}

	/** Panoramas, fresh for 30 days. */
	public static synchronized DiskCache getPanoramaCache() {
		if (panoramaCache == null)
			panoramaCache = create(PANORAMA_CACHE, 50, 30 * 24 * 60 * 60);
		return panoramaCache;
	}

	private static DiskCache create(String name, int maxObjects, long maxLifeSeconds) {
		return new DiskCache(new File(cacheDir, name), new CacheAttributes(name, maxObjects),
				new ElementAttributes(maxLifeSeconds));
	}
}
