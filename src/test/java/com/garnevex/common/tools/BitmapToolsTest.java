/*
 * Checks BitmapTools decoding, sampling, rotation, zoom and cutting, and the box blur of
 * BitmapFilters and the blur of Blur, on small bitmaps whose pixels are known. NATIVE graphics
 * mode gives real pixel data, and mdpi fixes the density at which resources decode. The halves
 * helper builds test images with a two-colour vertical split, so each check can tell which side a
 * pixel came from.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.WeChat.micro.believe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** BitmapTools' decode, rotate, zoom and cut, and the blurs of BitmapFilters and Blur. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class BitmapToolsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void decodesResourcesAndSamplesFilesDownToTheAskedSize() throws Exception {
		Bitmap header = BitmapTool.decodeResource(context, R.drawable.wx_header_default);
		// At mdpi the default header resource decodes 64 pixels wide, in BitmapTools' default
		// config.
		assertEquals(64, header.getWidth());
		assertEquals(BitmapTools.DEFALUT_CONFIG, header.getConfig());

		File png = new File(context.getCacheDir(), "400x300.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		String path = png.getPath();
		BitmapFactory.Options both = BitmapTools.setBitmapOption(path, 100, 100);
		assertEquals("400x300 for 100x100 halves once (a second halving gives 75 rows)", 2, both.inSampleSize);
		Bitmap decoded = BitmapFactory.decodeFile(path, both);
		assertEquals(200, decoded.getWidth());
		assertEquals(150, decoded.getHeight());
		// Width alone must reach 100: 400 halves to 200, then to 100, so the sample size is 4.
		assertEquals("a side of 0 is not constrained", 4, BitmapTools.setBitmapOption(path, 100, 0).inSampleSize);
		// With both sides 0 there is no limit, so nothing is sampled down.
		assertEquals(1, BitmapTools.setBitmapOption(path, 0, 0).inSampleSize);
	}

	@Test
	public void rotatesClockwiseZoomsAndCuts() {
		Bitmap src = halves(20, 10, Color.RED, Color.BLUE);

		Bitmap turned = BitmapTools.rotateBitmap(src, 90);
		assertEquals(10, turned.getWidth());
		assertEquals(20, turned.getHeight());
		// The red half held x below 10. A clockwise quarter turn puts it in the top rows, y below
		// 10, of the 10x20 result.
		assertEquals("the left half ends on top", Color.RED, turned.getPixel(5, 2));
		assertEquals(Color.BLUE, turned.getPixel(5, 17));

		Bitmap zoomed = BitmapTools.zoomImg(src, 40, 30);
		assertEquals(40, zoomed.getWidth());
		assertEquals(30, zoomed.getHeight());
		// Zooming 20x10 to 40x30 keeps red on the left half, x below 20, and blue on the right.
		assertEquals(Color.RED, zoomed.getPixel(5, 15));
		assertEquals(Color.BLUE, zoomed.getPixel(35, 15));

		Bitmap cut = BitmapTools.cutBitmap(src, 8, 2, 6, 5);
		assertEquals(6, cut.getWidth());
		assertEquals(5, cut.getHeight());
		assertEquals(Color.RED, cut.getPixel(1, 0));
		// The cut covers source x 8 to 13. Cut x 1 is source x 9, still red, and cut x 2 is source
		// x 10, the first blue column.
		assertEquals(Color.BLUE, cut.getPixel(2, 4));
		assertEquals("the source is kept", Color.RED, src.getPixel(0, 0));
	}

	@Test
	public void boxBlurAveragesEachPixelWithItsNeighbours() {
		Bitmap dot = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
		dot.eraseColor(Color.BLACK);
		dot.setPixel(4, 4, Color.WHITE);

		Bitmap blurred = BitmapFilters.getBlurBitmap(dot, 1, 1, 1);
		// The expected value is 28: a radius-1 pass spreads the white 255 over three columns as
		// 255/3 = 85, and the other pass spreads that over three rows as 85/3 = 28, each with
		// integer division. The whole 3x3 square around (4,4) gets that value.
		int spread = Color.rgb(255 / 3 / 3, 255 / 3 / 3, 255 / 3 / 3);
		assertEquals(spread, blurred.getPixel(4, 4));
		assertEquals(spread, blurred.getPixel(3, 5));
		// (2,4) lies two columns from the white dot, outside radius 1, so it stays black.
		assertEquals(Color.BLACK, blurred.getPixel(2, 4));
		assertEquals("the source is left untouched", Color.WHITE, dot.getPixel(4, 4));

		// Black on x 0 to 49 and white on x 50 to 99, blurred with radius 20.
		Bitmap wall = Blur.fastblur(context, halves(100, 4, Color.BLACK, Color.WHITE), 20);
		assertEquals(100, wall.getWidth());
		int left = Color.red(wall.getPixel(40, 2));
		int mid = Color.red(wall.getPixel(50, 2));
		int right = Color.red(wall.getPixel(60, 2));
		// Across the edge at x 50, red rises strictly from x 40 to 50 to 60 and stays strictly
		// between 0 and 255.
		assertTrue("the edge becomes a gradient: " + left + " < " + mid + " < " + right, 0 < left && left < mid && mid < right && right < 255);
		// x 0 is 50 columns from the edge, beyond the radius, so it stays pure black.
		assertEquals(Color.BLACK, wall.getPixel(0, 0));
		assertNotSame(dot, blurred);
	}

	private static Bitmap halves(int w, int h, int left, int right) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// The whole image is filled with the right colour first, then columns below w/2 are
		// painted over; for an odd width the middle column keeps the right colour.
		b.eraseColor(right);
		for (int x = 0; x < w / 2; x++) {
			for (int y = 0; y < h; y++) {
				b.setPixel(x, y, left);
			}
		}
		return b;
	}
}
