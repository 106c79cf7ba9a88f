/*
 * Queries the package manager about other installed apps and reads the running task list.
 * isInstalled2 and getLogo only read application info, while isInstalled also launches the app
 * once its package info is found, so it has a side effect beyond checking. In the package lookups,
 * any failure becomes false or 0, whereas isTopActivity catches nothing.
 */
package com.garnevex.common.tools;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import java.util.List;

public class AppTools {

	public static boolean isInstalled2(Context context, String packageName)
	{
		boolean installed =false;
		try{
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(packageName,PackageManager.GET_ACTIVITIES);
			int version = appInfo.targetSdkVersion;
			LogManager.d("AppTools","version="+version);
			installed =true;
		}catch(NameNotFoundException nnfe){
			installed =false;
		}catch(Exception e){
			installed =false;
		}
		return installed;
	}

	public static boolean isInstalled(Context context, String packageName)
	{
		boolean installed =false;
		try{
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES);
			int version = ai.targetSdkVersion;
			LogManager.d("AppTools", "version="+version);

			PackageInfo packinfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			// A null PackageInfo leaves installed false, even though getApplicationInfo already
			// succeeded.
			if (packinfo == null) {
				LogManager.d("AppTools", "pakinfo==null");
			} else {
				String versionName = packinfo.versionName;
				int vn =  packinfo.versionCode;

				// Both branches launch the app and return true; the versionCode threshold only
				// changes what is logged.
				if (vn < 130) {
					launchApp(context,packageName, pm);
					LogManager.d("AppTools", "versionCode="+vn);
					installed=true;
				} else {
					launchApp(context,packageName, pm);

					LogManager.d("AppTools","versionName="+versionName+" versionCode="+vn);
					installed=true;
				}
			}
		} catch (NameNotFoundException nnfe) {
			installed = false;
		} catch (Exception e) {
			installed = false;
		}
		return installed;
	}
	
	public static int getLogo(Context context, String packageName)
	{
		int logo=0;
		try{
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(packageName,PackageManager.GET_ACTIVITIES);
			// Returns 0 both when the app declares no logo and when the lookup fails, so callers
			// cannot tell the two cases apart.
			logo = appInfo.logo;
		}catch(NameNotFoundException nnfe){
		}catch(Exception e){
		}
		return logo;
	}


	private static void launchApp(Context context, String packageName, PackageManager pm) {
		Intent openApp = pm.getLaunchIntentForPackage(packageName);
		// A package with no launcher activity gives a null intent and is skipped without error.
		if (openApp != null) {
			context.startActivity(openApp);
		}
	}


	public static boolean isTopActivity(Context context,String packageName)
	{
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the single most recent task is requested; the result is true when that task's top
		// activity belongs to packageName.
		List< RunningTaskInfo> rti = am.getRunningTasks(1); 

		if(rti.size()>0 && packageName.equals(rti.get(0).topActivity.getPackageName()))
			return true;
		else
			return false;

	}
}
