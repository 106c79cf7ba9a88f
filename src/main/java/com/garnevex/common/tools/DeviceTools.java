/*
 * Gives each install a stable id, made at random on first use and stored in the private "device"
 * preferences.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnevex.common.constant.DeviceConstants;

import java.util.UUID;

public class DeviceTools {
	private static final String PREFERENCES_NAME = "device";

	/**
	 * Per-install id: made once and kept in SharedPreferences under DeviceConstants'
	 * PREFERENCES_KEY_UID.
	 */
	public static synchronized String getUid(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		String uid = sp.getString(DeviceConstants.PREFERENCES_KEY_UID, null);
		// An empty stored value counts as missing, so a new id is made and overwrites it.
		if (StringUtils.isEmpty(uid)) {
			uid = UUID.randomUUID().toString().replace("-", "");
			sp.edit().putString(DeviceConstants.PREFERENCES_KEY_UID, uid).commit();
		}
		return uid;
	}
}
