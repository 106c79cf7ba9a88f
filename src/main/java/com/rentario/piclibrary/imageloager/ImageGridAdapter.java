/*
 * Backs the picture grid with two separate lists: the paths shown and the paths picked. setImages
 * swaps only the shown list, so picks survive a folder change. getView loads each cell's file
 * through the shared ImageLoader and chooses the tick mark from isSelected, which toggle updates.
 */
package com.rentario.piclibrary.imageloager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.WeChat.micro.believe.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of GalleryActivity. Keeps the picked paths across folder changes; picked cells are
 * marked.
 */
public class ImageGridAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Resetting clears a recycled cell's old picture while the new one loads; the memory cache
	 * speeds up scrolling back.
	 */
	private final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(true).cacheInMemory(true).build();
	/** Paths of the folder shown. */
	private List<String> images = new ArrayList<String>();
	/** Picked paths, in the order they were picked. */
	private final List<String> selectedImages = new ArrayList<String>();

	public ImageGridAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setImages(List<String> images) {
		// Stored by reference, so the caller's list is what the grid reads.
		this.images = images;
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list; GalleryActivity compares its size against maxSize.
	 */
	public List<String> getSelectedImages() {
		return selectedImages;
	}

	public boolean isSelected(String path) {
		return selectedImages.contains(path);
	}

	/** Picks the path, or unpicks it if it was picked. */
	public void toggle(String path) {
		// remove reports whether the path was there, so one call both checks and unpicks; a new
		// pick is appended, keeping pick order.
		if (!selectedImages.remove(path)) {
			selectedImages.add(path);
		}
		notifyDataSetChanged();
	}

	public void clearSelectedImage() {
		selectedImages.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public String getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pic_grid_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.pic_item_image);
		ImageView select = (ImageView) convertView.findViewById(R.id.pic_item_select);
		String path = getItem(position);
		// The file scheme turns the plain path into a URI that ImageLoader accepts.
		ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), image, options);
		// Both branches set the mark because a recycled cell still shows its previous state.
		if (isSelected(path)) {
			select.setImageResource(R.drawable.pic_selected);
		} else {
			select.setImageResource(R.drawable.pic_unselected);
		}
		return convertView;
	}
}
