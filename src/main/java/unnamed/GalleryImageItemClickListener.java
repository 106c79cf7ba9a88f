package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rentario.piclibrary.imageloager.GalleryActivity;

/**
 * A tap on a picture of the picker's grid: marks it, or opens its crop.
 */
public class GalleryImageItemClickListener implements AdapterView.OnItemClickListener {

	final GalleryActivity activity;

	public GalleryImageItemClickListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GalleryActivity.clickImage(activity, GalleryActivity.getAdapter(activity).getItem(position));
	}
}
