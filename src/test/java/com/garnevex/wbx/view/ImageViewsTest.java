/*
 * Draws the app's custom image views into bitmaps and checks single pixels, or measures them. The
 * chat views are built both with and without an attribute set, and the circle header is drawn in a
 * square. The grid item is measured at a fixed width for two image types. Native graphics mode
 * makes drawing produce real pixels.
 */
package com.garnevex.wbx.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void chatImagesShowThroughTheirBubbleFittedAndCentredOnlyWhenInflated() {
		// The square bubble is fitted into the view and centred; beside it nothing shows.
		ChatLeftImageView left = new ChatLeftImageView(app, Robolectric.buildAttributeSet().build());
		left.setImageDrawable(new ColorDrawable(Color.RED));
		// In an 80x40 view the bubble takes the full height and is centred, so x 5 lies to its
		// left.
		Bitmap drawn = TestSupport.draw(left, 80, 40);
		assertEquals(Color.RED, drawn.getPixel(40, 20));
		assertEquals(0, Color.alpha(drawn.getPixel(5, 20)));

		ChatRightImageView right = new ChatRightImageView(app, Robolectric.buildAttributeSet().build());
		right.setImageDrawable(new ColorDrawable(Color.BLUE));
		// A 40x80 view leaves the empty space above and below the bubble, so y 5 is outside it.
		drawn = TestSupport.draw(right, 40, 80);
		assertEquals(Color.BLUE, drawn.getPixel(20, 40));
		assertEquals(0, Color.alpha(drawn.getPixel(20, 5)));

		// Built in code it has no bubble, so nothing shows.
		ChatRightImageView bare = new ChatRightImageView(app);
		bare.setImageDrawable(new ColorDrawable(Color.BLUE));
		assertEquals(0, Color.alpha(TestSupport.draw(bare, 40, 80).getPixel(20, 40)));
	}

	@Test
	public void circleHeaderIsRound() {
		MCircleHeader header = new MCircleHeader(app);
		header.setImageDrawable(new ColorDrawable(Color.RED));
		Bitmap drawn = TestSupport.draw(header, 40, 40);
		assertEquals(Color.RED, drawn.getPixel(20, 20));
		// (2,2) is about 25 px from the centre (20,20), beyond the radius of 20.
		assertEquals(0, Color.alpha(drawn.getPixel(2, 2)));
	}

	@Test
	public void gridItemFollowsTheBitmapShape() {
		GridItemImageView item = new GridItemImageView(app);
		item.setImageDrawable(new BitmapDrawable(app.getResources(), Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
		item.setImageType(GridItemImageView.ImageType.TypeFixWidth);
		item.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// TypeFixWidth keeps the bitmap's aspect at the given width: 300 * 200 / 400 = 150.
		assertEquals(150, item.getMeasuredHeight());
		item.setImageType(GridItemImageView.ImageType.TypeSquare);
		item.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// TypeSquare ignores the bitmap and sets the height equal to the width.
		assertEquals(300, item.getMeasuredHeight());
	}
}
