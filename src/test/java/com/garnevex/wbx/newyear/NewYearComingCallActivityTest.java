/*
 * Robolectric tests of the incoming-call screen, run with native graphics so that bitmaps can be
 * compared. setUp registers the marimba ringtone with the MediaPlayer shadow before the activity
 * is built, which lets the ringtone play. tearDown releases the shared MusicPlayerTools player and
 * stops the local backend if a test started one. One test drags the CallView knob to its far end,
 * which finishes the activity, and the ringtone stops once the activity is paused. Another picks a
 * caller through WxHeaderActivity and checks the name, country and avatar. The last reuses the
 * idle-screen helpers to change the background.
 */
package com.garnevex.wbx.newyear;

import static com.garnevex.wbx.newyear.NewYearIdleActivityTest.assertBackground;
import static com.garnevex.wbx.newyear.NewYearIdleActivityTest.pickBackground;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.WxHeaderActivity;
import com.garnevex.wbx.tools.MusicPlayerTools;
import com.garnevex.wbx.view.CallView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewYearComingCallActivityTest {
	/**
	 * Only the caller test starts this, so it stays null in the others, and tearDown has to check
	 * it before stopping.
	 */
	private BackendServer backend;
	private ActivityController<NewYearComingCallActivity> controller;
	private NewYearComingCallActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		NewYearWelcomeActivityTest.knowSound(R.raw.marimba);
		controller = Robolectric.buildActivity(NewYearComingCallActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() {
		MusicPlayerTools.getInstance().release();
		if (backend != null) {
			backend.stop();
		}
	}

	/**
	 * Builds a single touch event at the given coordinates in the view, dispatches it to the view
	 * and then recycles it.
	 */
	private void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void ringsAndDraggingSliderToItsEndClosesTheScreen() {
		// Running the main looper's pending tasks lets the ringtone start before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(MusicPlayerTools.getInstance().isPlaying());

		CallView slider = activity.findViewById(R.id.drad_view);
		View knob = slider.mDragView;
		float y = knob.getTop() + knob.getHeight() / 2f;
		touch(slider, MotionEvent.ACTION_DOWN, knob.getLeft() + 5, y);
		// The knob is moved in 40-pixel steps from just inside itself up to the slider's width,
		// then once past the edge, so the end position must come from clamping at slider.max.
		for (int x = knob.getLeft() + 5; x < slider.getWidth(); x += 40) {
			touch(slider, MotionEvent.ACTION_MOVE, x, y);
		}
		touch(slider, MotionEvent.ACTION_MOVE, slider.getWidth() + 100, y);
		touch(slider, MotionEvent.ACTION_UP, slider.getWidth() + 100, y);
		assertEquals(slider.max, knob.getLeft());
		assertTrue(activity.isFinishing());

		controller.pause();
		assertFalse(MusicPlayerTools.getInstance().isPlaying());
	}

	@Test
	public void pickedCallerShowsAvatarNickAndCountry() throws Exception {
		backend = TestSupport.startBackend();
		activity.headerIv.performClick();
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WxHeaderActivity.class.getName(), pick.intent.getComponent().getClassName());
		// 103 is the request code for the avatar picker, and the result below is delivered for
		// this same intent.
		assertEquals(103, pick.requestCode);

		// what the avatar list (HeaderUserPickListener) hands back through WxHeaderActivity
		Intent data = new Intent();
		// The picked avatar arrives as a one-element list under the path extra, alongside the nick
		// and country extras.
		data.putStringArrayListExtra("path", new ArrayList<>(Arrays.asList("http://127.0.0.1:8098/joke/header/boy1.png")));
		data.putExtra("nick", "普京");
		data.putExtra("country", "俄罗斯");
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, data);
		assertEquals("普京", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
		assertEquals("俄罗斯", ((TextView) activity.findViewById(R.id.country_tv)).getText().toString());
		// the avatar shown is the 8 x 8 boy1.png from the server
		assertTrue(TestSupport.await(() -> activity.headerIv.getDrawable().getIntrinsicWidth() == 8));
	}

	@Test
	public void pickedBackgroundShowsOnReturn() {
		pickBackground(controller, 5);
		assertBackground(R.drawable.idle_bg_5, activity);
		// After the return, the looper runs again so that the ringtone can restart.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the ringtone plays again on return", MusicPlayerTools.getInstance().isPlaying());
	}
}
