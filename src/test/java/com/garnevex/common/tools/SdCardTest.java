/*
 * Checks SdCard's path builders and its free-space and removable-card queries against
 * Robolectric's simulated storage. Paths are expected to sit under Environment's external
 * directory, free space comes from StatFs figures the test registers, and a removable card is
 * searched for among the sibling directories of the built-in one.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SdCardTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void pathsAndFreeSpaceOfTheBuiltInCard() {
		String root = Environment.getExternalStorageDirectory().getPath();
		assertEquals(root, SdCard.getSdCardRoot());
		assertEquals(root + "/Android/data/" + app.getPackageName() + "/update", SdCard.getAPKUpdatePath(app));
		assertEquals(root + "/" + app.getPackageName() + "/download", SdCard.getAPKDownloadPath(app));
		// Asking for the test video path must also leave the directory on disk.
		assertTrue(new File(SdCard.getTestVideoPath()).isDirectory());

		// The arguments are block count, free blocks and available blocks for that path, and the
		// helper is expected to use the available count.
		ShadowStatFs.registerStats(root, 1000, 800, 700);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 700 available blocks times the 4096-byte block size is 2,867,200 bytes.
		assertEquals(700L * 4096, SdCard.getAvailableBytes());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// When storage is not mounted the result must be 0, even though stats are still registered
		// for the path.
		assertEquals(0, SdCard.getAvailableBytes());
	}

	@Test
	public void aRemovableCardIsFoundByItsNameBesideTheBuiltInOne() {
		File parent = Environment.getExternalStorageDirectory().getParentFile();
		File other = new File(parent, "usb_otg");
		assertTrue(other.mkdirs());
		// A sibling directory with the wrong name must not count as a removable card.
		assertFalse(SdCard.isExistExternalSDCard());

		File card = new File(parent, "sdcard-ext");
		assertTrue(card.mkdirs());
		// Once a directory with this name sits beside the built-in card, it is recognized and its
		// path becomes the removable root.
		assertTrue(SdCard.isExistExternalSDCard());
		assertEquals(card.getPath(), SdCard.getExSdCardRoot());
		assertFalse(SdCard.isExistExternalSDCardAndAvaiable()); // no free blocks yet
		ShadowStatFs.registerStats(card, 100, 10, 10);
		assertTrue(SdCard.isExistExternalSDCardAndAvaiable());
		// File.equals compares path strings, so the returned path must be exactly the card's path
		// plus this relative path, with no extra separators.
		assertTrue(new File(card, "Android/data/com.sohu.sohuvideo/tempVideo").equals(new File(SdCard.getTestExVideoPath())));
		assertTrue(new File(card, "Android/data/com.sohu.sohuvideo/tempVideo").isDirectory());
	}
}
