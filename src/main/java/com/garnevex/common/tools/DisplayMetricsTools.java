package com.garnevex.common.tools;

import android.content.Context;

public class DisplayMetricsTools {

	/**
	 * dp to pixels with the context's display density, rounded.
	 */
	public static int dip2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}
