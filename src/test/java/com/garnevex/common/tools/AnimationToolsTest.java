/*
 * Starts four 300 ms AnimationTools animations on fresh views and runs the main looper for 500 ms,
 * so each animation reaches its end. It then checks where each view ended up: its visibility,
 * translation, alpha and scale.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimationToolsTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void viewsEndWhereTheAnimationsTakeThemAndAFadeOutHides() {
		View slide = new View(activity);
		slide.setVisibility(View.GONE);
		// The view starts GONE; showAnimation makes it visible and leaves it at translationY 10.
		AnimationTools.showAnimation(slide, 300, 80, 10);
		View diagonal = new View(activity);
		AnimationTools.showAlphaTranslation(diagonal, 300, 0, 40, 0, 20, 0f, 0.5f);
		View fade = new View(activity);
		// A fade from 1 to 0 ends with the view set to GONE.
		AnimationTools.showAlphaAnimation(fade, 300, 1f, 0f);
		View heart = new View(activity);
		AnimationTools.showHeartAnimation(heart, 300, 1, 2);
		// Running 500 ms, more than the 300 ms duration, lets every animation finish and apply its
		// end values.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

		assertEquals(View.VISIBLE, slide.getVisibility());
		assertEquals(10f, slide.getTranslationY(), 0.01f);
		assertEquals(40f, diagonal.getTranslationX(), 0.01f);
		assertEquals(20f, diagonal.getTranslationY(), 0.01f);
		assertEquals(0.5f, diagonal.getAlpha(), 0.01f);
		assertEquals(View.GONE, fade.getVisibility());
		assertEquals(2f, heart.getScaleX(), 0.01f);
	}
}
