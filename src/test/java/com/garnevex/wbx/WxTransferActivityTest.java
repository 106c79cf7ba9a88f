/*
 * Tests of the transfer detail screen, opened in two ways. From the home panel it shows fixed
 * details; from a transfer message in the chat it offers an amount field that writes back into
 * that message. HongbaoScreens helpers open the screen and type into it. The chat's static message
 * field is cleared before each test.
 */
package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.bean.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class WxTransferActivityTest {

	@Before
	public void noMessageFromAnEarlierTest() throws Exception {
		TestSupport.enableClicks();
		// The field is static, so a message left by an earlier test would otherwise carry over
		// into this one.
		WxChatActivity.mToDetailMessage = null;
	}

	private static String text(WxTransferActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void openedFromHomeShowsTransferAndReceiveTimes() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		View panel = home.findViewById(R.id.pannel_layout);
		float x = panel.getWidth() * 0.8f, y = panel.getHeight() * 0.8f; // lower right: 微信转账
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point, 50 ms apart, make a tap on the lower right of the
		// panel.
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Idling the main looper lets the tap's click handling run and start the activity.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		WxTransferActivity transfer = HongbaoScreens.open(WxTransferActivity.class, shadowOf(home).getNextStartedActivity());

		assertEquals("交易详情", text(transfer, R.id.txt_title));
		// Opened from home, the screen hides the name.
		assertEquals(View.GONE, transfer.findViewById(R.id.name_tv).getVisibility());
		assertEquals("100.00", text(transfer, R.id.total_tv));
		// This pattern matches how the screen prints its times, with hyphens between hours,
		// minutes and seconds.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault());
		long sent = format.parse(text(transfer, R.id.transfer_time_tv)).getTime();
		long received = format.parse(text(transfer, R.id.receive_time_tv)).getTime();
		// The receive time is at or after the transfer time and less than 11 seconds later.
		assertTrue(received - sent >= 0 && received - sent < 11000);
	}

	@Test
	public void transferFromTheChatTakesTheEditedAmountBack() {
		WxChatActivity chat = Robolectric.buildActivity(WxChatActivity.class).setup().get();
		Message msg = new Message();
		msg.type = Message.TYPE_TRANSFER_SEND_I;
		msg.isOpen = true;
		// A total of 100.0 is shown with two decimals, as "100.00".
		msg.total = 100.0;
		WxTransferActivity transfer = HongbaoScreens.open(WxTransferActivity.class, HongbaoScreens.tapInChat(chat, msg));
		assertEquals(View.VISIBLE, transfer.findViewById(R.id.name_tv).getVisibility());
		EditText amount = (EditText) transfer.findViewById(R.id.total_tv);
		assertEquals("100.00", amount.getText().toString());

		HongbaoScreens.type(transfer, amount, "66.6");
		// After typing, focus moves to focusView.
		assertTrue(transfer.focusView.isFocused());
		// The edit writes straight into the same Message object.
		assertEquals(66.6, msg.total, 0);
		// left blank, the field gets its last amount back and the message keeps it
		HongbaoScreens.type(transfer, amount, "");
		assertEquals("66.6", amount.getText().toString());
		assertEquals(66.6, msg.total, 0);
	}
}
