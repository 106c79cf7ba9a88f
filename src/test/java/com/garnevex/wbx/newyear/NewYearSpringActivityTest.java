/*
 * Checks that the spring-gala screen opens with its window flagged full screen and with focusView
 * holding the focus.
 */
package com.garnevex.wbx.newyear;

import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewYearSpringActivityTest {

	@Test
	public void opensFullScreen() {
		NewYearSpringActivity activity = Robolectric.buildActivity(NewYearSpringActivity.class).setup().get();
		int flags = activity.getWindow().getAttributes().flags;
		// The flag is tested as one bit under a mask, since other window flags may be set as well.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.focusView.hasFocus());
	}
}
