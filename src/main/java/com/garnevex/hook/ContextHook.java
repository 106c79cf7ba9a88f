package com.garnevex.hook;

import android.app.Activity;
import android.content.Context;

/**
 * Called by MainActivity with its base context (attachBaseContext) and with itself on Back. Back
 * on the home screen leaves the app: the activity is finished. Any other context is left as it is.
 */
public class ContextHook {

	public static void handle(Context context) {
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}
}
