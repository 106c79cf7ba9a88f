/*
 * Classifies the active network: getType gives a coarse enum, and getDetailType gives a string
 * that also splits mobile networks by radio generation. Both use getCurrentActiveNetwork and treat
 * a missing or unconnected network as none.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Network {

	public enum Type {
		WIFI, MOBILE, OTHER, NONE
	}

	/**
	 * The active network, or null when there is none.
	 */
	public static NetworkInfo getCurrentActiveNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static Type getType(Context context) {
		NetworkInfo info = getCurrentActiveNetwork(context);
		// A network that exists but is not connected counts as NONE.
		if (info == null || !info.isConnected()) {
			return Type.NONE;
		}
		switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				return Type.WIFI;
			case ConnectivityManager.TYPE_MOBILE:
				return Type.MOBILE;
			// Any other type, such as Ethernet or Bluetooth, maps to OTHER.
			default:
				return Type.OTHER;
		}
	}

	/**
	 * "wifi", "2g", "3g", "4g", "5g", "mobile" (unknown generation), "other" or "none".
	 */
	public static String getDetailType(Context context) {
		NetworkInfo info = getCurrentActiveNetwork(context);
		if (info == null || !info.isConnected()) {
			return "none";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		// Only mobile networks have a generation to look up, so anything else that is not Wi-Fi is
		// "other".
		if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
			return "other";
		}
		// The subtype is the radio technology, e.g. NETWORK_TYPE_HSPAP gives "3g" and
		// NETWORK_TYPE_LTE gives "4g".
		switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return "2g";
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				return "3g";
			case TelephonyManager.NETWORK_TYPE_LTE:
				return "4g";
			case TelephonyManager.NETWORK_TYPE_NR:
				return "5g";
			// Subtypes not listed, including unknown ones, fall back to the generic "mobile".
			default:
				return "mobile";
		}
	}
}
