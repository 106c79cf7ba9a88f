package com.garnevex.common.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on SimpleDateFormat patterns such as "HH:mm" or "yyyy-MM-dd HH-mm-ss".
 */
public class DateFormat {
	private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	public static String getCurrentTime(String pattern) {
		return longToString(System.currentTimeMillis(), pattern);
	}

	/**
	 * Chinese name of today's weekday, e.g. "星期一".
	 */
	public static String getWeekName() {
		Calendar calendar = Calendar.getInstance();
		return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	public static String longToString(long millis, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
	}
}
