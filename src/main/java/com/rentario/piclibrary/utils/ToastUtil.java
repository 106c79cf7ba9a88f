package com.rentario.piclibrary.utils;

import android.content.Context;

import com.garnevex.common.tools.ToastUtils;

/**
 * Short toast for the picture library; shares the app's reused toast.
 */
public class ToastUtil {

	public static void show(Context context, String msg) {
		ToastUtils.showToast(context, msg);
	}
}
