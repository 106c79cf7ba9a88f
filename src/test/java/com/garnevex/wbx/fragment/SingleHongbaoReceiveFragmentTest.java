/*
 * Robolectric tests of the single red-packet receive screen, reached two ways. In the first, a
 * received packet message is tapped in a chat, and it must land on SingleHongbaoReceiveFragment in
 * the detail activity's container. In the second, the detail screen is opened directly for the
 * single_hongbao_receive entry. The first test checks that edits to the greeting field write
 * through to the tapped Message, and that blank input brings back the previous text. The second
 * checks that avatar and name edits go to WxUserManager.mUser and the key_wx_*_he settings, never
 * to mMe.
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
public class SingleHongbaoReceiveFragmentTest {

	/**
	 * Clearing the static WxChatActivity.mToDetailMessage means a message tapped in an earlier
	 * test cannot be the one a detail screen opened here shows.
	 */
	@Before
	public void noMessageFromAnEarlierTest() throws Exception {
		TestSupport.enableClicks();
		WxChatActivity.mToDetailMessage = null;
	}

	@Test
	public void openedRedPacketFromTheChatShowsItsGreetingAndTakesEdits() {
		WxChatActivity chat = Robolectric.buildActivity(WxChatActivity.class).setup().get();
		Message msg = new Message();
		// TYPE_HONGBAO_SEND_HE with isOpen set is the message kind that, as asserted below, opens
		// the receive fragment rather than the send one.
		msg.type = Message.TYPE_HONGBAO_SEND_HE;
		msg.isOpen = true;
		msg.content = "新年快乐";
		WxHongbaoDetailActiivty detail = HongbaoScreens.open(WxHongbaoDetailActiivty.class, HongbaoScreens.tapInChat(chat, msg));
		assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof SingleHongbaoReceiveFragment);
		EditText greeting = (EditText) detail.findViewById(R.id.hongbao_content_tv);
		assertEquals("新年快乐", greeting.getText().toString());

		// The tapped Message's content changes as the field is typed into, so the fragment edits
		// the very Message object the chat handed over.
		HongbaoScreens.type(detail, greeting, "万事如意");
		assertEquals("万事如意", msg.content);
		// a greeting left blank gets its last text back and the message keeps it
		HongbaoScreens.type(detail, greeting, "  ");
		assertEquals("万事如意", greeting.getText().toString());
		assertEquals("万事如意", msg.content);
	}

	@Test
	public void headerAndNameAreSavedAsTheOtherPersons() {
		// mMe.logo is cleared first so that the later check that it is still empty proves the
		// picked avatar went only to the other person.
		WxUserManager.mMe.logo = "";
		WxHongbaoDetailActiivty detail = HongbaoScreens.openDetail(R.id.single_hongbao_receive);
		View header = detail.findViewById(R.id.header_iv);
		HongbaoScreens.pickAvatar(detail, header);
		assertEquals(HongbaoScreens.LOGO, WxUserManager.mUser.logo);
		assertEquals(HongbaoScreens.LOGO, MyConfig.getNormalString("key_wx_header_he", ""));
		assertEquals("", WxUserManager.mMe.logo);

		HongbaoScreens.type(detail, (EditText) detail.findViewById(R.id.hongbao_who_tv), "马云");
		assertEquals("马云", WxUserManager.mUser.name);
		assertEquals("马云", MyConfig.getNormalString("key_wx_name_he", ""));
		assertEquals("马云", ((TextView) detail.findViewById(R.id.hongbao_who_tv)).getText().toString());
	}
}
