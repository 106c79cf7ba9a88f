/*
 * Reads and writes string, int and long values in one private SharedPreferences file named config.
 * Each call looks the file up again from the Context it is given, so callers need only a Context
 * and a key. A value must be read back with the same type it was written with, because
 * SharedPreferences throws ClassCastException when the types don't match.
 */
package com.garnevex.common.service.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceConfig {

	public static final String CONFIG = "config";

	public static void setNormalString(String key, String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CONFIG,
				Context.MODE_PRIVATE);
		// commit() writes before it returns; its boolean result is not checked here.
		preferences.edit().putString(key, value).commit();
	}

	public static String getNormalString(String key, String defaultValue,
			Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CONFIG,
				Context.MODE_PRIVATE);
		return preferences.getString(key, defaultValue);
	}

	/**
	 * Java picks this overload or the long one by the static type of value: a literal 0 lands
	 * here, while 0L or a long variable goes to the long version.
	 */
	public static void setNormalValue(String key, int value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CONFIG,
				Context.MODE_PRIVATE);
		preferences.edit().putInt(key, value).commit();
	}

	public static int getNormalValue(String key, int defaultValue,
			Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CONFIG,
				Context.MODE_PRIVATE);
		// Returns defaultValue when the key has never been written.
		return preferences.getInt(key, defaultValue);
	}

	public static void setNormalValue(String key, long value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CONFIG,
				Context.MODE_PRIVATE);
		preferences.edit().putLong(key, value).commit();
	}

	public static long getNormalValue(String key, long defaultValue,
			Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CONFIG,
				Context.MODE_PRIVATE);
		return preferences.getLong(key, defaultValue);
	}

}
