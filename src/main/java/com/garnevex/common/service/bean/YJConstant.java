/*
 * Static constants for a file name, a download folder, two fixed feature flags and the
 * update-check request path.
 */
package com.garnevex.common.service.bean;

import android.os.Environment;

public class YJConstant {

	public static final String fileName = "youji";

	/**
	 * Resolved once, when the class loads, from the external storage root; a root of /sdcard gives
	 * /sdcard/yitu/download.
	 */
	public static final String downloadDir = Environment
			.getExternalStorageDirectory() + "/yitu/download";

	public static final boolean downLoadApk = false;
	public static final boolean openWebUrl = false;

	public static final String KEY_VERSION = "key_version";

	public static final String KEY_VERSION_CODE = "key_version_code";

	public static final String APK_URL = "apkUrl";

	/**
	 * CHANNEL_ID is a compile-time constant, so it is inlined here even though it is declared
	 * below; the query therefore reads channel_id=channel_id, and no host is prefixed.
	 */
	public static String URL_CHECK_UPDATE = "/api/system/checkTravelVersion?channel_id="
			+ YJConstant.CHANNEL_ID + "&plat=android";

	public static final String CHANNEL_ID = "channel_id";

}
