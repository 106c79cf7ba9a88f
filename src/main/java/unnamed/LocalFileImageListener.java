/*
 * Applies a bitmap read from a local file to an ImageView once the read finishes, but only if the
 * view's tag still equals the read's id. A bitmap is faded in or set directly, may be stored in
 * memory under the id plus size, and is logged with its dimensions. A null result shows the
 * fallback bitmap if one exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garnevex.common.DataProvider;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common.file.ifile.OnFileOperateListener;
import com.garnevex.common.tools.LogManager;

public class LocalFileImageListener implements OnFileOperateListener{
	
	final DataProvider provider;
	
	final ImageView view;
	
	final long startTime;
	
	final boolean fadeIn;
	
	final boolean cacheInMemory;
	
	final int width, height;
	
	final Bitmap fallbackBitmap;
	
	public LocalFileImageListener(DataProvider provider, ImageView view, long startTime, boolean fadeIn,
			boolean cacheInMemory, int width, int height, Bitmap fallbackBitmap) {
		
		this.provider = provider;
		this.view = view;
		this.startTime = startTime;
		this.fadeIn = fadeIn;
		this.cacheInMemory = cacheInMemory;
		this.width = width;
		this.height = height;
		this.fallbackBitmap = fallbackBitmap;
	}

	@Override
	public void OnResult(String id, Object result) {
		
		try {
			// A null view or tag counts as a mismatch, so a reused or cleared view does not
			// receive another request's image.
			if (view == null || view.getTag() == null || !view.getTag().equals(id)) {
				
				return;
			}
			
			Bitmap cacheBitmap = (Bitmap) result;
			
			LogManager.d("DataProvider", " end-start="+(System.currentTimeMillis() - startTime));
			
			if (cacheBitmap != null) {
				if (fadeIn) {
					DataProvider.accessApplyFadeIn(provider, view, cacheBitmap);
				} else {
					view.setImageBitmap(cacheBitmap);
				}
				
				// The key joins the id and the size: for example "p.jpg" at 200 by 150 gives
				// "p.jpg200x150".
				if (cacheInMemory) {
					MemoryBitmapCache.getInstance().put(
							id + width + "x" + height, cacheBitmap);
				}
				
				LogManager.d("DataProvider", "w-->" + cacheBitmap.getWidth() + "  h-->" + cacheBitmap.getHeight() + "  bytes-->" + cacheBitmap.getByteCount());
			} else if (fallbackBitmap != null){
				DataProvider.accessApplyFadeIn(provider, view, fallbackBitmap);
			}
		} catch (Exception e) {
			
			// Any exception, such as a failed cast of the result, is logged here so the callback
			// itself does not throw.
			LogManager.e("DataProvider", "getImgFromLocal", e);
		}
	}

}
