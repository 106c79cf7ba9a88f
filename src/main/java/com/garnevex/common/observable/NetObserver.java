/*
 * Adapts java.util.Observer to a typed callback: update casts the argument to NetAction and passes
 * it to notify. An observable must send only NetAction objects, or a ClassCastException follows.
 * NetAction is a fixed snapshot, since its fields have no setters.
 */
package com.garnevex.common.observable;

import java.util.Observable;
import java.util.Observer;

public abstract class NetObserver implements Observer {
	@Override
	public void update(Observable observable, Object data) {
		
		notify((NetAction)data);
	}
	
	public abstract void notify(NetAction state);

	public static class NetAction {

		private boolean available = false;//动态网络可用
		private boolean wifi = false;//WIFI连接
		private boolean stopUsing = true;

		public NetAction(boolean available, boolean wifi, boolean stopUsing) {
			this.available = available;
			this.wifi = wifi;
			this.stopUsing = stopUsing;
		}

		public boolean isAvailable() {
			return available;
		}

		public boolean isWifi() {
			return wifi;
		}

		public boolean isStopUsing() {
			return stopUsing;
		}

		@Override
		public String toString() {
			return "NetAction{" +
					"isAvailable=" + available +
					", isWifi=" + wifi +
					", stopUsing=" + stopUsing +
					'}';
		}
	}
}
