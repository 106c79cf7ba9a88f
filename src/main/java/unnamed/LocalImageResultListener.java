/*
 * Passes a locally loaded image result to an IGetBitmap listener as a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garnevex.common.file.ifile.OnFileOperateListener;
import com.garnevex.common.tools.BitmapTools.IGetBitmap;
import com.garnevex.common.tools.LogManager;

public final class LocalImageResultListener
        implements OnFileOperateListener {
    final IGetBitmap listener;

    public LocalImageResultListener(IGetBitmap iGetBitmap) {
        this.listener = iGetBitmap;
    }

    public void OnResult(String filePath, Object result) {
        // A wrong result type, or a failure inside the listener, is logged under tag "BitmapTools"
        // with "getImgFromLocal" and not rethrown.
        try {
            Bitmap bmp = (Bitmap) result;
            this.listener.onGetBitmap(bmp);
        } catch (Exception e) {
            LogManager.e("BitmapTools", "getImgFromLocal", e);
        }
    }
}
