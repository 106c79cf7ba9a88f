/*
 * Exercises the home screen end to end under Robolectric. It covers the disclaimer dialog and its
 * answer remembered in MyConfig, the five touch zones of the panel that each start a tool
 * activity, the options menu and Back, and the title bar the tool screens share through
 * RootActivity. Each started screen is also built from its intent, to prove that its layout
 * inflates. The disclaimer test keeps a local backend running and stops it in finally, even when
 * an assertion fails.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.newyear.NewYearBgActivity;
import com.garnevex.wbx.newyear.NewYearEditActivity;
import com.garnevex.wbx.newyear.NewYearMainActivity;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;

import config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.TestSupport;

/** The home screen: disclaimer, the five touch zones, menu and Back, and the shared title bar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}


	@Test
	public void disclaimerAgreeIsRememberedAndDisagreeLeaves() throws Exception {
		BackendServer backend = TestSupport.startBackend(); // the launch check gets the plain "no update" answer
		// The try/finally frees the backend's port for later tests whatever happens in between.
		try {
			MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// The dialog's custom view is a WebView loaded with the statement page bundled in the
			// app's assets.
			WebView page = (WebView) shadowOf(dialog).getView();
			assertEquals("file:///android_asset/statement.html", shadowOf(page).getLastLoadedUrl());
			assertEquals("同意", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			// Agreeing must dismiss the dialog, store isagree_statement as true and leave the
			// activity running.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			assertTrue(MyConfig.getNormalValue("isagree_statement", false));
			assertFalse(first.isFinishing());

			// Resetting forgets earlier dialogs, so the null check below sees only what the second
			// launch showed.
			ShadowAlertDialog.reset();
			Robolectric.buildActivity(MainActivity.class).setup();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());

			// Setting the flag back to false makes the next launch ask again; disagreeing there
			// must finish the activity.
			MyConfig.setNormalValue("isagree_statement", false);
			MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
			AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("不同意", again.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
			again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(other.isFinishing());
		} finally {
			backend.stop();
		}
	}

	@Test
	public void eachPanelZoneOpensItsToolWithItsLayout() {
		// This test starts no backend, so it relies only on the panel's touch handling.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View panel = main.findViewById(R.id.pannel_layout);
		// Width and height are nonzero only after layout, which setup() has already run.
		float w = panel.getWidth();
		float h = panel.getHeight();
		assertTrue(w > 0 && h > 0);
		// Each row holds x and y as fractions of the panel, the activity that the tap there must
		// start, and a view id found in that activity's layout. The four quadrant centres sit at
		// 25% and 75%, and the fifth zone at the exact middle.
		Object[][] zones = {
				{0.25f, 0.25f, WxChatActivity.class, R.id.et_sendmessage},
				{0.75f, 0.25f, WxHongbaoActivity.class, R.id.yead_hongbao_receive},
				{0.25f, 0.75f, WxCircleActivity.class, R.id.agree_layout},
				{0.75f, 0.75f, WxTransferActivity.class, R.id.transfer_time_tv},
				{0.5f, 0.5f, NewYearWelcomeActivity.class, R.id.skip_tv},
		};
		for (Object[] zone : zones) {
			// Coordinates are relative to the panel because the events go straight to it. On a
			// 720-pixel-wide panel, for example, the first x is 180.
			tap(panel, (Float) zone[0] * w, (Float) zone[1] * h);
			// Taking the next started intent consumes it, so each loop sees only its own tap; null
			// means the tap hit no zone.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertNotNull("no activity for " + zone[2], started);
			assertEquals(((Class<?>) zone[2]).getName(), started.getComponent().getClassName());
			// The tool is built from the very intent that was started, so any extras the main
			// screen put in reach it.
			Activity tool = Robolectric.buildActivity(((Class<?>) zone[2]).asSubclass(Activity.class), started).setup().get();
			assertNotNull(tool.findViewById((Integer) zone[3]));
		}
	}

	@Test
	public void menuInflatesAndBackLeavesTheApp() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Menu menu = new RoboMenu(main); // the theme has no action bar: the Menu key opens this panel
		// onCreateOptionsMenu must return true, or the menu would not be displayed.
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals("设置", menu.findItem(R.id.action_settings).getTitle().toString());
		// Down and up are both sent because Back acts on key up after a tracked key down; the main
		// screen must finish with no confirmation.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void titleBarShowsTitlesAndBackClosesEveryScreen() {
		Class<?>[] screens = {WxHongbaoActivity.class, WxCircleActivity.class, WxTransferActivity.class,
				WxHeaderActivity.class, WxHongbaoDetailActiivty.class, NewYearMainActivity.class,
				NewYearBgActivity.class, NewYearEditActivity.class};
		for (Class<?> screen : screens) {
			// The cast throws for any screen that does not extend RootActivity, so the list may
			// hold only screens that share its title bar.
			RootActivity activity = (RootActivity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			TextView title = activity.findViewById(R.id.txt_title);
			assertFalse(screen.getSimpleName(), title.getText().toString().isEmpty());
			TextView sub = activity.findViewById(R.id.sub_title);
			// Only the transfer screen and the detail screen are expected to show the
			// secure-payment sub-title; the others' sub-titles are not checked.
			if (screen == WxTransferActivity.class || screen == WxHongbaoDetailActiivty.class) {
				assertEquals(View.VISIBLE, sub.getVisibility());
				assertEquals("微信安全支付", sub.getText().toString());
			}
			// The shared back image must finish each screen, with no dialog and no further step.
			activity.findViewById(R.id.img_back).performClick();
			assertTrue(screen.getSimpleName(), activity.isFinishing());
		}
	}

	/**
	 * Sends a tap straight to a view at coordinates relative to it.
	 */
	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		// The up event comes 50 ms after the down, well under the long-press timeout, so the view
		// treats the pair as a click.
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		view.dispatchTouchEvent(down);
		view.dispatchTouchEvent(up);
		// A view posts its click handling after the up event, so the looper is idled before the
		// caller looks for a started activity.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
