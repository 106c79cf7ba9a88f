/*
 * Background scan of external MediaStore JPEG and PNG images, newest modified first, that fills
 * the gallery activity's shared collections. It records each existing image that passes isGoodImg,
 * makes one folder entry per distinct parent directory with its filtered file names and count, and
 * tracks the folder with the most files. After the cursor is drained, it prepends an all-images
 * folder, releases the scanned-directory set and signals the activity's handler to refresh the UI.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;

import com.rentario.piclibrary.bean.ImageFloder;
import com.rentario.piclibrary.imageloager.GalleryActivity;

import java.io.File;

public class ImageScanTask implements Runnable {
	final GalleryActivity activity;

	public ImageScanTask(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Uri mImageUri = Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver mContentResolver = activity
				.getContentResolver();

		// 只查询jpeg和png的图片
		Cursor mCursor = mContentResolver.query(mImageUri, null,
				Images.Media.MIME_TYPE + "=? or "
						+ Images.Media.MIME_TYPE + "=?", new String[] {
						"image/jpeg", "image/png" }, Images.Media.DATE_MODIFIED
						+ " DESC");

		// With no cursor the scan returns without sending the handler message, so the gallery is
		// never refreshed.
		if (mCursor == null) {
			return;
		}

		// Because rows are sorted by DATE_MODIFIED descending, this ends up as the newest good
		// image.
		String firstImage = null;

		while (mCursor.moveToNext()) {
			// 获取图片的路径
			String path = mCursor.getString(mCursor
					.getColumnIndex(Images.Media.DATA));

			File file = new File(path);
			if (file != null && file.exists()) {

				if (activity.isGoodImg(path)) {
					GalleryActivity.getAllImagePaths(activity).add(path);
					if (firstImage == null)
						firstImage = path;
				} else {
					continue;
				}

				File parentFile = new File(path).getParentFile();
				if (parentFile == null) {
					continue;
				}
				String dirPath = parentFile.getAbsolutePath();
				// 利用一个HashSet防止多次扫描同一个文件夹
				if (GalleryActivity.getScannedDirs(activity).contains(dirPath)) {
					continue;
				} else {
					GalleryActivity.getScannedDirs(activity).add(dirPath);
				}
				ImageFloder imageFloder = new ImageFloder();
				imageFloder.setDir(dirPath);
				// The folder's cover is the first path reached in that folder, which is its newest
				// image.
				imageFloder.setFirstImagePath(path);

				String[] list = parentFile.list(new ImageFileFilter(this));

				if (list == null || list.length <= 0) {
					continue;
				}

				int picSize = list.length;
				imageFloder.setCount(picSize);
				imageFloder.setNameList(list);
				GalleryActivity.getFolders(activity).add(imageFloder);
				// The comparison is strict, so on a tie the folder found first keeps the maximum.
				if (picSize > GalleryActivity.getMaxCount(activity)) {
					GalleryActivity.setMaxCount(activity, picSize);
					GalleryActivity.setMaxImageDir(activity, parentFile);
				}
			}

		}
		if (mCursor != null) {
			mCursor.close();
		}

		// 扫描完成
		GalleryActivity.getAllImagesFolder(activity).setDir("/所有图片");
		GalleryActivity.getAllImagesFolder(activity).setCount(GalleryActivity.getAllImagePaths(activity).size());
		GalleryActivity.getAllImagesFolder(activity).setFirstImagePath(firstImage);
		// Index 0 puts the all-images entry ahead of every real folder.
		GalleryActivity.getFolders(activity).add(0, GalleryActivity.getAllImagesFolder(activity));
		// 辅助的HashSet也就可以释放内存了
		GalleryActivity.setScannedDirs(activity, null);
		// sendEmptyMessage leaves arg1 at 0, so the handler takes its refresh branch.
		GalleryActivity.getHandler(activity).sendEmptyMessage(0x110);

	}
}
