package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rentario.piclibrary.bean.ImageFloder;
import com.rentario.piclibrary.imageloager.FolderListAdapter;
import com.rentario.piclibrary.imageloager.GalleryActivity;

/**
 * A tap on a folder of the picker's folder list: the grid shows that folder's pictures and the list closes.
 */
public class GalleryFolderItemClickListener implements AdapterView.OnItemClickListener {

	final GalleryActivity activity;

	public GalleryFolderItemClickListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FolderListAdapter folderAdapter = GalleryActivity.getFolderAdapter(activity);
		ImageFloder folder = folderAdapter.getItem(position);
		GalleryActivity.setCurrentFolder(activity, folder);
		folderAdapter.setCurrent(folder);
		GalleryActivity.refreshImages(activity);
		GalleryActivity.getFolderPopup(activity).dismiss();
	}
}
