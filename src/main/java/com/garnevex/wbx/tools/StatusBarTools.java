/*
 * On KitKat and later, tints the activity's status bar with a given color through
 * SystemBarTintManager.
 */
package com.garnevex.wbx.tools;

import android.app.Activity;
import android.os.Build;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 设置状态栏颜色工具
 */

public class StatusBarTools {
    public static void setColor(Activity activity, int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Each call makes a new tint manager for the activity.
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(color);
        }
    }
    public static void setColorRes(Activity activity,int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }

}
