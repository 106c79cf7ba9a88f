/*
 * Boots the app the way the platform does. It checks what MApplication leaves behind: the
 * apk_table table and its database file, the common URL query, the title height and the emoticon
 * map. It then resolves the launcher intent from the manifest, starts that activity and renders
 * its window to a PNG. Native graphics and the fixed screen qualifiers make the drawing real and
 * its size the same on every run.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.WeChat.micro.believe.R;
import com.garnevex.common.net.UrlCommon;
import com.garnevex.wbx.local.YJDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start, as Android runs it: MApplication, then the manifest's launcher activity.
 * `mvn test -Dtest=AppStartTest` is the README's start command: it also draws the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

	@Test
	public void launcherActivityComesUpWithItsLayout() throws Exception {
		MApplication app = (MApplication) RuntimeEnvironment.getApplication();
		// The table name is passed as a bound argument, and one row in sqlite_master means the
		// table was created at startup.
		Cursor tables = YJDb.getInstance().getDb().rawQuery(
				"SELECT name FROM sqlite_master WHERE name = ?", new String[] {"apk_table"});
		assertEquals(1, tables.getCount());
		tables.close();
		// The database file is named after PACKAGE_NAME with a .db suffix, and it must exist in
		// the app's database directory.
		assertTrue(app.getDatabasePath(MApplication.PACKAGE_NAME + ".db").exists());
		assertTrue(UrlCommon.getCommon().contains("&user_id="));
		assertTrue(MApplication.mTitleHeight > 0);
		assertTrue(MApplication.mEmoticonsId.get("[expression_2x_105]") != 0);

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull(launch);
		// The class comes from the manifest's launcher entry, not from a hard-coded name, and
		// asSubclass throws if it is not an Activity.
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		assertEquals(MainActivity.class, cls);
		// Building the activity from the launch intent gives it the same action and categories a
		// real launcher would send.
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		assertNotNull(activity.findViewById(R.id.pannel_layout));

		View root = activity.getWindow().getDecorView();
		// setup() lays out the visible window, so the decor view already has a size: 360dp at
		// xhdpi's factor of 2 is 720 pixels wide.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Try-with-resources closes the stream even if compression fails; the quality of 100 has
		// no effect on lossless PNG.
		try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
