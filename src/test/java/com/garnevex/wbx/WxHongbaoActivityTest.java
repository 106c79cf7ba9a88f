/*
 * Opens the red-packet menu and taps each of its six entries in turn. For each one it builds the
 * detail activity from the intent the tap started, then checks which fragment the detail shows,
 * the detail's title and subtitle, and a text that tells the variants apart. The arrays run in
 * parallel, so index i describes the same entry in every one of them.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;
import com.garnevex.wbx.fragment.SingleHongbaoReceiveFragment;
import com.garnevex.wbx.fragment.SingleHongbaoSendFragment;
import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.tools.WxUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class WxHongbaoActivityTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}


	@Test
	public void eachEntryOpensTheDetailWithItsFragment() {
		// The names are set before the screens are built, so the group pages show them as their
		// owner.
		WxUserManager.mMe.name = "我";
		WxUserManager.mUser.name = "普京";
		WxHongbaoActivity menu = Robolectric.buildActivity(WxHongbaoActivity.class).setup().get();
		assertEquals("想搞那种红包", ((TextView) menu.findViewById(R.id.txt_title)).getText().toString());
		int[] buttons = {R.id.yead_hongbao_receive, R.id.yead_hongbao_send, R.id.single_hongbao_receive,
				R.id.single_hongbao_send, R.id.group_hongbao_receive, R.id.group_hongbao_send};
		Class<?>[] fragments = {YearHongbaoFragment.class, YearHongbaoFragment.class, SingleHongbaoReceiveFragment.class,
				SingleHongbaoSendFragment.class, GroupHongbaoSendFragment.class, GroupHongbaoSendFragment.class};
		String[] titles = {"收到的红包", "发出的红包", "红包详情", "红包详情", "红包详情", "红包详情"};
		// what tells the variants apart on screen: the year pages' caption, the group pages' owner
		String[] marks = {"共收到", "共发出", null, null, "普京", "我"};
		// An id of 0 goes with a null mark and is never looked up.
		int[] markIds = {R.id.hongbao_after_tv, R.id.hongbao_after_tv, 0, 0, R.id.hongbao_who_tv, R.id.hongbao_who_tv};

		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// Each call consumes the intent it returns, so every pass of the loop sees only the
			// intent from its own tap.
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(WxHongbaoDetailActiivty.class.getName(), intent.getComponent().getClassName());
			// The detail activity is built from the captured intent, so its extras choose the
			// fragment.
			WxHongbaoDetailActiivty detail = Robolectric.buildActivity(WxHongbaoDetailActiivty.class, intent).setup().get();
			Fragment shown = detail.getSupportFragmentManager().findFragmentById(R.id.container_layout);
			assertEquals(fragments[i], shown.getClass());
			assertEquals(titles[i], ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
			assertEquals("微信安全支付", ((TextView) detail.findViewById(R.id.sub_title)).getText().toString());
			if (marks[i] != null) {
				assertEquals(marks[i], ((TextView) shown.getView().findViewById(markIds[i])).getText().toString());
			}
		}
	}
}
