/*
 * Provides one shared entry point that loads strings, bytes, bitmaps and panoramas from a memory
 * bitmap cache, a cache manager or the network. String requests are wrapped in a DataHolder, which
 * keeps the cache keyed by url.hashCode(), the same key the getData methods read. ImageView loads
 * follow a fixed order: cancel the view's previous task, retag the view, try the memory cache
 * keyed by path plus size, show the default image, then hand off to the cache manager or the
 * network. Callback objects from the listener classes hold this provider and reach its private
 * loaders through the static access methods.
 */
package com.garnevex.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.cache.engine.behavior.ICacheElement;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common.file.FileManager;
import com.garnevex.common.mycache.MyCacheManager;
import com.garnevex.common.net.HttpRequestFactory;
import com.garnevex.common.net.RequestListener;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;
import com.garnevex.common.task.MyAsyncTaskHandler;
import com.garnevex.common.tools.BitmapEx;

import java.util.HashMap;

import unnamed.LocalFileImageListener;
import unnamed.ImageFallbackListener;
import unnamed.ByteDownloadListener;
import unnamed.NetBitmapDownloadListener;
import unnamed.NetImageViewListener;
import unnamed.CacheVisitImageListener;
import unnamed.CacheVisitDataListener;
import unnamed.CacheVisitPanoramaListener;
import unnamed.NetPanoramaListener;

/**
 * <p>
 * 数据获取类,它可以从本地，缓存，网络获取数据;
 * </p>
 */
public class DataProvider {

	/**
	 * Created lazily by getInstance and shared by every caller.
	 */
	private static DataProvider dp;

	// Accessors used by the listener classes to reach the private loaders
	public static void accessApplyFadeIn(DataProvider provider, ImageView image, Bitmap bitmap) {
		provider.applyFadeIn(image, bitmap);
	}

	public static void accessLoadBitmapFromNet(DataProvider provider, String url, int statusCode, boolean bNeedMemoryCache, int destWidth, int destHeight, DataListener lis) {
		provider.loadBitmapFromNet(url, statusCode, bNeedMemoryCache, destWidth, destHeight, lis);
	}

	public static void accessLoadImageFromNet(DataProvider provider, String hs, String url, ImageView iv, int statusCode, boolean bNeedMemoryCache, Bitmap defaultImg,
			int destWidth, int destHeight) {
		provider.loadImageFromNet(hs, url, iv, statusCode, bNeedMemoryCache, defaultImg, destWidth, destHeight);
	}

	public static void accessLoadPanoramaFromNet(DataProvider provider, String url, boolean bNeedMemoryCache, IGetPanorama dataListener,
			HttpHandlerStateListener httpHandler) {
		provider.loadPanoramaFromNet(url, bNeedMemoryCache, dataListener, httpHandler);
	}

	public static DataProvider getInstance() {
		// The outer check avoids locking once the instance exists. The inner check stops two
		// threads that both saw null from each constructing one.
		if (null == dp) {
			synchronized (DataProvider.class) {
				if (null == dp) {
					dp = new DataProvider();
				}
			}
		}
		return dp;
	}

	public void getImgFromLocal(String filePath, ImageView iv, Bitmap defaultImg, int destWidth, int destHeight, int statusCode, boolean bNeedMemoryCache) {
		// Fade-in defaults to true.
		getImgFromLocal(filePath, iv, defaultImg, destWidth, destHeight, statusCode, bNeedMemoryCache, true);
	}

	public void getImgFromLocal(String filePath, ImageView iv, Bitmap defaultImg, int destWidth, int destHeight, int statusCode, boolean bNeedMemoryCache, boolean fadeIn) {
		if (filePath == null || iv == null) {
			return;
		}
		// The key is the view hash plus its previous tag. For example, hash 1234 and old tag
		// "/a.jpg" give "1234/a.jpg", which is the hs used by the earlier load on that view, so
		// that load is cancelled first. If there was no tag, the key ends in "null".
		String nowhs = iv.hashCode() + "";
		String taskKey = nowhs + iv.getTag();
		if(taskKey != null){
			MyAsyncTaskHandler.cancel(taskKey);
		}
		
		// hs becomes this load's task key. Tagging the view with filePath lets the next call
		// rebuild and cancel it.
		String hs = iv.hashCode() + filePath;
		iv.setTag(filePath);

		if (bNeedMemoryCache) {

			// The size is part of the key, e.g. "/a.jpg200x100", so one file at two sizes is
			// cached twice.
			Bitmap mCache = MemoryBitmapCache.getInstance().get(filePath + destWidth + "x" + destHeight);
			if (mCache != null) {
				iv.setImageBitmap(mCache);
				return;
			}
		}

		// The default image is only applied when non-null. getImage, by contrast, sets it even
		// when null, which clears the view.
		if (defaultImg != null) {
			iv.setImageBitmap(defaultImg);
		}
		final long fromNetTime = System.currentTimeMillis();
		FileManager.loadImgFormLocal(hs, filePath, destWidth, destHeight, statusCode, new LocalFileImageListener(this, iv, fromNetTime, fadeIn, bNeedMemoryCache, destWidth, destHeight, defaultImg));

	}

	/**
	 * No cancellation or memory lookup happens here. iv must be non-null because setTag is called
	 * on it.
	 */
	public void getImgFromLocal(String hs, String filePath, final ImageView iv, Bitmap defaultImg, final int statusCode) {

		if (filePath == null) {
			return;
		}
		iv.setTag(filePath);

		FileManager.readImg(filePath, new ImageFallbackListener(this, iv, hs, defaultImg, statusCode));

	}

	public void upLoadFile(String url, RequestListener lis, String filePath) {
		HttpRequestFactory.upLoadFile(url, lis, filePath);
	}

	public void upLoadFile(String url, RequestListener lis, String filePath, HashMap<String, String> params) {
		HttpRequestFactory.upLoadFile(url, lis, filePath, params);
	}

	/**
	 * <p>
	 * fuction 提交POST数据到服务器获取数据，然后返回
	 * </p>
	 */
	public void postData(String url, DataListener lis, HashMap<String, String> params) {

		// Caching is off, so any non-SUCCESS status reaches lis.onNoData directly.
		HttpRequestFactory.getString(url, new DataHolder(url, lis, false), "POST", params);
	}

	public void postString(String url, DataListener lis, String content) {
		HttpRequestFactory.postString(url, new DataHolder(url, lis, false), content);
	}

	/**
	 * <p>
	 * fuction 以POST方式提交byte[]数据到服务器
	 * </p>
	 **/
	public void postByteDate(String url, RequestListener requestlistener, byte[] params) {
		// The caller's RequestListener receives the raw callback; no DataHolder is involved.
		HttpRequestFactory.postByteDate(url, requestlistener, "POST", params);
	}

	public void postByteDate(String url, String content_Type, HashMap<String, String> params, int width, int height, RequestListener lis) {
		HttpRequestFactory.postByteDate(url, content_Type, params, width, height, lis);
	}

	/**
	 * <p>
	 * fuction 提交POST数据到服务器获取图片数据
	 * </p>
	 */
	public void postBitmapDate(String url, String content_Type, HashMap<String, String> params, int width, int height, int threshold, int format, String zipFormat, RequestListener lis) {

		HttpRequestFactory.postBitmapDate(url, content_Type, params, width, height, threshold, format, zipFormat, lis);
	}

	/**
	 * <p>
	 * fuction(功能) 从服务器获取数据，启用缓存时存入缓存，然后返回
	 * </p>
	 */
	public void getData(String url, boolean cacheEnabled, DataListener listener) {

		// No task key is given, so this request cannot be cancelled through cancelTask.
		getData(url, null, cacheEnabled, listener);
	}

	/**
	 * <p>
	 * fuction(功能) 取消异步请求
	 * </p>
	 */
	public void cancelTask(String taskKey) {
		MyAsyncTaskHandler.cancel(taskKey);
	}

	public void getData(String url, String taskKey, boolean cacheEnabled, DataListener listener) {
		// The network is always queried. A cached value only becomes the fallback that DataHolder
		// delivers if the response is null or fails. A successful response then replaces the cache
		// entry.
		if (cacheEnabled) {
			DataHolder holder = new DataHolder(url, listener, cacheEnabled);
			ICacheElement element = CacheFactory.getStringCache().getCacheElement(url.hashCode());
			if (element != null) {
				holder.setTempData(element.getVal());
			} else {
				holder.setTempData(null);
			}
			fetchString(url, taskKey, holder);

		} else {
			fetchString(url, taskKey, new DataHolder(url, listener, cacheEnabled));
		}
	}

	/**
	 * When refresh is true, the cache read is skipped, but the result is still cached because the
	 * holder keeps cacheEnabled true.
	 */
	public void getData(String url, boolean cacheEnabled, boolean refresh, DataListener listener) {

		if (cacheEnabled) {
			DataHolder dh = new DataHolder(url, listener, true);
			if (refresh) {
				// not use cache.
				fetchString(url, null, dh);
			} else {
				// use cache.
				ICacheElement element = CacheFactory.getStringCache().getCacheElement(url.hashCode());
				if (element != null) {
					// not time outed.
					if (!element.isExpired()) {
						//transfer cache obj.
						listener.onDataReady(element.getVal());
					} else {
						// An expired value is still offered as the fallback if the refresh fails.
						dh.setTempData(element.getVal());
						fetchString(url, null, dh);
					}
				} else {
					dh.setTempData(null);
					fetchString(url, null, dh);
				}
			}
		} else {
			fetchString(url, null, new DataHolder(url, listener, false));
		}
	}

	/**
	 * Never touches the network. Both a miss and an expired entry are reported as
	 * onDataReady(null), not onNoData, so callers must test for null.
	 */
	public void getDataFromCache(String url, DataListener listener) {
		ICacheElement element = CacheFactory.getStringCache().getCacheElement(url.hashCode());
		if (element != null) {
			// not time outed.
			if (!element.isExpired()) {
				//transfer cache obj.
				listener.onDataReady(element.getVal());
			} else {
				listener.onDataReady(null);
			}
		} else {
			listener.onDataReady(null);
		}
	}

	/**
	 * Every string load funnels through here; taskKey may be null.
	 */
	private void fetchString(String url, String taskKey, DataHolder dh) {
		HttpRequestFactory.getString(url, taskKey, dh);
	}

	public void getImage(String url, ImageView iv, int statusCode, boolean cacheInMemory, Bitmap defaultImg, int destWidth, int destHeight) {
		// An empty or null url still shows defaultImg when there is a view, then stops without any
		// callback.
		if (url == null || url.equals("") || iv == null) {
			
			if(iv != null)
				iv.setImageBitmap(defaultImg);
			
			return;
		}
		
		String nowhs = iv.hashCode() + "";
		String taskKey = nowhs + iv.getTag();
		if(taskKey != null){
			MyAsyncTaskHandler.cancel(taskKey);
		}
		
		String hs = iv.hashCode() + url;

		iv.setTag(url);

		if (cacheInMemory) {
			Bitmap b = MemoryBitmapCache.getInstance().get(url + destWidth + "x" + destHeight);
			if (b != null) {

				iv.setImageBitmap(b);
				return;
			}
		}
		
		iv.setImageBitmap(defaultImg);

		// cacheInMemory chooses the route: the cache manager path or a direct network fetch.
		if (cacheInMemory) {
			loadImageFromCache(hs, url, iv, statusCode, cacheInMemory, defaultImg, destWidth, destHeight);
		} else {
			loadImageFromNet(hs, url, iv, statusCode, cacheInMemory, defaultImg, destWidth, destHeight);
		}
	}

	/**
	 * @description 异步请求网络byte[]
	 */
	public void getByteArray(final String url, boolean cacheInMemory, final DataListener l) {
		// An empty url reports onNoData(0) rather than a network status.
		if (url == null || url.equals("")) {
			if (l != null) {
				l.onNoData(0);
			}
			return;
		}
		try {
			// A cached BitmapEx that holds bytes is returned without downloading. Any exception
			// during the lookup is logged and the code falls through to the download.
			ICacheElement element = CacheFactory.getOtherPageImageCache().getCacheElement(url.hashCode());
			if (element != null && element.getVal() != null && element.getVal() instanceof BitmapEx) {
				BitmapEx bitmapEx = (BitmapEx) element.getVal();
				if (bitmapEx.getByteArray() != null) {
					l.onDataReady(bitmapEx.getByteArray());
					return;
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		HttpRequestFactory.getByteArray(url, url, new ByteDownloadListener(this, l, url));
	}

	/**
	 * @description 从内存、缓存或网络获取Bitmap
	 */
	public void getBitmap(String url, int statusCode, boolean bNeedMemoryCache, int destWidth, int destHeight, DataListener lis) {
		// Behaves like getImage but with no view: the result goes to lis, and lis may be null on
		// the early-return paths.
		if (url == null || url.equals("")) {
			if (lis != null) {
				lis.onNoData(0);
			}
			return;
		}

		if (bNeedMemoryCache) {

			Bitmap mCache = MemoryBitmapCache.getInstance().get(url + destWidth + "x" + destHeight);

			if (mCache != null) {
				if (lis != null) {
					lis.onDataReady(mCache);
				}
				return;
			}
		}

		// After a memory miss, bNeedMemoryCache alone decides between the cache manager and the
		// network.
		if (bNeedMemoryCache) {
			loadBitmapFromCache(url, statusCode, bNeedMemoryCache, destWidth, destHeight, lis);
		} else {
			loadBitmapFromNet(url, statusCode, bNeedMemoryCache, destWidth, destHeight, lis);
		}
	}

	private void loadBitmapFromNet(String url, int statusCode, boolean bNeedMemoryCache, int destWidth, int destHeight, DataListener lis) {
		HttpRequestFactory.getBitmap(url, destWidth, destHeight, new NetBitmapDownloadListener(this, lis, bNeedMemoryCache, url, destWidth, destHeight, statusCode));	
	}

	private void loadImageFromNet(String hs, String url, ImageView iv, int statusCode, boolean bNeedMemoryCache, Bitmap defaultImg, int destWidth, int destHeight) {
		HttpRequestFactory.getBitmap(hs, url, destWidth, destHeight, new NetImageViewListener(this, url, iv, bNeedMemoryCache, destWidth, destHeight, statusCode));		
	}

	private void loadImageFromCache(String hs, String url, ImageView iv, int statusCode, boolean bNeedMemoryCache, Bitmap defaultImg, int destWidth, int destHeight) {
		// Both hs and the view are passed to the cache manager, and the listener carries
		// everything needed for a later network fallback.
		MyCacheManager.getImgFromCache(iv, url, hs, statusCode, destWidth, destHeight, new CacheVisitImageListener(this, url, iv, hs, statusCode, bNeedMemoryCache, destWidth, destHeight, defaultImg));
	}

	private void loadBitmapFromCache(String url, int statusCode, boolean bNeedMemoryCache, int destWidth, int destHeight, DataListener lis) {
		MyCacheManager.getImgFromCache(url, statusCode, destWidth, destHeight, new CacheVisitDataListener(this, bNeedMemoryCache, url, destWidth, destHeight, lis, statusCode));		
	}

	/**
	 * <p>
	 * function:获取全景数据
	 * </p>
	 */
	public void getPanorama(String url, boolean bNeedMemoryCache, IGetPanorama dataListener, HttpHandlerStateListener httpHandler) {
		// An empty url returns silently; neither dataListener nor httpHandler is called.
		if (url == null || url.equals("")) {
			return;
		}
		if (bNeedMemoryCache) {
			loadPanoramaFromCache(url, bNeedMemoryCache, dataListener, httpHandler);
		} else {
			loadPanoramaFromNet(url, bNeedMemoryCache, dataListener, httpHandler);
		}
	}

	private void loadPanoramaFromCache(String url, boolean bNeedMemoryCache, IGetPanorama dataListener, HttpHandlerStateListener httpHandler) {
		MyCacheManager.getPanoramaFromCache(url, new CacheVisitPanoramaListener(this, url, dataListener, bNeedMemoryCache, httpHandler));
	}

	private void loadPanoramaFromNet(String url, boolean bNeedMemoryCache, IGetPanorama dataListener, HttpHandlerStateListener httpHandler) {
		HttpRequestFactory.getPanorama(url, new NetPanoramaListener(this, url, dataListener, bNeedMemoryCache), httpHandler);
	}

	/**
	 * 渐入显示
	 * 
	 * @param image
	 * @param bitmap
	 */
	private void applyFadeIn(ImageView image, Bitmap bitmap) {
		// The drawable layers go from transparent to the bitmap. startTransition(500) cross-fades
		// between them over 500 ms.
		TransitionDrawable tD = new TransitionDrawable(new Drawable[] { new ColorDrawable(Color.TRANSPARENT), new BitmapDrawable(image.getResources(), bitmap)

		});
		image.setImageDrawable(tD);
		tD.startTransition(500);
	}

	/**
	 * 渐入显示
	 * 
	 * @param v
	 * @param b
	 * @param duration
	 */
	public void fadeInDisplay(View v, Bitmap b, int duration) {
		TransitionDrawable tD = new TransitionDrawable(new Drawable[] { new ColorDrawable(Color.TRANSPARENT), new BitmapDrawable(v.getResources(), b)

		});
		// An ImageView gets the drawable as its content; any other view gets it as its background.
		if (v instanceof ImageView) {
			((ImageView) v).setImageDrawable(tD);

		} else {
			v.setBackgroundDrawable(tD);
		}
		tD.startTransition(duration);
	}

	/**
	 * Receives the bitmap from panorama loads.
	 */
	public interface IGetPanorama {
		public void onGetPanorama(Bitmap bitmap);
	}
}
