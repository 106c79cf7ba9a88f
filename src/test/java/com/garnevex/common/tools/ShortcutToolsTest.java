/*
 * Tests the launcher-shortcut helper and the reminder state it keeps in the key_shortcut
 * preferences. The instance form sends an INSTALL_SHORTCUT broadcast and records it. isNeedCreate
 * decides from the saved flags, the save count and the saved time. The static form sends only on a
 * first start. Tests backdate the time key directly to simulate days passing.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortcutToolsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The same preferences file the helper writes, opened here so the test can backdate or wipe
	 * its saved time.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("key_shortcut", 0);
	private static final long DAY = 24 * 60 * 60 * 1000L;

	@Test
	public void createsTheLauncherShortcutOnceAndStopsAsking() {
		ShortcutTools tools = new ShortcutTools(app);
		assertTrue(tools.isNeedCreate());
		tools.createShortcut(R.string.app_name, R.drawable.icon);

		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The most recent broadcast is taken, so other broadcasts sent during setup do not matter.
		Intent shortcut = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("WBX", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(app.getResources().getResourceName(R.drawable.icon), ((Intent.ShortcutIconResource)
				shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)).resourceName);
		// The default true means the assertion fails if the extra is missing, not only if it is
		// set to true.
		assertFalse(shortcut.getBooleanExtra("duplicate", true));
		Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertFalse(tools.isNeedCreate());

		// The static form sends only on the first start.
		ShortcutTools.createShortcut(app, R.string.app_name, R.drawable.icon, MainActivity.class);
		ShortcutTools.createShortcut(app, R.string.app_name, R.drawable.icon, MainActivity.class);
		// The two broadcasts are the instance call's and the first static call's; the second
		// static call adds none.
		assertEquals(2, shadowOf(app).getBroadcastIntents().size());
	}

	@Test
	public void remindsAgainOnlyAfterAWeekAndAtMostThreeTimes() {
		ShortcutTools tools = new ShortcutTools(app);
		// Saving right after asking marks the reminder as just given, so the fresh timestamp keeps
		// isNeedCreate false.
		tools.saveInfo(false, true);
		assertFalse(tools.isNeedCreate());
		// Backdating by 8 days, one more than a week, makes the reminder due again.
		prefs.edit().putLong("time", System.currentTimeMillis() - 8 * DAY).commit();
		assertTrue(tools.isNeedCreate());

		// With these two calls the info has been saved three times in all.
		tools.saveInfo(false, true);
		tools.saveInfo(false, true);
		prefs.edit().putLong("time", System.currentTimeMillis() - 8 * DAY).commit();
		// After the third save, even a time past the week gives no reminder, so reminders stop at
		// three.
		assertFalse(tools.isNeedCreate());

		// Clearing the file resets both the count and the time, so the next check starts fresh.
		prefs.edit().clear().commit();
		tools.saveInfo(false, false); // "don't remind me"
		// With reminding turned off, even a time past the week must not bring the reminder back.
		prefs.edit().putLong("time", System.currentTimeMillis() - 8 * DAY).commit();
		assertFalse(tools.isNeedCreate());
	}
}
