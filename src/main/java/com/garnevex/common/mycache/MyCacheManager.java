/*
 * Static entry points that build an image or panorama cache task, attach the caller's
 * VisitCacheListener and hand the task to MyAsyncTaskHandler under the shared TAG_CACHE key. The
 * listener is set before execute so the task already holds it when it runs.
 */
package com.garnevex.common.mycache;

import android.widget.ImageView;

import com.garnevex.common.task.MyAsyncTaskHandler;
import com.garnevex.common_task.CacheTask.VisitCacheListener;
import com.garnevex.common_task.ImgCacheTask;
import com.garnevex.common_task.PanoramaCacheTask;

public class MyCacheManager {
	public static final String TAG_CACHE = "RequestImageTask";
	
	/**
	 * Passes the target ImageView and a tag through to the task and handler. The overload below
	 * passes a null view and no tag.
	 */
	public static final void getImgFromCache(ImageView view, String imgPath, String tag, int page, int width, int height, VisitCacheListener iVisitCacheListener) {
		ImgCacheTask mImgCacheTask = new ImgCacheTask(view, imgPath, page, width, height);
		
		mImgCacheTask.setmVisitCacheListener(iVisitCacheListener);
		// Uses the three-argument form that also forwards the caller's tag. The other two methods
		// call the two-argument form.
		MyAsyncTaskHandler.execute(TAG_CACHE, mImgCacheTask, tag);
	}
	
	public static final void getImgFromCache(String imgPath, int page, int width, int height, VisitCacheListener iVisitCacheListener) {
		ImgCacheTask mImgCacheTask = new ImgCacheTask(null, imgPath, page, width, height);
		
		mImgCacheTask.setmVisitCacheListener(iVisitCacheListener);
		MyAsyncTaskHandler.execute(TAG_CACHE, mImgCacheTask);
	}
	
	public static final void getPanoramaFromCache (String imgPath, VisitCacheListener iVisitCacheListener) {
		PanoramaCacheTask mPanoramaCacheTask = new PanoramaCacheTask(imgPath);
		
		mPanoramaCacheTask.setmVisitCacheListener(iVisitCacheListener);
		MyAsyncTaskHandler.execute(TAG_CACHE, mPanoramaCacheTask);
	
	}
}
