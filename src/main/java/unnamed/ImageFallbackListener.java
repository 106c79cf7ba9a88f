/*
 * Handles a finished file read for an ImageView, acting only if the view's tag still equals the
 * read's id. A bitmap is faded into the view. A null bitmap with a known URL is requested again
 * through getImage, carrying the fallback bitmap and display mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garnevex.common.DataProvider;
import com.garnevex.common.file.ifile.OnFileOperateListener;

public class ImageFallbackListener implements OnFileOperateListener {
	
	final DataProvider provider;
	
	final ImageView view;
	
	final String url;
	
	final Bitmap fallbackBitmap;
	
	final int displayMode;
	
	public ImageFallbackListener(DataProvider provider, ImageView view,
			String url, Bitmap fallbackBitmap, int displayMode) {
		
		this.provider = provider;
		this.view = view;
		this.url = url;
		this.fallbackBitmap = fallbackBitmap;
		this.displayMode = displayMode;
	}

	@Override
	public void OnResult(String id, Object result) {
		
		if (view.getTag().equals(id)) {
			Bitmap cacheBitmap = (Bitmap)result;
			
			if (cacheBitmap != null) {
				DataProvider.accessApplyFadeIn(provider, view, cacheBitmap);
			} else if (url != null) {
				
				provider.getImage(url, view, 2, true, fallbackBitmap, displayMode, 0);
			}
		}
	}

}
