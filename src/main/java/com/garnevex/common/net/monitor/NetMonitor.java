/*
 * Turns each system connectivity broadcast into a NetAction sent to the observers held by a
 * YTNetObserver. On Wi-Fi it also starts all tasks of the "download" DownUpManager, and on any
 * other available network it stops them. init must run first: it creates the observable and
 * registers the receiver. Until then, addObserver, delObserver and destory throw on the null
 * field.
 */
package com.garnevex.common.net.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garnevex.common.download.DownUpManager;
import com.garnevex.common.observable.NetObserver;
import com.garnevex.common.observable.NetObserver.NetAction;
import com.garnevex.common.observable.YTNetObserver;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.tools.Network;

public class NetMonitor extends BroadcastReceiver {
	private static NetMonitor instance = null;

	private YTNetObserver netObserver = null;

	public static NetMonitor getInstance() {
		if (instance == null) {
			instance = new NetMonitor();
		}
		return instance;
	}

	/**
	 * Calling init again creates a new observable, so observers added before it get no further
	 * updates.
	 */
	public void init(Context ctx) {
		netObserver = new YTNetObserver(ctx);
		 IntentFilter filter = new IntentFilter();
		 filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		 ctx.registerReceiver(this, filter);
	}

	public void addObserver(NetObserver observer) {
		netObserver.addObserver(observer);
	}

	public void delObserver(NetObserver observer) {
		netObserver.deleteObserver(observer);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		 LogManager.d("offline"," 1111111111111 ");
		checkNetworkState(context);

	}

	private void checkNetworkState(Context ctx) {
		try {
			// No active network and an unavailable network both map to NetAction(false, false,
			// false). Any exception here, including one from an uninitialised observable, is only
			// logged.
			NetworkInfo info = Network.getCurrentActiveNetwork(ctx);
			if (info != null) {
				 if(!info.isAvailable()) {
					 netObserver.notifyObservers(new NetAction(false, false,
								false));
				 } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				 DownUpManager.getInstance("download").startAllTask();
				 netObserver.notifyObservers(new NetAction(true, true,
				 true));
				 } else {
				 DownUpManager.getInstance("download").stopAllTask();
				 netObserver.notifyObservers(new NetAction(true, false,
				 false));
				 }

			} else {
				netObserver.notifyObservers(new NetAction(false, false, false));
			}
		} catch (Exception e) {
			LogManager.e("NetMonitor", e.getMessage());
		}
	}

	/**
	 * Removes every observer, so later notifications reach none.
	 */
	public void destory() {
		netObserver.deleteObservers();
	}
}
