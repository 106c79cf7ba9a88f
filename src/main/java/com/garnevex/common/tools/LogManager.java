package com.garnevex.common.tools;

import android.util.Log;

/**
 * Log facade over android.util.Log. Everything goes through one switch, SHOW_LOG, which the
 * application turns off once start-up is done.
 */
public class LogManager {
	private static final String TAG = "LogManager";
	private static boolean SHOW_LOG = true;

	public static void setSHOW_LOG(boolean show) {
		SHOW_LOG = show;
	}

	public static void d(String msg) {
		d(TAG, msg);
	}

	public static void d(String tag, String msg) {
		if (SHOW_LOG) {
			// Log refuses a null message, and callers often pass e.getMessage().
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (SHOW_LOG) {
			Log.e(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg, Throwable t) {
		if (SHOW_LOG) {
			Log.e(tag, String.valueOf(msg), t);
		}
	}

	public static void printStackTrace(Throwable t) {
		if (SHOW_LOG && t != null) {
			t.printStackTrace();
		}
	}
}
