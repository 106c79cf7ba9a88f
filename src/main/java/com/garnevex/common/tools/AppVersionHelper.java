/*
 * Reads the running app's own version name, version code and package name from its PackageInfo,
 * and can also scan every installed package for a given name. The private getPackageInfo returns
 * null on lookup failure, and each public getter turns that null into a fallback: "", 0, or the
 * Context's package name.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppVersionHelper {
	
	/**
	 * 获取app版本
	 */
	public static String getAppVersion(Context ctx) {
		
		String versionName = "";
		try {
		// Flags of 0 request no extra sections; only versionName is read.
		PackageInfo	pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			LogManager.printStackTrace(e);
			return "";
		}
		return versionName;
	}

	
	
	/**
	 * 获取PackageManager
	 * @return PackageManager 
	 */
	private static PackageManager getPackageManager(Context ctx) {
		return ctx.getPackageManager();
	}

	/**
	 * 获取PackageInfo
	 * @param ctx
	 *            (上下文)
	 * @return PackageInfo 
	 */
	private static PackageInfo getPackageInfo(Context ctx) {
		PackageInfo pkg_info = null;
		try {
			pkg_info = getPackageManager(ctx).getPackageInfo(
					ctx.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			pkg_info = null;
		}
		return pkg_info;
	}

	/**
	 * 获取应用程序的版本名
	 * 
	 * @param ctx
	 *            (上下文)
	 * @return 版本名称
	 */
	public static String getVersionName(Context ctx) {
		PackageInfo pkg_info = getPackageInfo(ctx);
		return pkg_info == null ? "" : pkg_info.versionName;
	}

	/**
	 * 获取应用程序的版本号
	 * 
	 * @param ctx
	 *            (上下文)
	 * @return 版本号
	 */
	public static int getVersionCode(Context ctx) {
		PackageInfo pkg_info = getPackageInfo(ctx);
		return pkg_info == null ? 0 : pkg_info.versionCode;
	}

	/**
	 * 获取应用程序的包名
	 * 
	 * @param ctx
	 *            (上下文)
	 * @return 包名
	 */
	public static String getPackageName(Context ctx) {
		PackageInfo pkg_info = getPackageInfo(ctx);
		// On lookup failure this falls back to the Context's own package name instead of an empty
		// value.
		return pkg_info == null ? ctx.getPackageName() : pkg_info.packageName;
	}

	/**
	 * 判断手机是否安装指定应用
	 * 
	 * @param ctx
	 *            (上下文)
	 * @param packageName
	 *            (包名)
	 * @return 包存在返回 true,否则false
	 */
	public static boolean isAvilible(Context ctx, String packageName) {
		
		boolean b = false;
		PackageManager manager = ctx.getPackageManager();
		// A linear scan of every installed package, compared case-insensitively and stopping at
		// the first match; unlike AppTools.isInstalled, it launches nothing.
		List<PackageInfo> pinfo = manager.getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {
			if (pinfo.get(i).packageName.equalsIgnoreCase(packageName)) {
				b = true;
				break;
			}
		}
		return b;
	}

}
