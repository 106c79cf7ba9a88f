/*
 * A status-bar style header inflated from iphone_bar. At construction it writes the current time
 * as HH:mm and a carrier label into its text views, hides the wifi icon, and gives net_name a
 * click listener built from this bar. While attached to a window it keeps a BatteryReceiver, which
 * is also given this bar, registered for battery-change broadcasts. battery_view is kept as a
 * public field. The time is set once here and is not refreshed by this class.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;

import unnamed.BatteryReceiver;
import unnamed.IphoneBarClickListener;

public class IphoneBar extends RelativeLayout {

    public int netTypeIndex = 0;

    public IphoneBar(Context context) {
        super(context);
        init(context);
    }

    public IphoneBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public IphoneBar(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        init(context);
    }

    BatteryReceiver batteryReceiver;
    public ProgressBar battery_view;

    private void init(Context context) {
        // Passing this as root attaches the inflated layout to the bar, and the returned view is
        // the bar itself, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.iphone_bar, this);

        TextView bar_time_tv = (TextView) view.findViewById(R.id.bar_time_tv);
        TextView net_tv = (TextView) view.findViewById(R.id.net_tv);
        TextView net_name = (TextView) view.findViewById(R.id.net_name);
        ImageView wifi_net = (ImageView) view.findViewById(R.id.wifi_net);
        battery_view = (ProgressBar) view.findViewById(R.id.battery_view);

        wifi_net.setVisibility(View.GONE);
        bar_time_tv.setText(DateFormat.getCurrentTime("HH:mm"));
        net_tv.setText(getOperators(context));
        net_name.setOnClickListener(new IphoneBarClickListener(this,net_name));
    }

    /**
     * Reads the subscriber ID and matches its first five digits against three groups of prefixes,
     * each mapped to a fixed label. A failed read, a null ID or any other prefix gives an empty
     * string.
     */
    public String getOperators(Context context) {
        String IMSI = null;
        try {
            // The read can throw, for instance without phone-state permission. The catch then
            // leaves IMSI null, so the label is empty.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            IMSI = manager.getSubscriberId();
        } catch (Exception e) {
            System.out.println(" IMSI GET ERROR");
            e.printStackTrace();
        }
        System.out.println(" IMSI " + IMSI);

        if (IMSI != null) {
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
                    || IMSI.startsWith("46007")) {
                return "\u4e2d\u56fd\u79fb\u52a8";
            } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
                return "\u4e2d\u56fd\u8054\u901a";
            } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
                return "\u4e2d\u56fd\u7535\u4fe1";
            }
        }

        return "";
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Battery changes are sent as a sticky broadcast, so the current state is delivered right
        // after registering instead of waiting for the next change.
        IntentFilter it = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // The unregister in onDetachedFromWindow uses this same instance.
        batteryReceiver = new BatteryReceiver(this);
        getContext().registerReceiver(batteryReceiver, it);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The check covers a detach that comes before any attach has created a receiver.
        if (batteryReceiver != null) {
            getContext().unregisterReceiver(batteryReceiver);
        }
    }
}
