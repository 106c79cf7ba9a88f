package testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Shared by the tests: the backend stand-in on the port that the shipped `sver` names, and waiting on the main looper. */
public final class TestSupport {
	private TestSupport() {
	}

	/** Starts the backend stand-in on a copy of stubs/backend/data under target/, which the test may add files to. */
	public static BackendServer startBackend() throws IOException, InterruptedException {
		Path copy = Files.createTempDirectory(new File("target").toPath(), "backend-data");
		Path from = new File("stubs/backend/data").toPath();
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Files.copy(p, copy.resolve(from.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		for (int i = 0; ; i++) {
			try {
				return BackendServer.start(copy.toFile(), BackendServer.PORT);
			} catch (BindException busy) {
				if (i == 600) {
					throw busy;
				}
				Thread.sleep(200); // another build on this machine holds the port
			}
		}
	}

	/**
	 * ButterKnife's click listeners take one click until the main looper runs their re-enable post; a test that
	 * ended before that would leave the next test's clicks ignored, so each clicking test starts enabled.
	 */
	public static void enableClicks() throws ReflectiveOperationException {
		Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
		enabled.setAccessible(true);
		enabled.setBoolean(null, true);
	}

	/** Lays the view out at w x h and draws it into a new bitmap. */
	public static Bitmap draw(View v, int w, int h) {
		v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		v.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** A finger down and up on the centre of the view, dispatched to its window's root as the screen does; then the looper runs past the click. */
	public static void touch(View view) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the finger lands on the frame the screen shows
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a list's click waits for its pressed state
	}

	/** Runs the main looper until the condition holds, for up to ten seconds. */
	public static boolean await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(10);
		}
		return false;
	}
}
