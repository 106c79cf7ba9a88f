/*
 * Robolectric tests of the single red-packet send screen, the counterpart of the receive tests. A
 * TYPE_HONGBAO_SEND_I message tapped in a chat must open SingleHongbaoSendFragment, show its
 * greeting and a time in month-day hour:minute form, and rebuild the total line from an edited
 * amount. The second test covers the screen's two avatar views. The large one is saved as mine
 * under key_wx_header_i, while a picture picked for the small one is only kept in that view's tag
 * and saved to neither user.
 */
package com.garnevex.wbx.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.HongbaoScreens;
import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.tools.WxUserManager;

import config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SingleHongbaoSendFragmentTest {

	@Before
	public void noMessageFromAnEarlierTest() throws Exception {
		TestSupport.enableClicks();
		WxChatActivity.mToDetailMessage = null;
	}

	/**
	 * Reads the shown text of any TextView in the detail screen by its id.
	 */
	private static String text(WxHongbaoDetailActiivty detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	@Test
	public void myRedPacketFromTheChatShowsItsGreetingAndEditedAmountUpdatesTheTotal() {
		WxChatActivity chat = Robolectric.buildActivity(WxChatActivity.class).setup().get();
		Message msg = new Message();
		msg.type = Message.TYPE_HONGBAO_SEND_I;
		msg.isOpen = true;
		msg.content = "大吉大利";
		WxHongbaoDetailActiivty detail = HongbaoScreens.open(WxHongbaoDetailActiivty.class, HongbaoScreens.tapInChat(chat, msg));
		assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof SingleHongbaoSendFragment);
		assertEquals("大吉大利", text(detail, R.id.hongbao_content_tv));
		assertTrue(text(detail, R.id.time_tv).matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));

		EditText amount = (EditText) detail.findViewById(R.id.item_total_tv);
		// The amount 12.5 comes back in the total line with two decimals, 12.50, for one packet,
		// and after typing the focus has moved to header_iv.
		HongbaoScreens.type(detail, amount, "12.5");
		assertEquals("1个红包共12.50元", text(detail, R.id.liuyan_tv));
		assertTrue(detail.findViewById(R.id.header_iv).isFocused());
		// an amount that is no number leaves the total as it was
		HongbaoScreens.type(detail, amount, ".");
		assertEquals("1个红包共12.50元", text(detail, R.id.liuyan_tv));
	}

	@Test
	public void bigHeaderIsSavedAsMineAndTheSmallOneOnlyShown() {
		// Both logos start empty so that picking the small avatar can be shown to change neither
		// user.
		WxUserManager.mUser.logo = "";
		WxUserManager.mMe.logo = "";
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.single_hongbao_send);
		View small = detail.findViewById(R.id.header_iv_small);
		HongbaoScreens.pickAvatar(detail, small);
		assertEquals(HongbaoScreens.LOGO, small.getTag());
		assertEquals("", WxUserManager.mMe.logo);
		assertEquals("", WxUserManager.mUser.logo);

		HongbaoScreens.pickAvatar(detail, detail.findViewById(R.id.header_iv));
		assertEquals(HongbaoScreens.LOGO, WxUserManager.mMe.logo);
		assertEquals(HongbaoScreens.LOGO, MyConfig.getNormalString("key_wx_header_i", ""));

		HongbaoScreens.type(detail, (EditText) detail.findViewById(R.id.hongbao_who_tv), "小红");
		assertEquals("小红", MyConfig.getNormalString("key_wx_name_i", ""));
	}
}
