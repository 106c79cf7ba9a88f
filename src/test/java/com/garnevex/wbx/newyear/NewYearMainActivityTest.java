package com.garnevex.wbx.newyear;

import static com.garnevex.wbx.newyear.NewYearWelcomeActivityTest.assertOpened;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.WeChat.micro.believe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.MyConfig;

@RunWith(RobolectricTestRunner.class)
public class NewYearMainActivityTest {

	@Test
	public void withoutChunwanFlagOnlyLockScreenAndCallShow() {
		MyConfig.setNormalValue("chunwan_flag", 0);
		NewYearMainActivity activity = Robolectric.buildActivity(NewYearMainActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.newyear_springparty).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.newyear_springparty_menu).getVisibility());
		activity.findViewById(R.id.newyear_idle).performClick();
		assertOpened(NewYearIdleActivity.class, activity);
		activity.findViewById(R.id.newyear_comingcall).performClick();
		assertOpened(NewYearComingCallActivity.class, activity);
	}

	@Test
	public void withChunwanFlagSpringGalaEntriesShowAndOpen() {
		MyConfig.setNormalValue("chunwan_flag", 1);
		NewYearMainActivity activity = Robolectric.buildActivity(NewYearMainActivity.class).setup().get();
		activity.findViewById(R.id.newyear_springparty).performClick();
		assertOpened(NewYearSpringActivity.class, activity);
		activity.findViewById(R.id.newyear_springparty_menu).performClick();
		assertOpened(NewYearToSpringActivity.class, activity);
	}
}
