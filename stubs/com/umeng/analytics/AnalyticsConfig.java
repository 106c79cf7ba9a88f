package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics SDK's AnalyticsConfig (the SDK is not on the build path), with only
 * the calls the app makes. The app key and channel only label statistics sent to Umeng, and the
 * stand-in sends none, so they are not kept.
 */
public class AnalyticsConfig {

	public static void setAppkey(String key) {
	}

	public static void setChannel(String channel) {
	}
}
