package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.garnevex.wbx.view.IphoneBar;

/**
 * Shows the battery charge on the fake status bar, in percent, each time the battery changes.
 */
public class BatteryReceiver extends BroadcastReceiver {
    final IphoneBar bar;

    public BatteryReceiver(IphoneBar bar) {
        this.bar = bar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Registered for ACTION_BATTERY_CHANGED only.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // For example level 45 of scale 50 shows 90.
        bar.battery_view.setProgress(level * 100 / scale);
    }
}
