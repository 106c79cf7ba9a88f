/*
 * Holds the service's shared settings: the channel id, update-check, push and article URLs built
 * on URLFactory.HTTP_HEAD, preference keys, notification tags and ids, and broadcast action
 * strings. Several fields are mutable statics. They take defaults when the class loads and are
 * changed by init, which also seeds the wake-up preferences through ServiceConfig. Code that reads
 * CHANNEL_ID, URL_CHECK_UPDATE or the flags sees the defaults until init has run.
 */
package com.garnevex.common.service.constant;

import android.content.Context;
import android.os.Environment;

import com.garnevex.common.constant.APPConstant;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.service.config.ServiceConfig;

public class YJConstant {

	public static final String fileName = "youji";

	public static final String downloadDir = Environment.getExternalStorageDirectory()
			+ "/yitu/service/download";

	/**
	 * Both flags start with these values; init sets downLoadApk to false and openWebUrl to true.
	 */
	public static boolean downLoadApk = true;
	public static boolean openWebUrl = false;

	public static final String KEY_VERSION = "key_version";

	public static final String KEY_VERSION_CODE = "key_version_code";

	public static final String APK_URL = "apkUrl";

	public static boolean NEED_WAKE_UP = false;

	public static String TITLE = "游迹 小伙伴快来写游记";

	/**
	 * This field must stay declared before URL_CHECK_UPDATE, because static fields initialise in
	 * text order; if it came later, it would still be null when the URL is built.
	 */
	public static String CHANNEL_ID = APPConstant.mPartnerNo;

	/**
	 * Built from the default channel when the class loads; init rebuilds it when it is given a
	 * channel id.
	 */
	public static String URL_CHECK_UPDATE = getCheckUpdateUrl(CHANNEL_ID);

	private static String getCheckUpdateUrl(String channelId) {
		return URLFactory.HTTP_HEAD
				+ "/api/system/checkTravelVersion?channel_id=" + channelId
				+ "&plat=android";
	}

	public static String URL_PUSH = URLFactory.HTTP_HEAD
			+ "/api/push/travelInfo?";

	public static String URL_ARTICLE_DETAIL = URLFactory.HTTP_HEAD
			+ "/travelNotes/article/getArticleDetail?travel_id=%s";

	/**
	 * Fills the single %s; for example, travel_id "42" gives a URL ending
	 * getArticleDetail?travel_id=42.
	 */
	public static String getArticleDetail(String travel_id) {
		return String.format(URL_ARTICLE_DETAIL, travel_id);
	}

	public class Key {
		public static final String KEY_LAST_SUCCESS_TIME = "key_last_success_time";
		public static final String KEY_TRIGGER_AT_TIME = "key_trigger_at_time";
		public static final String KEY_PUSH_AT_TIME = "key_push_at_time";
	}

	/**
	 * Replaces the channel and rebuilds the update URL only for a non-null, non-empty id, so an
	 * empty id keeps the default channel. The three flags and the two stored preferences are set
	 * on every call.
	 */
	public static void init(String channelId, long birthTime, Context context) {
		if (channelId != null && !channelId.equals("")) {
			CHANNEL_ID = channelId;
			URL_CHECK_UPDATE = getCheckUpdateUrl(CHANNEL_ID);
		}
		downLoadApk = false;
		openWebUrl = true;
		NEED_WAKE_UP = true;

		// Stored through the long overload, so it must be read with the long getNormalValue; the
		// wake-up count below goes through the int overload and must be read as an int.
		ServiceConfig.setNormalValue(KEY_TIME, birthTime, context);
		ServiceConfig.setNormalValue(KEY_WAKE_UP_COUNT, 0, context);
	}

	/**
	 * Tags and ids match by name; together, a tag and an id identify one posted notification, and
	 * posting the same pair again replaces it.
	 */
	public final static String WEAK_UP_TAG = "WEAK_UP_TAG";
	public final static String PUSH_NOTIFY_TAG = "PUSH_NOTIFY_TAG";
	public final static String PUSH_GOHOME_TAG = "PUSH_GOHOME_TAG";
	public final static String PUSH_ACTIVITY_TAG = "PUSH_ACTIVITY_TAG";
	public final static String PUSH_GOHONGBAO_TAG = "PUSH_GOHONGBAO_TAG";

	public final static int WEAK_UP_ID = 0;
	public final static int PUSH_NOTIFY_ID = 1;
	public final static int PUSH_GOHOME_ID = 2;
	public final static int PUSH_ACTIVITY_ID = 3;
	public final static int PUSH_GOHONGBAO_ID = 4;

	public static final String KEY_WAKE_UP_COUNT = "key_wake_up_count";
	public static final String KEY_TIME = "key_last_time";
	// 24 小时 一个时间间隔
	public static final int INTERVAL_TIME = 24 * 60 * 60 * 1000;
	// 最大的间隔时间 为15天
	public static final int MAX_TIME = 15 * 24 * 60 * 60 * 1000;

	/**
	 * The notification classes put ACTION_PUSH_NOTIFY, ACTION_PUSH_TO_HOME,
	 * ACTION_PUSH_TO_ACTIVITY, ACTION_PUSH_TO_HONG_BAO and ACTION_WAKE_UP on the broadcasts they
	 * send when tapped.
	 */
	public class Actions {
		public static final String ACTION_PUSH = "com.garnevex.action.push";
		public static final String ACTION_PUSH_NOTIFY = "com.garnevex.action.push.notify";
		public static final String ACTION_PUSH_TO_HOME = "com.garnevex.action.push.tohome";
		public static final String ACTION_PUSH_TO_ACTIVITY = "com.garnevex.action.push.to.activity";
		public static final String ACTION_PUSH_TO_OPERATION = "com.garnevex.action.push.operation";

		public static final String ACTION_PUSH_TO_HONG_BAO = "com.garnevex.action.push.tohongbao";

		public static final String ACTION_START_YOUJI = "com.garnevex.action.start.youji";

		public static final String ACTION_START_HONG_BAO = "com.garnevex.action.start.hongbao";

		// 唤醒服务
		public static final String ACTION_WAKE_UP = "com.garnevex.action.wakeup";

		public static final String ACTION_START_ACTIVITY = "com.garnevex.action.start.activity";
		public static final String ACTION_START_WORLD_DETAIL = "com.garnevex.action.start.world.detail";

		// token 服务
		public static final String ACTION_TOKEN = "com.action.yitu.service";

	}

}
