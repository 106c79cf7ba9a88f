package com.rentario.piclibrary.imageloager;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.rentario.piclibrary.utils.ImageTools;
import com.rentario.piclibrary.view.ClipImageLayout;

import unnamed.CutImageClickListener;
import unnamed.FinishOnClickListener;

/**
 * Square crop of the picture in extra "path". The action bar's confirm button
 * (CutImageClickListener) saves the crop as photoName in photoPath and returns its path as the String
 * extra "path".
 */
public class CutImageActivity extends Activity {

	private ClipImageLayout clipImageLayout;
	/** Directory and file name the crop is saved as. */
	private String photoPath;
	private String photoName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_cutimage_activity);
		photoPath = ImageTools.getSavePhotoPath();
		photoName = System.currentTimeMillis() + ".jpg";

		View actionBar = findViewById(R.id.pic_cutimage_actionbar);
		((TextView) actionBar.findViewById(R.id.common_actionbar_title_txt)).setText(R.string.clip_img);
		actionBar.findViewById(R.id.common_actionbar_back_layout).setOnClickListener(new FinishOnClickListener(this));
		actionBar.findViewById(R.id.common_actionbar_right_btn).setOnClickListener(new CutImageClickListener(this));

		clipImageLayout = new ClipImageLayout(this);
		((ViewGroup) findViewById(R.id.id_clipImageLayout)).addView(clipImageLayout,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		// Decode at about screen size: the crop needs no more and a camera photo may not fit in memory.
		String path = getIntent().getStringExtra("path");
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screen = Math.max(dm.widthPixels, dm.heightPixels);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		while (screen > 0 && Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= screen) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		clipImageLayout.setImageBitmap(BitmapFactory.decodeFile(path, options));
	}

	public static ClipImageLayout getClipImageLayout(CutImageActivity activity) {
		return activity.clipImageLayout;
	}

	public static String getPhotoPath(CutImageActivity activity) {
		return activity.photoPath;
	}

	public static String getPhotoName(CutImageActivity activity) {
		return activity.photoName;
	}
}
