/*
 * Shared observable that stores the latest NetworkInfo and pushes it to observers. setNetworkInfo
 * replaces the value and notifies everyone at once.
 */
package com.garnevex.common.observable;

import android.net.NetworkInfo;

import com.garnevex.common.receiver.NetWorkBroadCastReceiver;

import java.util.Observable;
import java.util.Observer;

/**
 * 
 *         <p>
 *         网络状态的被观察者
 */
public class NetWorkObservable extends Observable {
	private NetworkInfo networkInfo;
	private static NetWorkObservable instance = null;

	private NetWorkObservable() {
	}

	public static NetWorkObservable getInstance() {
		if (instance == null) {
			synchronized (NetWorkBroadCastReceiver.class) {
				if (instance != null) {
					return instance;
				}
				instance = new NetWorkObservable();
			}
		}
		return instance;
	}

	public void setNetworkInfo(NetworkInfo networkInfo) {
		this.networkInfo = networkInfo;
		setChanged();
		notifyObservers(this.networkInfo);
	}

	@Override
	public void addObserver(Observer observer) {
		super.addObserver(observer);
		// 添加后立即通知当前网络状态
		setChanged();
		// notifyObservers reaches every registered observer, so each addObserver call re-sends the
		// current info to all of them. The info is null until setNetworkInfo is first called.
		notifyObservers(networkInfo);
	}
}
