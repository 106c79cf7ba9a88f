/*
 * Checks IphoneBar inside an activity's layout. Attaching it registers one broadcast receiver and
 * detaching removes it. The time label shows the current HH:mm, a battery broadcast sets the
 * battery view's progress, and clicks on the network name cycle its label. Counting receivers
 * before adding the bar separates the bar's registration from the activity's own.
 */
package com.garnevex.wbx.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class IphoneBarTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void showsTheBatteryLevelWhileAttachedAndCyclesTheNetworkType() {
		FrameLayout root = new FrameLayout(activity);
		activity.setContentView(root);
		int receivers = shadowOf(activity.getApplication()).getRegisteredReceivers().size();
		IphoneBar bar = new IphoneBar(activity);
		root.addView(bar);
		assertEquals(receivers + 1, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
		assertEquals(DateFormat.getCurrentTime("HH:mm"), ((TextView) bar.findViewById(R.id.bar_time_tv)).getText().toString());

		activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
		// Idling delivers the queued broadcast to the bar's receiver.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(90, bar.battery_view.getProgress());

		TextView netName = bar.findViewById(R.id.net_name);
		assertEquals("4G", netName.getText().toString());
		netName.performClick();
		assertEquals("3G", netName.getText().toString());
		// Two more clicks return to 4G, so the labels repeat every three clicks.
		netName.performClick();
		netName.performClick();
		assertEquals("4G", netName.getText().toString());

		root.removeView(bar);
		assertEquals(receivers, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
	}
}
