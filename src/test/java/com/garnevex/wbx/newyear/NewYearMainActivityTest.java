/*
 * Robolectric tests of the new-year menu screen, where the chunwan_flag setting, written before
 * the activity is built, decides whether the two spring-gala entries are shown. With the flag at
 * 0, both gala entries are gone, and the lock-screen and incoming-call entries open their screens.
 * With the flag at 1, both gala entries open theirs.
 */
package com.garnevex.wbx.newyear;

import static com.garnevex.wbx.newyear.NewYearWelcomeActivityTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.WeChat.micro.believe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.MyConfig;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewYearMainActivityTest {
	@Before
	public void enableClicks() throws Exception {
		TestSupport.enableClicks();
	}


	/** A tap, then the frame after it (the entries' click listeners take one tap per frame). */
	private static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void withoutChunwanFlagOnlyLockScreenAndCallShow() {
		MyConfig.setNormalValue("chunwan_flag", 0);
		NewYearMainActivity activity = Robolectric.buildActivity(NewYearMainActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.newyear_springparty).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.newyear_springparty_menu).getVisibility());
		// Each tap is checked against the next started activity before the following tap, so every
		// entry is matched to its own screen.
		tap(activity, R.id.newyear_idle);
		assertOpened(NewYearIdleActivity.class, activity);
		tap(activity, R.id.newyear_comingcall);
		assertOpened(NewYearComingCallActivity.class, activity);
	}

	@Test
	public void withChunwanFlagSpringGalaEntriesShowAndOpen() {
		MyConfig.setNormalValue("chunwan_flag", 1);
		NewYearMainActivity activity = Robolectric.buildActivity(NewYearMainActivity.class).setup().get();
		tap(activity, R.id.newyear_springparty);
		assertOpened(NewYearSpringActivity.class, activity);
		tap(activity, R.id.newyear_springparty_menu);
		assertOpened(NewYearToSpringActivity.class, activity);
	}
}
