/*
 * Checks that CutImageActivity refuses to save when external storage reports under 300 KB free:
 * confirming shows a toast, the screen stays open and no result is set. DevicePictures supplies a
 * real 20x20 JPEG, and ShadowStatFs supplies the free-space figures.
 */
package com.rentario.piclibrary.imageloager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.WeChat.micro.believe.R;
import com.rentario.piclibrary.DevicePictures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class CutImageActivityTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}


	@Test
	public void lessThan300KbFreeKeepsTheCropScreenOpen() throws Exception {
		String picture = DevicePictures.install().add("DCIM", "p.jpg", 20, 20, 1);
		// 74 blocks of 4 KB are 296 KB
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 74, 74);
		CutImageActivity cut = Robolectric.buildActivity(CutImageActivity.class,
				new Intent().putExtra("path", picture)).setup().get();
		// The action bar's right button is the save step that checks for space.
		cut.findViewById(R.id.common_actionbar_right_btn).performClick();

		assertEquals("SD卡存储空间不足!", ShadowToast.getTextOfLatestToast());
		assertFalse(cut.isFinishing());
		assertNull(shadowOf(cut).getResultIntent());
	}
}
