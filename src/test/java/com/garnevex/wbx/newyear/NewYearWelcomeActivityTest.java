/*
 * Robolectric tests of the welcome screen, which plays two GIFs in turn with music and then opens
 * NewYearMainActivity. setUp registers the welcome sound with the MediaPlayer shadow and pauses
 * the Choreographer, so frames follow the clock moved by idleFor; tearDown releases the shared
 * player. The first test follows the timing: music on start and again after a resume, the second
 * GIF after 1.4 s, the menu after another 1.4 s, and silence once paused. The second test checks
 * that a touch reveals the skip view, that skip opens the menu at once, and that no timed open
 * follows after the screen is destroyed.
 */
package com.garnevex.wbx.newyear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.tools.MusicPlayerTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import pl.droidsonroids.gif.GifDrawable;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewYearWelcomeActivityTest {

	/** Lets Robolectric's MediaPlayer play the raw sound (it knows no sound files by itself). */
	static void knowSound(int rawId) {
		Context app = RuntimeEnvironment.getApplication();
		Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + rawId);
		// MediaInfo(8000, 0) gives the sound a length of 8000 ms and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(8000, 0));
	}

	/**
	 * Checks only the class of the next started activity, taking that activity off the shadow's
	 * queue.
	 */
	static void assertOpened(Class<? extends Activity> expected, Activity from) {
		assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		knowSound(R.raw.newyear);
		// frames run as the clock goes, rather than the progress strip's animation moving the clock on
		ShadowChoreographer.setPaused(true);
	}

	@After
	public void tearDown() {
		MusicPlayerTools.getInstance().release();
	}

	@Test
	public void gifsPlayInTurnThenMenuOpensWhileMusicPlaysUntilLeaving() {
		ActivityController<NewYearWelcomeActivity> controller = Robolectric.buildActivity(NewYearWelcomeActivity.class).setup();
		NewYearWelcomeActivity activity = controller.get();
		shadowOf(getMainLooper()).idle();
		assertTrue(MusicPlayerTools.getInstance().isPlaying());
		// A pause and resume, followed by 100 ms of looper time, must leave the music playing
		// again.
		controller.pause().resume();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue("the music plays again on return", MusicPlayerTools.getInstance().isPlaying());
		Drawable first = activity.gifImageView.getDrawable();
		assertTrue(first instanceof GifDrawable);

		// gif1 and gif2 each play 1.4 s (frame delays 40 + 40 + 60 in 1/100 s)
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
		Drawable second = activity.gifImageView.getDrawable();
		assertTrue(second instanceof GifDrawable);
		assertNotSame(first, second);
		// Null here means the menu has not opened yet after the first GIF.
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertTrue(activity.isFinishing());
		assertOpened(NewYearMainActivity.class, activity);

		controller.pause();
		assertFalse(MusicPlayerTools.getInstance().isPlaying());
	}

	@Test
	public void tapShowsSkipAndSkipOpensMenuAtOnceAndOnlyOnce() {
		ActivityController<NewYearWelcomeActivity> controller = Robolectric.buildActivity(NewYearWelcomeActivity.class).setup();
		NewYearWelcomeActivity activity = controller.get();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the first frame attaches the window
		assertEquals(View.GONE, activity.skipView.getVisibility());
		TestSupport.touch(activity.gifImageView); // anywhere on the screen
		assertEquals(View.VISIBLE, activity.skipView.getVisibility());
		TestSupport.touch(activity.skipView);
		assertTrue(activity.isFinishing());
		assertOpened(NewYearMainActivity.class, activity);

		controller.pause().stop().destroy();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000)); // both GIFs' play time
		// Nothing started after destroy shows that the timed open was dropped along with the skip.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
