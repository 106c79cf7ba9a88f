package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.view.IphoneBar;

/**
 * Each tap on the network-type label of the fake status bar shows the next type, round and round.
 * The bar's public netTypeIndex holds the index of the type shown.
 */
public class IphoneBarClickListener implements View.OnClickListener {
    private static final String[] NET_NAMES = {"4G", "3G", "E"};

    final IphoneBar bar;
    final TextView netName;

    public IphoneBarClickListener(IphoneBar bar, TextView netName) {
        this.bar = bar;
        this.netName = netName;
    }

    @Override
    public void onClick(View v) {
        bar.netTypeIndex = (bar.netTypeIndex + 1) % NET_NAMES.length;
        netName.setText(NET_NAMES[bar.netTypeIndex]);
    }
}
