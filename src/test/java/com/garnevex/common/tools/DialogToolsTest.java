/*
 * Drives the message-dialog helper and the update-install dialog under Robolectric. Each test
 * builds or fetches an AlertDialog, clicks a button or sends Back, and then idles the main looper
 * so that posted click callbacks and dismissals run before the assertions read the result. Clicks
 * are enabled before each test, and each test gets a freshly built activity because JUnit creates
 * a new test instance per test method.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.garnevex.common.bean.VersionInfo;
import com.garnevex.wbx.update.UpdateApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogToolsTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}

	/**
	 * The activity is built in the field initializer, so every test method starts with its own
	 * fully set-up host for its dialogs.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void eachButtonReportsItsCodeToTheListener() {
		List<Integer> codes = new ArrayList<Integer>();
		// The lambda records only the helper's own code argument, so the assertion below checks
		// which code each button maps to, not the platform's which value.
		DialogTools.DialogOnClickListener l = (dialog, which, code) -> codes.add(code);
		AlertDialog d = (AlertDialog) DialogTools.getMessageDialog(activity, "Title", "Message", "Go", "Later", "Settings", l);
		int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
		for (int b : buttons) {
			// Each click dismisses the dialog, so it is shown again before the next button is
			// clicked on the same dialog.
			d.show();
			d.getButton(b).performClick();
			// AlertDialog buttons post their listener calls to the main looper, so codes stays
			// empty until the looper is idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Go", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Later", d.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Settings", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The click order positive, neutral, negative must yield -5, -6, -7, values apart from
		// DialogInterface's -1, -3 and -2, so the listener can tell the three buttons apart by
		// code alone.
		assertEquals(List.of(-5, -6, -7), codes);
	}

	@Test
	public void installDialogLeavesOutTheMissingButtonAndCancelCloses() {
		VersionInfo info = new VersionInfo();
		info.version = "2.0";
		info.description = "new things";
		// No dialog is returned here, so the test takes the most recent dialog Robolectric saw
		// shown.
		UpdateApp.getInstance().showInstallDialog(activity, "/sdcard/wbx.apk", info);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("WBXv2.0更新", shadowOf(d).getTitle().toString());
		assertEquals("new things", shadowOf(d).getMessage().toString());
		// The install dialog gives no neutral text, so that button must still exist but be GONE
		// rather than shown empty.
		assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

		// The negative button acts as cancel; after the looper runs the dismissal, the dialog must
		// no longer be showing.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
	}

	@Test
	public void backKeyCancelsTheDialog() {
		// The null neutral text, null negative text and null listener check that the helper
		// accepts a one-button dialog with nothing to notify.
		AlertDialog d = (AlertDialog) DialogTools.getMessageDialog(activity, "T", "M", "OK", null, null, null);
		d.show();
		shadowOf(Looper.getMainLooper()).idle();
		// Both halves are sent because a dialog starts tracking Back on key down and cancels only
		// on the matching key up.
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
	}
}
