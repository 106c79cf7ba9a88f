/*
 * Main-thread handler for the gallery screen that acts on msg.arg1. A value of 1 ends selection by
 * returning the selected paths and closing the screen. Any other value redraws the images and
 * rebuilds the folder popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.rentario.piclibrary.imageloager.GalleryActivity;

public class GalleryHandler extends Handler {
	final GalleryActivity activity;

	public GalleryHandler(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.arg1 == 1) {
			GalleryActivity.getAdapter(activity).clearSelectedImage();
			Intent intent = new Intent();
			intent.putStringArrayListExtra("path",
					GalleryActivity.getSelectedImages(activity));
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			GalleryActivity.refreshImages(activity);
			GalleryActivity.initFolderPopup(activity);
		}
	}
}
