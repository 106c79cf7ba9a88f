/*
 * Tests of the group red-packet detail screen, opened through HongbaoScreens.openDetail on a short
 * screen with native graphics, so the rows scroll and real pixels can be read. The tests cover the
 * rows and their amounts, the badge toggled by tapping the caption, the title turning red past a
 * scroll offset, long-press insert and delete of rows, and picking an avatar and name for the
 * other person with both saved to config. Only the avatar test starts a backend, and tearDown
 * stops it when one was started.
 */
package com.garnevex.wbx.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import backend.BackendServer;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.HongbaoScreens;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.tools.WxUserManager;

import config.MyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to see the picked avatar
@Config(qualifiers = "w320dp-h360dp") // a short screen, so the three rows scroll
public class GroupHongbaoSendFragmentTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}

	private BackendServer backend;

	@After
	public void tearDown() {
		// Only one test starts the backend, so it may still be null here.
		if (backend != null) {
			backend.stop();
		}
	}

	private static int titleColor(WxHongbaoDetailActiivty detail) {
		// The title background must be a ColorDrawable, whose colour the scroll checks compare.
		return ((ColorDrawable) detail.findViewById(R.id.title_layout).getBackground()).getColor();
	}

	/** The avatar shown: the image fades in over the placeholder, as the last layer of a TransitionDrawable. */
	private static int pixel(ImageView view) {
		Drawable d = view.getDrawable();
		if (d instanceof TransitionDrawable) {
			d = ((TransitionDrawable) d).getDrawable(((TransitionDrawable) d).getNumberOfLayers() - 1);
		}
		// Gives 0 while no bitmap is shown yet, so the await below keeps polling.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(0, 0) : 0;
	}

	private static void touch(View view) {
		long t = SystemClock.uptimeMillis();
		// One ACTION_MOVE at (5, 5) runs the scroll view's touch handling after scrollTo, and each
		// title colour check follows one.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, 5, 0));
	}

	@Test
	public void receivedGroupShowsRowsTogglesTheBadgeAndRedTitleOnScroll() {
		WxUserManager.mUser.name = "普京";
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.group_hongbao_receive);
		assertEquals("普京", ((TextView) detail.findViewById(R.id.hongbao_who_tv)).getText().toString());
		LinearLayout items = (LinearLayout) detail.findViewById(R.id.items_layout);
		assertEquals(3, items.getChildCount());
		// Each amount is a whole ten from 10 to 100 with two decimals: "40.00" matches, while
		// "45.00" and "0.00" do not.
		assertTrue(((TextView) items.getChildAt(0).findViewById(R.id.total_tv)).getText().toString().matches("([1-9]0|100)\\.00"));

		View badge = detail.findViewById(R.id.hongbao_ping_iv);
		// Tapping the caption hides the badge, and a second tap shows it again.
		detail.findViewById(R.id.hongbao_after_tv).performClick();
		assertEquals(View.GONE, badge.getVisibility());
		detail.findViewById(R.id.hongbao_after_tv).performClick();
		assertEquals(View.VISIBLE, badge.getVisibility());

		ScrollView scroll = (ScrollView) detail.findViewById(R.id.scroll_view);
		// At offset 11 the title is red, and at offset 10 it is transparent again (colour 0), so
		// the switch happens between those two offsets.
		scroll.scrollTo(0, 11);
		touch(scroll);
		assertEquals(detail.getResources().getColor(R.color.wx_red), titleColor(detail));
		scroll.scrollTo(0, 10);
		touch(scroll);
		assertEquals(0, titleColor(detail));
	}

	@Test
	public void longPressAddsOrDeletesRows() {
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.group_hongbao_send);
		LinearLayout items = (LinearLayout) detail.findViewById(R.id.items_layout);
		View first = items.getChildAt(0);
		first.performLongClick();
		// The first dialog item inserts a new row above the pressed one: the count goes from 3 to
		// 4 and the pressed row moves to index 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(4, items.getChildCount());
		assertEquals(1, items.indexOfChild(first));
		first.performLongClick();
		// The second item deletes the pressed row itself.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(3, items.getChildCount());
		assertEquals(-1, items.indexOfChild(first));
	}

	@Test
	public void headerPickedOnTheReceivedPacketIsTheOtherPersonsAndShows() throws Exception {
		backend = TestSupport.startBackend();
		// The own logo is cleared so the check below can show that picking on a received packet
		// leaves it alone.
		WxUserManager.mMe.logo = "";
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.group_hongbao_receive);
		ImageView header = (ImageView) detail.findViewById(R.id.header_iv);
		HongbaoScreens.pickAvatar(detail, header);
		// The picked logo goes to the other user and is saved under that user's config key.
		assertEquals(HongbaoScreens.LOGO, WxUserManager.mUser.logo);
		assertEquals(HongbaoScreens.LOGO, MyConfig.getNormalString("key_wx_header_he", ""));
		assertEquals("", WxUserManager.mMe.logo);
		assertTrue(TestSupport.await(() -> pixel(header) == 0xFFDB7093)); // girl1.png's colour

		// Typing in the who field saves the other person's name under its own config key.
		HongbaoScreens.type(detail, (EditText) detail.findViewById(R.id.hongbao_who_tv), "奥巴马");
		assertEquals("奥巴马", MyConfig.getNormalString("key_wx_name_he", ""));
	}
}
