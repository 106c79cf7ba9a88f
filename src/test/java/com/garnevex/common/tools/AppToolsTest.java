/*
 * Installs a package into Robolectric's shadow PackageManager with a launcher activity and a logo.
 * It then checks AppTools and AppVersionHelper lookups against that package and against one that
 * is not installed. The second test reads the test app's own manifest version.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppToolsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void anInstalledAppIsStartedAndAMissingOneIsNot() throws Exception {
		PackageInfo wx = new PackageInfo();
		wx.packageName = "com.tencent.mm";
		wx.versionCode = 200;
		wx.applicationInfo = new ApplicationInfo();
		wx.applicationInfo.packageName = wx.packageName;
		wx.applicationInfo.logo = 0x7f020001;
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		pm.installPackage(wx);
		ComponentName launcher = new ComponentName(wx.packageName, "com.tencent.mm.ui.LauncherUI");
		// The activity with a MAIN and LAUNCHER filter gives the package something to launch.
		pm.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(launcher, filter);

		assertTrue(AppTools.isInstalled(app, wx.packageName));
		// isInstalled also launched the app: the next started activity is the registered launcher.
		assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
		assertEquals(0x7f020001, AppTools.getLogo(app, wx.packageName));
		assertTrue(AppVersionHelper.isAvilible(app, wx.packageName));

		assertFalse(AppTools.isInstalled(app, "com.example.none"));
		assertFalse(AppTools.isInstalled2(app, "com.example.none"));
		assertEquals(0, AppTools.getLogo(app, "com.example.none"));
		// None of the calls for the missing package started an activity.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void ownVersionComesFromTheManifest() {
		// These values come from the manifest Robolectric loads for the test app.
		assertEquals("1.0", AppVersionHelper.getAppVersion(app));
		assertEquals(1, AppVersionHelper.getVersionCode(app));
		assertEquals(app.getPackageName(), AppVersionHelper.getPackageName(app));
	}
}
