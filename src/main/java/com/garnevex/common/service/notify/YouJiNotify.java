/*
 * Fills in a notification for a push whose tap broadcasts ACTION_PUSH_TO_ACTIVITY with the push
 * bean as the push_info extra. SubNotification.showNotification creates the blank Notification,
 * has setNotification fill it, then posts it. The text is the push content, and the title is the
 * push title, or YJConstant.TITLE when that title is null or empty. Unlike the other push
 * notifications, it sets no large icon.
 */
package com.garnevex.common.service.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.WeChat.micro.believe.R;
import com.garnevex.common.service.bean.PushInfo;
import com.garnevex.common.service.constant.YJConstant;
import com.garnevex.common.tools.LogManager;

import java.util.Random;

public class YouJiNotify extends SubNotification {

	/**
	 * A copy of the Context, because SubNotification keeps its own private.
	 */
	private Context context = null;
	private PushInfo pushInfo;

	public YouJiNotify(Context context, PushInfo pushInfo) {
		super(context);
		this.context = context;
		this.pushInfo = pushInfo;
	}

	@Override
	public void setNotification(Notification notification) {

		// Auto-cancel clears the notification after a tap.
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		notification.tickerText = pushInfo.content;
		notification.icon = R.drawable.icon;
		notification.when = System.currentTimeMillis();
		notification.defaults = Notification.DEFAULT_SOUND;

		CharSequence contentTitle = YJConstant.TITLE;
		CharSequence contentText = notification.tickerText;
		// Only a non-null, non-empty title overrides the default.
		if (pushInfo.title != null && (!pushInfo.title.equals(""))) {
			contentTitle = pushInfo.title;
		}
		Intent notificationIntent = new Intent();
		notificationIntent.setAction(YJConstant.Actions.ACTION_PUSH_TO_ACTIVITY);
		// PushInfo is Serializable, so the Intent can carry it under push_info.
		notificationIntent.putExtra("push_info", pushInfo);

		// A random request code keeps this PendingIntent separate from earlier ones, so
		// FLAG_UPDATE_CURRENT cannot overwrite their push_info extra.
		PendingIntent contentIntent = PendingIntent.getBroadcast(context,
				randomRequestCode(), notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// setLatestEventInfo is gone; a builder recovered from this notification fills it in place.
		Notification.Builder.recoverBuilder(context, notification).setContentTitle(contentTitle)
				.setContentText(contentText).setContentIntent(contentIntent).build();

		LogManager.d("PushNotify", "PushNotify  setNotification----");

	}

	/**
	 * 随机创建一个请求编码
	 */
	private int randomRequestCode() {
		// Builds a new Random on every call; negative ints are valid request codes as well.
		return new Random().nextInt();
	}

}
