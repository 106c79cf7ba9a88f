package unnamed;

import android.view.View;

import com.rentario.piclibrary.imageloager.GalleryActivity;

import java.util.ArrayList;

/**
 * The picker's confirm button: the marked pictures become the result, which the handler returns.
 */
public class GalleryConfirmClickListener implements View.OnClickListener {

	final GalleryActivity activity;

	public GalleryConfirmClickListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GalleryActivity.returnImages(activity,
				new ArrayList<String>(GalleryActivity.getAdapter(activity).getSelectedImages()));
	}
}
