package com.garnevex.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Network and device facts read through the application Context given to initApplicationContext.
 */
public class NetTools {
	/** checkNetState() when there is no connected network. */
	public static final int NET_NONE = -1;

	private static Context mContext;

	public static void initApplicationContext(Context context) {
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static boolean isWifi() {
		return checkNetState() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * IMEI / device id, or "" when the system does not hand it out (no permission, no phone).
	 */
	public static String getDeviceId() {
		try {
			TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String id = tm.getDeviceId();
			return id == null ? "" : id;
		} catch (Exception e) {
			LogManager.d("NetTools", "getDeviceId: " + e.getMessage());
			return "";
		}
	}

	/**
	 * Wi-Fi MAC address, or "" when it cannot be read.
	 */
	public static String getLocalMacAddress() {
		try {
			WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			String mac = info == null ? null : info.getMacAddress();
			return mac == null ? "" : mac;
		} catch (Exception e) {
			LogManager.d("NetTools", "getLocalMacAddress: " + e.getMessage());
			return "";
		}
	}

	/**
	 * ConnectivityManager type (TYPE_WIFI, TYPE_MOBILE, ...) of the connected network, or NET_NONE.
	 */
	public static int checkNetState() {
		try {
			NetworkInfo info = Network.getCurrentActiveNetwork(mContext);
			if (info != null && info.isConnected()) {
				return info.getType();
			}
		} catch (Exception e) {
			LogManager.d("NetTools", "checkNetState: " + e.getMessage());
		}
		return NET_NONE;
	}

	public static String getNetworkStringByType(int type) {
		switch (type) {
			case ConnectivityManager.TYPE_WIFI:
				return "wifi";
			case ConnectivityManager.TYPE_MOBILE:
				return "mobile";
			case NET_NONE:
				return "none";
			default:
				return "other";
		}
	}
}
