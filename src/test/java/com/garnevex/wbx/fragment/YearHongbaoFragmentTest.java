/*
 * Robolectric tests of the year red-packet screens, each opened directly through
 * HongbaoScreens.openDetail. The received screen has a red title bar and three rows. Each row has
 * a name from a fixed list of five and an amount that is a multiple of ten from 10 to 100, with
 * its count field hidden. The sent screen lets a tap swap a row between the two packet kinds and
 * echoes an edited count into its label. It also offers a long-press menu that adds or deletes
 * rows. Avatar and name edits on these screens are saved as the user's own.
 */
package com.garnevex.wbx.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.HongbaoScreens;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.tools.WxUserManager;

import config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class YearHongbaoFragmentTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}


	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void receivedYearShowsRowsWithRandomAmountsAndNames() {
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.yead_hongbao_receive);
		assertEquals(detail.getResources().getColor(R.color.wx_red),
				((ColorDrawable) detail.findViewById(R.id.title_layout).getBackground()).getColor());
		LinearLayout items = (LinearLayout) detail.findViewById(R.id.items_layout);
		assertEquals(3, items.getChildCount());
		for (int i = 0; i < 3; i++) {
			View row = items.getChildAt(i);
			assertTrue(Arrays.asList("普京", "奥巴马", "C罗", "梅西", "扎克伯格").contains(text(row, R.id.who_tv)));
			// The pattern accepts 10.00 to 90.00 in steps of ten, and 100.00; the shown text is
			// the assertion message, so a wrong amount appears in the failure report.
			assertTrue(text(row, R.id.total_tv), text(row, R.id.total_tv).matches("([1-9]0|100)\\.00"));
			assertEquals(View.GONE, row.findViewById(R.id.count_tv).getVisibility());
			// Only the last row, here index 2, hides its divider.
			assertEquals(i == 2 ? View.GONE : View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
		}
	}

	@Test
	public void sentYearTogglesTheKindAndShowsTheEditedCount() {
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.yead_hongbao_send);
		View row = ((LinearLayout) detail.findViewById(R.id.items_layout)).getChildAt(0);
		TextView kind = (TextView) row.findViewById(R.id.who_tv);
		String before = kind.getText().toString();
		assertTrue(before, before.equals("普通红包") || before.equals("拼手气红包"));
		// A DOWN and then an UP at the same point, 50 ms apart and sharing the down time t, make a
		// tap on the kind label.
		long t = SystemClock.uptimeMillis();
		kind.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		kind.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(before.equals("普通红包") ? "拼手气红包" : "普通红包", kind.getText().toString());

		EditText count = (EditText) row.findViewById(R.id.count_tv);
		assertEquals(View.VISIBLE, count.getVisibility());
		// The label starts as a slash, the current count and a unit character, and it follows each
		// edit, so typing 7 gives /7个.
		assertEquals("/" + count.getText() + "个", text(row, R.id.count_des_tv));
		HongbaoScreens.type(detail, count, "7");
		assertEquals("/7个", text(row, R.id.count_des_tv));
	}

	@Test
	public void longPressAddsOrDeletesRows() {
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.yead_hongbao_send);
		LinearLayout items = (LinearLayout) detail.findViewById(R.id.items_layout);
		items.getChildAt(0).performLongClick();
		ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("[添加, 删除]", Arrays.toString(menu.getItems()));
		// Item 0 is the add entry; it appends a row, taking the count from 3 to 4.
		menu.clickOnItem(0);
		assertEquals(4, items.getChildCount());

		View last = items.getChildAt(3);
		last.performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(3, items.getChildCount());
		// The deleted view is no longer in the layout, and the row now at index 2 is last again,
		// so its divider is hidden once more.
		assertEquals(-1, items.indexOfChild(last));
		assertEquals(View.GONE, items.getChildAt(2).findViewById(R.id.divider).getVisibility());
	}

	@Test
	public void headerAndNameAreSavedAsMine() {
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.yead_hongbao_receive);
		View header = detail.findViewById(R.id.header_iv);
		HongbaoScreens.pickAvatar(detail, header);
		assertEquals(HongbaoScreens.LOGO, WxUserManager.mMe.logo);
		assertEquals(HongbaoScreens.LOGO, MyConfig.getNormalString("key_wx_header_i", ""));
		assertEquals(HongbaoScreens.LOGO, header.getTag());

		// The name is typed with a space on each side and is saved trimmed; typing also leaves the
		// focus on the header view.
		HongbaoScreens.type(detail, (EditText) detail.findViewById(R.id.hongbao_who_tv), " 小明 ");
		assertTrue(header.isFocused());
		assertEquals("小明", WxUserManager.mMe.name);
		assertEquals("小明", MyConfig.getNormalString("key_wx_name_i", ""));
	}
}
