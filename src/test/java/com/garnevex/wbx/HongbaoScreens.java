package com.garnevex.wbx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.widget.EditText;

import com.garnevex.wbx.bean.Message;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.Arrays;

/** Steps the red-packet and transfer tests share: opening a screen, the soft keyboard, the avatar chooser. */
public final class HongbaoScreens {
	/** A logo the avatar chooser returns, as listed by the backend stand-in's weixinUsers.json. */
	public static final String LOGO = "http://127.0.0.1:8098/joke/header/girl1.png";

	private HongbaoScreens() {
	}

	/** Opens a detail screen from the red-packet menu: button is one of its six entries. */
	public static WxHongbaoDetailActiivty openDetail(int button) {
		WxHongbaoActivity menu = Robolectric.buildActivity(WxHongbaoActivity.class).setup().get();
		menu.findViewById(button).performClick();
		return open(WxHongbaoDetailActiivty.class, shadowOf(menu).getNextStartedActivity());
	}

	public static <T extends Activity> T open(Class<T> cls, Intent started) {
		assertEquals(cls.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(cls, started).setup().get();
	}

	/** Taps a chat message's row (adapter row of the chat list) and returns the screen it starts. */
	public static Intent tapInChat(WxChatActivity chat, Message msg) {
		chat.onEvent(msg);
		int pos = chat.listView.getAdapter().getCount() - 1;
		chat.listView.getAdapter().getView(pos, null, chat.listView).performClick();
		return shadowOf(chat).getNextStartedActivity();
	}

	/** Types into a field the way a user does: focus it, edit it, then the soft keyboard shows and hides. */
	public static void type(Activity activity, EditText field, String text) {
		field.requestFocus();
		field.setText(text);
		Display display = ShadowDisplay.getDefaultDisplay();
		int height = display.getHeight();
		View decor = activity.getWindow().getDecorView();
		shadowOf(display).setHeight(height - 400); // the keyboard takes the lower part of the window
		decor.getViewTreeObserver().dispatchOnGlobalLayout();
		shadowOf(display).setHeight(height);
		decor.getViewTreeObserver().dispatchOnGlobalLayout();
	}

	/** Taps the avatar, checks the chooser is asked for, and feeds back its result as WxHeaderActivity does. */
	public static void pickAvatar(Activity activity, View header) {
		header.performClick();
		ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WxHeaderActivity.class.getName(), asked.intent.getComponent().getClassName());
		assertEquals(103, asked.requestCode);
		Intent data = new Intent();
		data.putStringArrayListExtra("path", new ArrayList<>(Arrays.asList(LOGO)));
		data.putExtra("nick", "小雨");
		data.putExtra("country", "中国");
		shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
	}
}
