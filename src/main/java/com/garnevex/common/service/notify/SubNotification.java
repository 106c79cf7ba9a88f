/*
 * Base class for the notification types. showNotification fetches the NotificationManager, creates
 * a blank Notification, calls the subclass's setNotification to fill it, and posts it under a tag
 * and id. A notification posted with the same tag and id replaces the earlier one. The cancel
 * methods remove one notification by tag and id, or all of them.
 */
package com.garnevex.common.service.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public abstract class SubNotification {

	public static String versionChar = "v";
	public static int NOTIFICATION_PUSH = 3;

	/**
	 * Private, so each subclass keeps its own reference to the same Context.
	 */
	private Context context;

	public abstract void setNotification(Notification notification);

	public SubNotification(Context context) {
		this.context = context;
	}

	/**
	 * setNotification runs before notify, so every field a subclass sets is in place when the
	 * notification is posted.
	 */
	public void showNotification(String tag, int id) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		setNotification(notification);

		notificationManager.notify(tag, id, notification);
	}

	public void cancelNotification(String tag, int id) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// A null tag uses the id-only cancel, which matches a notification posted with a null tag.
		if (tag == null) {
			notificationManager.cancel(id);
		} else {
			notificationManager.cancel(tag, id);
		}
	}

	/**
	 * Removes every notification this app has posted, not just those from this class.
	 */
	public void cancelAllNotification() {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
	}

}
