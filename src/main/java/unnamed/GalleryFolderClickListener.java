package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.rentario.piclibrary.imageloager.GalleryActivity;

/**
 * The picker's folder button: shows the folder list above the bottom bar, once the scan has built it.
 */
public class GalleryFolderClickListener implements View.OnClickListener {

	final GalleryActivity activity;

	public GalleryFolderClickListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PopupWindow folderPopup = GalleryActivity.getFolderPopup(activity);
		if (folderPopup != null) {
			folderPopup.showAsDropDown(GalleryActivity.getBottomLayout(activity), 0, 0);
		}
	}
}
