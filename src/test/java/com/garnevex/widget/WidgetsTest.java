/*
 * Checks widgets from the shared widget package by drawing them into bitmaps or measuring them,
 * and runs EasygoAnimation to its end. animate alternates a real 20 ms sleep with a 50 ms
 * main-looper advance. It stops once isRunning is false or after 200 rounds, which is about four
 * seconds of sleep, and returns the completion count for the test to check.
 */
package com.garnevex.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void circularImageKeepsOnlyTheRoundPart() {
		CircularImage image = new CircularImage(app);
		image.setImageDrawable(new ColorDrawable(Color.RED));
		Bitmap drawn = TestSupport.draw(image, 40, 40);
		assertEquals(Color.RED, drawn.getPixel(20, 20));
		// (20,1) is 19 px from the centre, inside the radius of 20, so it is kept.
		assertEquals(Color.RED, drawn.getPixel(20, 1));
		assertEquals(0, Color.alpha(drawn.getPixel(2, 2)));
		// (38,38) is about 25 px from the centre, like the opposite corner.
		assertEquals(0, Color.alpha(drawn.getPixel(38, 38)));
	}

	@Test
	public void drawableCenterTextViewCentresItsLeftIcon() {
		DrawableCenterTextView view = new DrawableCenterTextView(app);
		Bitmap red = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		BitmapDrawable icon = new BitmapDrawable(app.getResources(), red);
		// setCompoundDrawables sizes the icon by its bounds, so the bounds must be set here.
		icon.setBounds(0, 0, 24, 24);
		view.setCompoundDrawables(icon, null, null, null);
		Bitmap drawn = TestSupport.draw(view, 200, 40);
		// (200 - 24) / 2 = 88: the icon spans 88..112.
		assertEquals(Color.RED, drawn.getPixel(89, 20));
		assertEquals(Color.RED, drawn.getPixel(111, 20));
		// 86 and 113 fall just outside the span, so a shift of a few pixels fails the test.
		assertEquals(0, Color.alpha(drawn.getPixel(86, 20)));
		assertEquals(0, Color.alpha(drawn.getPixel(113, 20)));
	}

	@Test
	public void dynamicImageViewTakesItsHeightFromRatioOrBitmap() {
		DynamicImageView view = new DynamicImageView(app);
		int width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
		int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.setHeightRatio(0.5);
		view.measure(width, free);
		// With no drawable the ratio decides: 300 * 0.5 = 150.
		assertEquals(150, view.getMeasuredHeight());

		view.setImageDrawable(new BitmapDrawable(app.getResources(), Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
		view.setImageType(DynamicImageView.ImageType.TypeFixWidth);
		view.measure(width, free);
		// With a bitmap and TypeFixWidth, the bitmap's aspect wins over the ratio: 300 * 400 / 600
		// = 200.
		assertEquals(200, view.getMeasuredHeight());

		view.setImageDrawable(new BitmapDrawable(app.getResources(), Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)));
		view.setImageType(DynamicImageView.ImageType.TypeFixProportion);
		// TypeFixProportion keeps the exact height of 300 and fits the width to the 1:2 bitmap:
		// 300 * 200 / 400 = 150, within the AT_MOST limit.
		view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
		assertEquals(150, view.getMeasuredWidth());
		assertEquals(300, view.getMeasuredHeight());
	}

	/** Runs the animation on the main looper, adding the values it reports to values; returns how often it completed. */
	private static int animate(int from, int to, List<Integer> values) throws InterruptedException {
		// An array, so the listener can count the completions the method returns.
		int[] completed = {0};
		EasygoAnimation animation = new EasygoAnimation(from, to, 200, new EasygoAnimation.SimpleKXAnimationListener() {
			@Override
			public void onUpdate(int value) {
				values.add(value);
			}

			@Override
			public void onComplete() {
				completed[0]++;
			}
		});
		animation.run();
		for (int i = 0; i < 200 && animation.isRunning(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		return completed[0];
	}

	@Test
	public void easygoAnimationRunsFromStartToEnd() throws Exception {
		List<Integer> values = new ArrayList<Integer>();
		// Completion must come exactly once, with updates starting at from, ending at to and never
		// going back.
		assertEquals(1, animate(0, 100, values));
		assertEquals(Integer.valueOf(0), values.get(0));
		assertEquals(Integer.valueOf(100), values.get(values.size() - 1));
		for (int i = 1; i < values.size(); i++) {
			assertTrue(values.get(i) >= values.get(i - 1));
		}

		values.clear();
		assertEquals(1, animate(0, -1, values)); // -1 is a target like any other
		assertEquals(Integer.valueOf(-1), values.get(values.size() - 1));
	}

	@Test
	public void beadplateDrawsTheBallWhereTheKeysMoveIt() {
		BeadplateMiddle plate = new BeadplateMiddle(app);
		// Before any key press, the red ball covers (292,92) in a 400x200 drawing.
		assertEquals(Color.RED, TestSupport.draw(plate, 400, 200).getPixel(292, 92));
		for (int i = 0; i < 20; i++) {
			// Each press must be reported as handled.
			assertTrue(plate.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
		}
		Bitmap moved = TestSupport.draw(plate, 400, 200);
		// Twenty presses moved the ball 20 px left, one pixel per key, and left the old spot
		// empty.
		assertEquals(Color.RED, moved.getPixel(272, 92));
		assertEquals(0, Color.alpha(moved.getPixel(292, 92)));
	}
}
