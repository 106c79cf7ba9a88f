/*
 * Gathers device and app details once, on the first getInstance call: user id, device id, MAC
 * address, network type and name, model, app version, package name, OS release and screen size.
 * Later calls return the same instance and ignore their context. The fields are public and filled
 * only in the constructor.
 */
package com.garnevex.common.constant;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.garnevex.common.tools.AppVersionHelper;
import com.garnevex.common.tools.DeviceTools;
import com.garnevex.common.tools.NetTools;

public class DeviceConstants {
	private static DeviceConstants instance = null;
	public int mNetType;

	public String mDeviceName;

	public String mPID;

	/**
	 * Placeholder size, overwritten with the real display size in pixels when the constructor
	 * runs.
	 */
	public int mScreenWidth = 480;
	public int mScreenHeight = 800;
	public String mPackageName;
	public String mUID;
	public String mMac;
	public String mVersion;
	public String mSystemVersion;
	public String mNetName;

	public String mHasSim;
	public static final String PREFERENCES_KEY_UID = "uid";

	/**
	 * Not synchronized; only the context given on the first call is used.
	 */
	public static DeviceConstants getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceConstants(context);
		}

		return instance;
	}

	private DeviceConstants(Context context) {
		this.mUID = DeviceTools.getUid(context);
		this.mPID = NetTools.getDeviceId();
		this.mMac = NetTools.getLocalMacAddress();
		this.mNetType = NetTools.checkNetState();
		// The name is derived from the network type that was read on the line before.
		this.mNetName = NetTools.getNetworkStringByType(mNetType);
		this.mDeviceName = Build.MODEL;
		this.mVersion = AppVersionHelper.getAppVersion(context);
		this.mPackageName = AppVersionHelper.getPackageName(context);
		this.mSystemVersion = Build.VERSION.RELEASE;

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Reads the default display's metrics, so width and height follow the orientation at
		// creation time.
		windowManager.getDefaultDisplay().getMetrics(metrics);
		mScreenWidth = metrics.widthPixels;
		mScreenHeight = metrics.heightPixels;
	}

	public String getmUID() {
		return mUID;
	}

}
