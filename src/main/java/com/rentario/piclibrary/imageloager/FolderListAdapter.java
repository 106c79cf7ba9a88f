/*
 * Binds each ImageFloder to a recycled row and loads the cover from its first picture path through
 * Universal Image Loader. setCurrent records the folder being shown and refreshes the list.
 * getView marks a row only when its folder is that same object.
 */
package com.rentario.piclibrary.imageloager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.rentario.piclibrary.bean.ImageFloder;

import java.util.List;

/**
 * Rows of GalleryActivity's folder popup: cover, name, picture count, and a mark on the folder shown.
 */
public class FolderListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<ImageFloder> folders;
	/**
	 * Folders without a cover path get the pic_dir placeholder, and resetViewBeforeLoading clears
	 * a recycled row's old cover while the new one loads.
	 */
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.pic_dir).resetViewBeforeLoading(true).cacheInMemory(true).build();
	private ImageFloder current;

	public FolderListAdapter(Context context, List<ImageFloder> folders) {
		inflater = LayoutInflater.from(context);
		this.folders = folders;
	}

	public void setCurrent(ImageFloder current) {
		this.current = current;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public ImageFloder getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated only when there is none to reuse; every field is set again below, so a
		// reused row keeps nothing from before.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pic_list_dir_item, parent, false);
		}
		ImageFloder folder = getItem(position);
		ImageView cover = (ImageView) convertView.findViewById(R.id.pic_dir_item_image);
		String first = folder.getFirstImagePath();
		ImageLoader.getInstance().displayImage(first == null ? null : ImageDownloader.Scheme.FILE.wrap(first),
				cover, options);
		((TextView) convertView.findViewById(R.id.pic_dir_item_name)).setText(folder.getName());
		((TextView) convertView.findViewById(R.id.pic_dir_item_count)).setText(folder.getCount() + "张");
		// The comparison is by reference, so a separate ImageFloder with the same dir is not
		// marked.
		convertView.findViewById(R.id.pic_choose).setVisibility(folder == current ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
