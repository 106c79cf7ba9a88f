/*
 * Handles the confirm click on the crop screen: it checks free storage, clips the bitmap from the
 * activity's clip layout, saves it under the activity's photo path and name, and returns the saved
 * path to the caller as the activity result before closing the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;

import com.rentario.piclibrary.imageloager.CutImageActivity;
import com.rentario.piclibrary.utils.ImageTools;
import com.rentario.piclibrary.utils.ToastUtil;

import java.io.File;

public class CutImageClickListener implements OnClickListener {

	final CutImageActivity activity;
	
	public CutImageClickListener(CutImageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		long sdSpace = (ImageTools.RemainingSpace() / 1024L);
		// The space value is divided by 1024 before the check, so a raw value of 300000 gives 292,
		// which is below 300; the toast is shown and the screen stays open.
		if (sdSpace < 300L) { // 先判断存储卡容量
			ToastUtil.show(activity, "SD卡存储空间不足!");
		} else {
			Bitmap bitmap = CutImageActivity.getClipImageLayout(activity).clip();
			if (bitmap != null) {
				File imagePath = ImageTools.savePhotoToSDCard(bitmap,
						CutImageActivity.getPhotoPath(activity), CutImageActivity.getPhotoName(activity));
				Intent intent = new Intent();
				// A failed save still returns RESULT_OK, but with an empty "path" extra, so
				// callers must check for the empty string.
				if (imagePath != null) {
					intent.putExtra("path", imagePath.getAbsolutePath());
				} else {
					intent.putExtra("path", "");
				}

				activity.setResult(Activity.RESULT_OK, intent);
			} else {
				// When clipping yields no bitmap, no result is set before finishing.
				ToastUtil.show(activity, "剪切出错");
			}
			activity.finish();
		}
	}

}
