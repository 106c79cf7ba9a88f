/*
 * Drives GalleryActivity over pictures registered through DevicePictures. It covers picking two of
 * three for a HeadTools.choose caller, picking one for the avatar screen that passes through
 * CutImageActivity, and an empty store. Activities built separately are not linked, so the tests
 * read each result through shadows and hand it on with receiveResult. openGallery waits on the
 * grid adapter's count rather than assume the grid is filled when setup returns.
 */
package com.rentario.piclibrary.imageloager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.GridView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.WxHeaderActivity;
import com.garnevex.wbx.tools.HeadTools;
import com.rentario.piclibrary.DevicePictures;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}


	/**
	 * Only the avatar test starts a server, so teardown checks for null.
	 */
	private BackendServer backend;

	@After
	public void stopBackend() {
		if (backend != null) {
			backend.stop();
		}
	}

	private GalleryActivity openGallery(Intent intent, int pictures) throws InterruptedException {
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		GridView grid = gallery.findViewById(R.id.pic_gridView);
		assertTrue(TestSupport.await(() -> grid.getAdapter().getCount() == pictures));
		return gallery;
	}

	@Test
	public void picksTwoOfSeveralPicturesUpToTheSize() throws Exception {
		DevicePictures device = DevicePictures.install();
		// Dates 100, 300 and 200 give the newest-first order b.jpg, c.png, a.jpg that the grid
		// positions below rely on.
		String oldest = device.add("DCIM/Camera", "a.jpg", 40, 30, 100);
		String newest = device.add("DCIM/Camera", "b.jpg", 30, 40, 300);
		device.add("Pictures", "c.png", 50, 50, 200);
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		// A limit of two pictures, answered with request code 1000.
		HeadTools.choose(caller, 2, 1000);
		IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		assertEquals(1000, started.requestCode);

		GalleryActivity gallery = openGallery(started.intent, 3);
		GridView grid = gallery.findViewById(R.id.pic_gridView);
		assertEquals(newest, grid.getAdapter().getItem(0));
		// Touch order sets result order: a.jpg at position 2 first, then b.jpg at position 0.
		TestSupport.touch(grid.getChildAt(2));
		TestSupport.touch(grid.getChildAt(0));
		TestSupport.touch(grid.getChildAt(1)); // a third is one more than "size" allows
		gallery.findViewById(R.id.common_actionbar_right_btn).performClick();
		TestSupport.await(gallery::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		assertEquals(Arrays.asList(oldest, newest),
				shadowOf(gallery).getResultIntent().getStringArrayListExtra("path"));
	}

	@Test
	public void avatarScreenGetsTheSavedCropOfOnePicture() throws Exception {
		String picture = DevicePictures.install().add("DCIM", "p.jpg", 80, 40, 1);
		// 1000 free blocks, about 4 MB, passes the crop screen's space check.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
		backend = TestSupport.startBackend(); // the avatar screen lists avatars from the server
		WxHeaderActivity avatars = Robolectric.buildActivity(WxHeaderActivity.class).setup().get();
		avatars.findViewById(R.id.gallery_tv).performClick();
		IntentForResult toGallery = shadowOf(avatars).getNextStartedActivityForResult();

		GalleryActivity gallery = openGallery(toGallery.intent, 1);
		GridView grid = gallery.findViewById(R.id.pic_gridView);
		// From the avatar screen, a single touch opens the crop screen with the picture's path.
		TestSupport.touch(grid.getChildAt(0));
		Intent toCut = shadowOf(gallery).getNextStartedActivityForResult().intent;
		assertEquals(CutImageActivity.class.getName(), toCut.getComponent().getClassName());
		assertEquals(picture, toCut.getStringExtra("path"));

		CutImageActivity cut = Robolectric.buildActivity(CutImageActivity.class, toCut).setup().get();
		cut.findViewById(R.id.common_actionbar_right_btn).performClick();
		assertTrue(cut.isFinishing());
		// The crop's result goes to the gallery, whose own result then goes to the avatar screen.
		shadowOf(gallery).receiveResult(toCut, shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
		TestSupport.await(gallery::isFinishing);
		shadowOf(avatars).receiveResult(toGallery.intent, shadowOf(gallery).getResultCode(),
				shadowOf(gallery).getResultIntent());

		assertTrue(avatars.isFinishing());
		ArrayList<String> paths = shadowOf(avatars).getResultIntent().getStringArrayListExtra("path");
		assertEquals(1, paths.size());
		File crop = new File(paths.get(0));
		// The crop is written under external storage.
		assertTrue(crop.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(crop.getPath(), size);
		// The 80x40 picture yields a square crop whose side is its shorter edge, 40.
		assertEquals(40, size.outWidth);
		assertEquals(40, size.outHeight);
	}

	@Test
	public void noPicturesOnTheDeviceSaysSo() throws Exception {
		DevicePictures.install();
		// Opened directly with type 2 and size 9 and no pictures in the store, so zero items are
		// awaited.
		GalleryActivity gallery = openGallery(new Intent().putExtra("type", 2).putExtra("size", 9), 0);
		// The toast is awaited separately, as it may come after the grid has settled.
		assertTrue(TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null));
		assertEquals(gallery.getString(R.string.no_pic), ShadowToast.getTextOfLatestToast());
	}
}
