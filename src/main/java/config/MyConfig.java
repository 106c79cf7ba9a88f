package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in SharedPreferences (file "config"): user names and avatars, invitation
 * code, user id, statement agreement, chunwan flag. init must run before the getters and setters.
 */
public class MyConfig {
	private static final String PREFERENCES_NAME = "config";
	private static SharedPreferences sp;

	public static void init(Context context) {
		sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static String getNormalString(String key, String def) {
		return sp.getString(key, def);
	}

	public static void setNormalString(String key, String value) {
		sp.edit().putString(key, value).commit();
	}

	public static boolean getNormalValue(String key, boolean def) {
		return sp.getBoolean(key, def);
	}

	public static int getNormalValue(String key, int def) {
		return sp.getInt(key, def);
	}

	public static void setNormalValue(String key, boolean value) {
		sp.edit().putBoolean(key, value).commit();
	}

	public static void setNormalValue(String key, int value) {
		sp.edit().putInt(key, value).commit();
	}
}
