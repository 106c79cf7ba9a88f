/*
 * Network-state observable that gives each new observer the current state at once and otherwise
 * forwards whatever object the caller passes. Its NetworkInfo-to-NetAction mapping matches
 * NetMonitor.checkNetworkState.
 */
package com.garnevex.common.observable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garnevex.common.tools.LogManager;
import com.garnevex.common.tools.Network;

import java.util.Observable;
import java.util.Observer;

/**
 * 处理多个接口监听网络变化类
 *
 */
public class YTNetObserver extends Observable{
	
	private final String tag = "YTNetObserver";
	private Context context = null;

	public YTNetObserver(Context ctx) {
		this.context = ctx;
	}

	@Override
	public void addObserver(Observer o) {
		
		try {
			super.addObserver(o);
			// Only the new observer is told, through a direct update call. If the lookup throws,
			// the observer stays registered but gets no initial state.
			NetworkInfo info = Network.getCurrentActiveNetwork(context);
			if (info != null) {
				if(!info.isAvailable()) {
					o.update(this, new NetObserver.NetAction(false, false, false));
				} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
					o.update(this, new NetObserver.NetAction(true, true, true));
				} else {
					o.update(this, new NetObserver.NetAction(true, false, false));
				}
			} else {
				o.update(this, new NetObserver.NetAction(false, false, false));
			}
		} catch(Exception e) {
			LogManager.e(tag, e.getMessage());
		}
		
	}
	
	@Override
	public void notifyObservers(Object data) {
		try {
			// Observable.notifyObservers does nothing unless the changed flag is set, so the flag
			// is set on every call.
			super.setChanged();
			super.notifyObservers(data);
		} catch (Exception e) {
			LogManager.e(tag, e.getMessage());
		}
		
	}
}
