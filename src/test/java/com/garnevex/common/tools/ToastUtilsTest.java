/*
 * Checks the toast helper's reuse rules under Robolectric: a short toast is one shared Toast
 * object whose text is replaced, a long toast uses a different object, a string resource shows as
 * its resolved text, and a custom layout gets the text placed in the given TextView id.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.WeChat.micro.believe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void oneToastPerDurationShowsTheLatestText() {
		Toast first = ToastUtils.showToast(app, "saved", false);
		Toast second = ToastUtils.showToast(app, "sent", false);
		// Showing "sent" must reuse the object that showed "saved", so a quick second message
		// replaces the first instead of queuing behind it.
		assertSame(first, second);
		assertEquals("sent", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, second.getDuration());

		Toast longOne = ToastUtils.showToast(app, "hold on", true);
		// A long toast is kept apart from the short one, so switching duration never changes the
		// duration of the shared short toast.
		assertNotSame(first, longOne);
		assertEquals(Toast.LENGTH_LONG, longOne.getDuration());

		ToastUtils.showToast(app, R.string.app_name);
		assertEquals("WBX", ShadowToast.getTextOfLatestToast());

		// The platform's simple list item layout has a TextView with id text1, so it gives a ready
		// custom layout for the test.
		ToastUtils.showCustomToast(app, "custom", android.R.layout.simple_list_item_1, android.R.id.text1);
		assertEquals("custom", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.text1)).getText().toString());
	}
}
