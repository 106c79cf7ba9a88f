/*
 * On each connectivity broadcast, looks up the active network and passes it to the
 * NetWorkObservable singleton.
 */
package com.garnevex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garnevex.common.observable.NetWorkObservable;

/**
 * Connectivity receiver: hands the active NetworkInfo (null when offline) to NetWorkObservable.
 */
public class NetWorkBroadCastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is reported the same way as being offline: the observable
		// gets null.
		NetWorkObservable.getInstance().setNetworkInfo(cm == null ? null : cm.getActiveNetworkInfo());
	}
}
