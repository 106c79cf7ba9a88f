package com.garnevex.common.observable;

import java.util.Observable;
import java.util.Observer;

public abstract class NetObserver implements Observer {
	@Override
	public void update(Observable observable, Object data) {
		
		// Data other than a NetAction fails this cast, while null passes through to notify.
		notify((NetObserver$NetAction)data);
	}
	
	public abstract void notify(NetObserver$NetAction state);
}
