/*
 * Posts each kind of notification through its notify class and checks the result on Robolectric's
 * shadow NotificationManager. The posted helper looks a notification up by tag and id, checks its
 * title, text, ticker, icon and auto-cancel flag, and returns the broadcast Intent its tap would
 * send. Each case then only checks the action and extras. Notifications stay posted through the
 * whole test, so the end can count them before and after the cancel calls.
 */
package com.garnevex.common.service.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.WeChat.micro.believe.R;
import com.garnevex.common.service.bean.PushInfo;
import com.garnevex.common.service.bean.WorldDetailInfo;
import com.garnevex.common.service.constant.YJConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The shadow wraps the application's own notification service, so it sees every notification
	 * the notify classes post through that context.
	 */
	private final ShadowNotificationManager manager =
			shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	private static PushInfo push(String title, String content) {
		PushInfo info = new PushInfo();
		info.title = title;
		info.content = content;
		return info;
	}

	/** Checks the posted notification and returns the broadcast its tap sends. */
	private Intent posted(String tag, int id, String title, String text) {
		Notification n = manager.getNotification(tag, id);
		assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The ticker repeats the text.
		assertEquals(text, n.tickerText.toString());
		assertEquals(R.drawable.icon, n.icon);
		// FLAG_AUTO_CANCEL makes a tap dismiss the notification.
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		ShadowPendingIntent pending = shadowOf(n.contentIntent);
		// The tap sends a broadcast, and the Intent saved in the PendingIntent is what the caller
		// inspects.
		assertTrue(pending.isBroadcastIntent());
		return pending.getSavedIntent();
	}

	@Test
	public void eachNotifyPostsItsTitleTextAndBroadcast() {
		WorldDetailInfo world = new WorldDetailInfo();
		world.id = 7;
		new PushNotify(app, world, push("New note", "A trip to Lhasa")).showNotification(YJConstant.PUSH_NOTIFY_TAG, YJConstant.PUSH_NOTIFY_ID);
		Intent tap = posted(YJConstant.PUSH_NOTIFY_TAG, YJConstant.PUSH_NOTIFY_ID, "New note", "A trip to Lhasa");
		assertEquals(YJConstant.Actions.ACTION_PUSH_NOTIFY, tap.getAction());
		// The world and push details travel as serializable extras named world_info and push_info.
		assertEquals(7, ((WorldDetailInfo) tap.getSerializableExtra("world_info")).id);
		assertEquals("A trip to Lhasa", ((PushInfo) tap.getSerializableExtra("push_info")).content);

		// An empty title falls back to the app's own title.
		new GoHomeNotify(app, push("", "Come home")).showNotification(YJConstant.PUSH_GOHOME_TAG, YJConstant.PUSH_GOHOME_ID);
		assertEquals(YJConstant.Actions.ACTION_PUSH_TO_HOME,
				posted(YJConstant.PUSH_GOHOME_TAG, YJConstant.PUSH_GOHOME_ID, YJConstant.TITLE, "Come home").getAction());

		new GoHongbaoNotify(app, push("Red packet", "Open it")).showNotification(YJConstant.PUSH_GOHONGBAO_TAG, YJConstant.PUSH_GOHONGBAO_ID);
		assertEquals(YJConstant.Actions.ACTION_PUSH_TO_HONG_BAO,
				posted(YJConstant.PUSH_GOHONGBAO_TAG, YJConstant.PUSH_GOHONGBAO_ID, "Red packet", "Open it").getAction());

		// A null title falls back to YJConstant.TITLE, just as the empty one did.
		PushInfo activity = push(null, "Event today");
		new YouJiNotify(app, activity).showNotification(YJConstant.PUSH_ACTIVITY_TAG, YJConstant.PUSH_ACTIVITY_ID);
		Intent toActivity = posted(YJConstant.PUSH_ACTIVITY_TAG, YJConstant.PUSH_ACTIVITY_ID, YJConstant.TITLE, "Event today");
		assertEquals(YJConstant.Actions.ACTION_PUSH_TO_ACTIVITY, toActivity.getAction());
		assertEquals("Event today", ((PushInfo) toActivity.getSerializableExtra("push_info")).content);

		// WakeUpNotify takes no PushInfo, and the check below shows it posts a fixed text.
		WakeUpNotify wakeUp = new WakeUpNotify(app);
		wakeUp.showNotification(YJConstant.WEAK_UP_TAG, YJConstant.WEAK_UP_ID);
		assertEquals(YJConstant.Actions.ACTION_WAKE_UP,
				posted(YJConstant.WEAK_UP_TAG, YJConstant.WEAK_UP_ID, YJConstant.TITLE, "你已经很久没有写游记喽，点我写游记。").getAction());

		wakeUp.cancelNotification(YJConstant.WEAK_UP_TAG, YJConstant.WEAK_UP_ID);
		assertNull(manager.getNotification(YJConstant.WEAK_UP_TAG, YJConstant.WEAK_UP_ID));
		// The push, go-home, red-packet and activity notifications remain; cancelAllNotification
		// then clears all four, whichever class posted them.
		assertEquals(4, manager.size());
		wakeUp.cancelAllNotification();
		assertEquals(0, manager.size());
	}
}
