/*
 * Asks the home screen launcher to add a shortcut that opens this app by broadcasting the
 * launcher's install shortcut intent, and keeps prompting state in a private preferences file. The
 * instance methods work as a cycle: isNeedCreate reads the created flag, notice flag, last time
 * and count, and saveInfo writes them back, stamping the current time and adding one to the count.
 * The instance createShortcut records itself as created through saveInfo. The static
 * createShortcut uses a separate FIRST_START flag in the same file and ignores the other keys.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * 快捷方式
 * 
 */
public class ShortcutTools {


	private Context context;
	private static String prefsName = "key_shortcut";
	private final String createdKey = "isCreated";
	private final String noticeKey = "isNotice";
	private final String timeKey = "time";
	private final String timesKey = "times";
	/**
	 * One week in milliseconds, 604,800,000, which still fits in an int, so the int product does
	 * not overflow before it widens to long.
	 */
	private long intervalMillis = 7 * 24 * 60 * 60 * 1000;
	/**
	 * The count starts at 1 and each saveInfo adds one, so isNeedCreate allows three rounds:
	 * counts 1, 2 and 3 pass, 4 does not.
	 */
	private int maxTimes = 3;


	/**
	 * 构造Shortcut
	 * 
	 * @param context
	 */
	public ShortcutTools(Context context){
		this.context = context;
	}

	/**
	 * 创建快捷方式
	 * 
	 * @param nameId
	 *            快捷方式名称
	 * @param iconId
	 *            快捷方式ICON资源
	 */
	public void createShortcut(int nameId, int iconId) {

		// 创建快捷方式的Intent
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		// 需要显示的名称
		if (nameId > 0)
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
					context.getString(nameId));

		// 快捷图片
		if (iconId > 0) {
			Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource
					.fromContext(context, iconId);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
					iconResource);
		}

		// 不重复创建
		shortcutIntent.putExtra("duplicate", false);

		// 点击快捷方式的操作（设置打开自己程序）
		Intent launcherIntent = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);

		// 发送广播
		context.sendBroadcast(shortcutIntent);
		// Marks the shortcut as created and turns prompting off, which ends isNeedCreate; this
		// also bumps the count and time.
		saveInfo(true, false);
	}

	/**
	 * 是否需要创建一个快捷方式
	 * 
	 * @return
	 */
	public  boolean isNeedCreate() {
		SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		boolean isCreated = sp.getBoolean(createdKey, false);
		boolean isNotice = sp.getBoolean(noticeKey, true);
		long time = sp.getLong(timeKey, 0);
		int times = sp.getInt(timesKey, 1);
		// With default values this is true on first use. After saveInfo(false, true) it waits a
		// week before it is true again, while saveInfo(false, false) or a true created flag stops
		// it.
		return !isCreated && isNotice
				&& (time <= 0 || new Date().getTime() - time >= intervalMillis)
				&& times <= maxTimes;
	}

	public void saveInfo(boolean isCreated, boolean isNotice) {
		SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		int times = sp.getInt(timesKey, 1);
		sp.edit().putBoolean(createdKey, isCreated)
				.putBoolean(noticeKey, isNotice)
				.putLong(timeKey, new Date().getTime()).putInt(timesKey, times+1)
				.commit();
	}


	public static void createShortcut(Context context, int nameId, int iconId, Class mainActivity)
	{
		SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// Defaults to true, so the first call on a fresh install sends the broadcast and later
		// calls do nothing.
		boolean isFirstStart = sp.getBoolean("FIRST_START", true);
		if (isFirstStart){
			// 创建快捷方式的Intent
			Intent shortcutIntent = new Intent( "com.android.launcher.action.INSTALL_SHORTCUT");
			// 需要显示的名称
			if (nameId > 0)
				shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
						context.getString(nameId));

			// 快捷图片
			if (iconId > 0) {
				Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource
						.fromContext(context, iconId);
				shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
						iconResource);
			}

			// 不重复创建
			shortcutIntent.putExtra("duplicate", false);

			// 点击快捷方式的操作（设置打开自己程序）
			Intent launcherIntent = new Intent(context, mainActivity);
			launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			// An explicit component with MAIN and LAUNCHER opens the given activity the way a
			// launcher icon would.
			launcherIntent.setAction(Intent.ACTION_MAIN);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);

			// 发送广播
			context.sendBroadcast(shortcutIntent);

			//改变FIRST_START标志，不再创建快捷方式
			SharedPreferences.Editor editor = sp.edit();
			// Set right after sending, whether or not the launcher actually added the shortcut.
			editor.putBoolean("FIRST_START", false);
			editor.commit();
		}
	}

}
