/*
 * Listens for network state changes and logs each NetAction's text under the tag "offline".
 */
package unnamed;

import com.garnevex.common.observable.NetObserver;
import com.garnevex.common.observable.NetObserver.NetAction;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.MApplication;

public class OfflineNetObserver extends NetObserver {
    final MApplication application;
    public OfflineNetObserver(MApplication oApplication) {
        this.application = oApplication;
    }

    @Override
    public void notify(NetAction oState) {
        LogManager.d("offline", oState.toString());
        if (oState.isAvailable() && oState.isWifi()) {
        }
    }
}
