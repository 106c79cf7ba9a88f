package unnamed;

import android.widget.PopupWindow;

import com.rentario.piclibrary.imageloager.GalleryActivity;

/**
 * Popup dismiss listener that keeps the gallery activity but does nothing when the popup closes.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

	final GalleryActivity activity;
	
	public PopupDismissListener(GalleryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
	}

}
