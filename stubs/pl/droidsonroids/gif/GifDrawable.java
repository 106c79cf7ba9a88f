package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for android-gif-drawable's GifDrawable. The real one decodes GIFs with an Android-only
 * native library that cannot be loaded on a JVM (Robolectric); this one has just the members the app
 * calls. It shows the GIF's first frame (decoded by BitmapFactory) and, as the real drawable does,
 * starts playing when created: after each loop's play time (the sum of the frame delays in the GIF's
 * Graphic Control Extension blocks) it tells its AnimationListeners, through a main-thread Handler,
 * for as many loops as the GIF's NETSCAPE2.0 loop count says (1 without one, 0 = forever), and only
 * while it is visible (setVisible, which an ImageView calls when hidden or detached from its window).
 */
public class GifDrawable extends Drawable {

	/** Frames whose delay is under 20 ms are played at 100 ms, as browsers do. */
	private static final int MIN_DELAY_MS = 20;
	private static final int DEFAULT_DELAY_MS = 100;

	private final Bitmap firstFrame;
	private final int width;
	private final int height;
	/** Play time of one loop in ms. */
	private final long duration;
	/** Loops to play, 0 for forever. */
	private final int loopCount;
	private int loopsPlayed;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final List<AnimationListener> listeners = new CopyOnWriteArrayList<AnimationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable loopEnd = new Runnable() {
		@Override
		public void run() {
			int completed = loopsPlayed++;
			for (AnimationListener listener : listeners) {
				listener.onAnimationCompleted(loopCount == 0 ? 0 : completed);
			}
			if (isVisible() && hasLoopsLeft()) {
				handler.postDelayed(this, duration);
			}
		}
	};

	/**
	 * @throws IOException if the resource is not a GIF
	 */
	public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
		byte[] data = readAll(res.openRawResource(id));
		if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
			throw new IOException("not a GIF");
		}
		width = (data[6] & 0xff) | (data[7] & 0xff) << 8;
		height = (data[8] & 0xff) | (data[9] & 0xff) << 8;
		long total = 0;
		int loops = 1;
		try {
			int pos = 13;
			if ((data[10] & 0x80) != 0) {
				pos += 3 << ((data[10] & 7) + 1); // global colour table
			}
			int delay = 0;
			while (data[pos] != 0x3B) { // trailer
				if (data[pos] == 0x21) { // extension
					int label = data[pos + 1] & 0xff;
					if (label == 0xF9) { // Graphic Control Extension: delay in 1/100 s
						delay = ((data[pos + 4] & 0xff) | (data[pos + 5] & 0xff) << 8) * 10;
					} else if (label == 0xFF && new String(data, pos + 3, 11, "US-ASCII").equals("NETSCAPE2.0")
							&& data[pos + 15] == 1) {
						loops = (data[pos + 16] & 0xff) | (data[pos + 17] & 0xff) << 8;
					}
					pos = skipSubBlocks(data, pos + 2);
				} else if (data[pos] == 0x2C) { // image descriptor: one frame
					total += delay < MIN_DELAY_MS ? DEFAULT_DELAY_MS : delay;
					delay = 0;
					int packed = data[pos + 9];
					pos += 10;
					if ((packed & 0x80) != 0) {
						pos += 3 << ((packed & 7) + 1); // local colour table
					}
					pos = skipSubBlocks(data, pos + 1); // after the LZW code size
				} else {
					throw new IOException("bad GIF block");
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// Cut short: play the frames read so far.
		}
		if (total == 0) {
			throw new IOException("GIF without frames");
		}
		duration = total;
		loopCount = loops;
		firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
		handler.postDelayed(loopEnd, duration);
	}

	private static int skipSubBlocks(byte[] data, int pos) {
		while (data[pos] != 0) {
			pos += (data[pos] & 0xff) + 1;
		}
		return pos + 1;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/** As the real drawable, it plays only while visible: hidden, its loop stops; shown again, the loop starts over. */
	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		boolean changed = super.setVisible(visible, restart);
		if (changed) {
			handler.removeCallbacks(loopEnd);
			if (visible && hasLoopsLeft()) {
				handler.postDelayed(loopEnd, duration);
			}
		}
		return changed;
	}

	private boolean hasLoopsLeft() {
		return loopCount == 0 || loopsPlayed < loopCount;
	}

	public void addAnimationListener(AnimationListener listener) {
		listeners.add(listener);
	}

	@Override
	public void draw(Canvas canvas) {
		if (firstFrame != null) {
			canvas.drawBitmap(firstFrame, null, getBounds(), paint);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		return width;
	}

	@Override
	public int getIntrinsicHeight() {
		return height;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
