/*
 * Lets the user pick pictures found on the device and hands their paths back to the caller.
 * onCreate reads the extras, sets up the shared ImageLoader, wires the grid, action bar and folder
 * label to listener objects, then starts ImageScanTask on its own thread. Those helpers reach this
 * activity's private state only through the static accessors at the end, which take the activity
 * as an argument and return live fields, not copies. Taps go through onImageClick: in crop mode
 * they open CutImageActivity, otherwise they toggle a pick in the adapter up to maxSize. Every
 * result leaves through returnImages, which posts to the handler.
 */
package com.rentario.piclibrary.imageloager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rentario.piclibrary.bean.ImageFloder;
import com.rentario.piclibrary.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.FinishOnClickListener;
import unnamed.GalleryConfirmClickListener;
import unnamed.GalleryFolderClickListener;
import unnamed.GalleryFolderItemClickListener;
import unnamed.GalleryHandler;
import unnamed.GalleryImageItemClickListener;
import unnamed.ImageScanTask;
import unnamed.PopupDismissListener;

/**
 * Picture picker. Extra "type": 2 picks up to "size" pictures and confirms with the action bar
 * button; 1 picks one picture and crops it in CutImageActivity. Returns RESULT_OK with the chosen
 * paths as the ArrayList&lt;String&gt; extra "path".
 */
public class GalleryActivity extends Activity {

	/**
	 * onActivityResult checks this code so that only results from the crop screen are handled.
	 */
	private static final int REQUEST_CUT = 1;

	/** Every picture found, newest first. */
	private List<String> allImagePaths = new ArrayList<String>();
	/** Folders already looked at during the scan; dropped when it ends. */
	private HashSet<String> scannedDirs = new HashSet<String>();
	/** The folder popup's entries; the all-pictures entry first. */
	private List<ImageFloder> folders = new ArrayList<ImageFloder>();
	/**
	 * The all-pictures entry; showImages treats it the same as a null currentFolder.
	 */
	private ImageFloder allImagesFolder = new ImageFloder();
	/** Picture count of the fullest folder and that folder. */
	private int maxCount;
	private File maxImageDir;
	/**
	 * Bound to this activity; returnImages posts to it, and the scan reaches it through
	 * getHandler.
	 */
	private Handler handler = new GalleryHandler(this);
	/** The paths returned to the caller. */
	private ArrayList<String> selectedImages = new ArrayList<String>();

	/**
	 * 1 means single pick with crop; any other value means multi-pick.
	 */
	private int type;
	private int maxSize;
	private GridView gridView;
	private ImageGridAdapter adapter;
	private TextView chooseDirText;
	private View bottomLayout;
	private PopupWindow folderPopup;
	private FolderListAdapter folderAdapter;
	/** Folder whose pictures the grid shows; null for all pictures. */
	private ImageFloder currentFolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_main_activity);
		// With no extras the screen runs as multi-pick limited to one picture (size defaults to
		// 1).
		type = getIntent().getIntExtra("type", 2);
		maxSize = getIntent().getIntExtra("size", 1);
		// ImageLoader is a process-wide singleton; the check keeps a configuration another screen
		// may already have set.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}

		gridView = (GridView) findViewById(R.id.pic_gridView);
		adapter = new ImageGridAdapter(this);
		gridView.setAdapter(adapter);

		View actionBar = findViewById(R.id.pic_action_bar);
		((TextView) actionBar.findViewById(R.id.common_actionbar_title_txt)).setText(R.string.choose_img);
		actionBar.findViewById(R.id.common_actionbar_back_layout).setOnClickListener(new FinishOnClickListener(this));
		Button confirmButton = (Button) actionBar.findViewById(R.id.common_actionbar_right_btn);
		if (type == 1) {
			// One tap picks the picture to crop; there is nothing to confirm.
			actionBar.findViewById(R.id.common_actionbar_right_layout).setVisibility(View.GONE);
		} else {
			confirmButton.setOnClickListener(new GalleryConfirmClickListener(this));
		}

		gridView.setOnItemClickListener(new GalleryImageItemClickListener(this));
		bottomLayout = findViewById(R.id.pic_bottom_ly);
		chooseDirText = (TextView) findViewById(R.id.pic_choose_dir);
		chooseDirText.setOnClickListener(new GalleryFolderClickListener(this));

		// The scan walks storage and decodes headers, so it runs off the UI thread; anything it
		// does to views must be passed back to the UI thread.
		new Thread(new ImageScanTask(this)).start();
	}

	/**
	 * In crop mode no pick is stored in the adapter; each tap starts a new crop request.
	 */
	private void onImageClick(String path) {
		if (type == 1) {
			Intent intent = new Intent(this, CutImageActivity.class);
			intent.putExtra("path", path);
			startActivityForResult(intent, REQUEST_CUT);
			return;
		}
		// Once maxSize paths are picked, new picks are ignored but picked ones can still be
		// unpicked; with maxSize 3 and three picked, a fourth tap does nothing, while tapping one
		// of the three removes it.
		if (!adapter.isSelected(path) && adapter.getSelectedImages().size() >= maxSize) {
			return;
		}
		adapter.toggle(path);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The crop screen returns one path as a String; the caller gets it as the one-item list.
		if (requestCode == REQUEST_CUT && resultCode == RESULT_OK && data != null) {
			ArrayList<String> images = new ArrayList<String>();
			images.add(data.getStringExtra("path"));
			returnImages(images);
		}
	}

	/** Makes the paths the result and has the handler return them and close. */
	private void returnImages(ArrayList<String> images) {
		// The list passed in becomes the result itself; getSelectedImages hands out this same
		// list.
		selectedImages = images;
		Message msg = handler.obtainMessage();
		// The message carries only arg1 = 1 and no other data; the result is read from
		// selectedImages.
		msg.arg1 = 1;
		handler.sendMessage(msg);
	}

	/**
	 * Whether a scanned file is a picture that can be decoded (has a size).
	 */
	public boolean isGoodImg(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is read, so no pixel memory is allocated for the check.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// A file that cannot be decoded leaves the sizes unset or negative, so the check fails.
		return options.outWidth > 0 && options.outHeight > 0;
	}

	/** Shows the current folder's pictures, or the no_pic message when none was found. */
	private void showImages() {
		// With no pictures at all, the grid and the folder label are left as they were.
		if (allImagePaths.isEmpty()) {
			ToastUtil.show(this, getString(R.string.no_pic));
			return;
		}
		List<String> images;
		if (currentFolder == null || currentFolder == allImagesFolder) {
			// The adapter gets the same list object, not a copy.
			images = allImagePaths;
			chooseDirText.setText(R.string.pic_all);
		} else {
			images = new ArrayList<String>();
			// Folders store bare file names; the full path is the folder's dir, the separator and
			// the name, so dir /sdcard/DCIM with a.jpg gives /sdcard/DCIM/a.jpg.
			for (String name : currentFolder.getNameList()) {
				images.add(currentFolder.getDir() + File.separator + name);
			}
			chooseDirText.setText(currentFolder.getName());
		}
		adapter.setImages(images);
		// Scrolls back to the top so a folder change does not keep the previous folder's scroll
		// position.
		gridView.setSelection(0);
	}

	/**
	 * Creates a new adapter and popup on each call, reading folders as they are at that moment.
	 */
	private void buildFolderPopup() {
		View content = LayoutInflater.from(this).inflate(R.layout.pic_list_dir_view, null);
		ListView list = (ListView) content.findViewById(R.id.pic_list_dir);
		folderAdapter = new FolderListAdapter(this, folders);
		folderAdapter.setCurrent(currentFolder == null ? allImagesFolder : currentFolder);
		list.setAdapter(folderAdapter);
		list.setOnItemClickListener(new GalleryFolderItemClickListener(this));
		// Popup height is 70% of the screen, for example 1344 px on a 1920 px high screen.
		int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
		folderPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
		// A background is set so that outside touches can dismiss the popup on older Android
		// versions; the transparent colour keeps the layout's own look.
		folderPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		folderPopup.setOutsideTouchable(true);
		folderPopup.setAnimationStyle(R.style.anim_popup_dir);
		folderPopup.setOnDismissListener(new PopupDismissListener(this));
	}

	/**
	 * These static helpers expose private state and methods to the listener, handler and scan
	 * classes; the getters return live objects, so changes made through them alter this activity
	 * directly.
	 */
	public static List<String> getAllImagePaths(GalleryActivity activity) {
		return activity.allImagePaths;
	}

	public static HashSet<String> getScannedDirs(GalleryActivity activity) {
		return activity.scannedDirs;
	}

	public static void setScannedDirs(GalleryActivity activity, HashSet<String> dirs) {
		activity.scannedDirs = dirs;
	}

	public static List<ImageFloder> getFolders(GalleryActivity activity) {
		return activity.folders;
	}

	public static ImageFloder getAllImagesFolder(GalleryActivity activity) {
		return activity.allImagesFolder;
	}

	public static int getMaxCount(GalleryActivity activity) {
		return activity.maxCount;
	}

	public static void setMaxCount(GalleryActivity activity, int count) {
		activity.maxCount = count;
	}

	public static void setMaxImageDir(GalleryActivity activity, File dir) {
		activity.maxImageDir = dir;
	}

	public static Handler getHandler(GalleryActivity activity) {
		return activity.handler;
	}

	public static ImageGridAdapter getAdapter(GalleryActivity activity) {
		return activity.adapter;
	}

	public static ArrayList<String> getSelectedImages(GalleryActivity activity) {
		return activity.selectedImages;
	}

	public static void returnImages(GalleryActivity activity, ArrayList<String> images) {
		activity.returnImages(images);
	}

	public static void clickImage(GalleryActivity activity, String path) {
		activity.onImageClick(path);
	}

	public static View getBottomLayout(GalleryActivity activity) {
		return activity.bottomLayout;
	}

	/**
	 * Null until initFolderPopup has run.
	 */
	public static PopupWindow getFolderPopup(GalleryActivity activity) {
		return activity.folderPopup;
	}

	public static FolderListAdapter getFolderAdapter(GalleryActivity activity) {
		return activity.folderAdapter;
	}

	public static void setCurrentFolder(GalleryActivity activity, ImageFloder folder) {
		activity.currentFolder = folder;
	}

	/**
	 * Touches views, so it must be called on the UI thread.
	 */
	public static void refreshImages(GalleryActivity activity) {
		activity.showImages();
	}

	public static void initFolderPopup(GalleryActivity activity) {
		activity.buildFolderPopup();
	}
}
