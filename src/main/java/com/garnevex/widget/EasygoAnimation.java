package com.garnevex.widget;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class EasygoAnimation implements Runnable {

	private static int frameDelay = 50;

	private boolean running = true;

	private final KXAnimationListener listener;

	private final int fromValue;
	private final int toValue;
	private long duration;
	private long startTime = -1;
	private Interpolator interpolator;
	private int currentValue = -1;
	/**
	 * The Handler binds to the looper of the thread that constructs the animation, and every frame
	 * runs there.
	 */
	private final Handler handler = new Handler();

	public EasygoAnimation(int fromValue, int toValue, long duration,
			KXAnimationListener listener) {
		if (listener == null) {
			throw new NullPointerException("the listener should not be null");
		}
		this.fromValue = fromValue;
		this.toValue = toValue;
		this.duration = duration;
		this.listener = listener;
	}

	/**
	 * use default duration: 1000ms
	 */
	public EasygoAnimation(int fromValue, int toValue,
			KXAnimationListener listener) {
		this(fromValue, toValue, 1000, listener);
	}

	private void initInterpolator() {
		if (interpolator == null) {
			interpolator = new AccelerateDecelerateInterpolator();
		}
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	@Override
	public void run() {

		// The first run only records the start time, reports fromValue and then calls onStart.
		// Interpolated values begin on the next frame, 50ms later.
		if (startTime == -1) {// start step
			startTime = System.currentTimeMillis();
			currentValue = fromValue;
			listener.onUpdate(fromValue);
			listener.onStart(fromValue, toValue);
			running = true;
			initInterpolator();

		} else {// calculate value
			// Elapsed time in thousandths of the duration, clamped to 0..1000. E.g. duration 1000,
			// elapsed 500 gives 500, so the interpolator gets 0.5. A duration of 0 ends at once.
			long normalizedTime = duration > 0 ? (System.currentTimeMillis() - startTime) * 1000 / duration : 1000;

			normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

			float delta = fromValue - toValue;
			int realDelta = Math.round(interpolator
					.getInterpolation(normalizedTime / 1000f) * delta);
			currentValue = fromValue - realDelta;
			listener.onUpdate(currentValue);
		}
		// Ends once the value reaches toValue exactly; the first run sets currentValue to fromValue.
		if (!running || toValue == currentValue) {// end
			// animation
			running = false;
			listener.onComplete();

		} else {
			handler.postDelayed(this, frameDelay);
		}
	}
	public void stop(boolean shouldComplete) {
		running = false;
		handler.removeCallbacks(this);
		
		// stop(false) jumps listeners to toValue, and stop(true) leaves the last value. Neither
		// calls onComplete.
		if(!shouldComplete){
			listener.onUpdate(toValue);
		} 
	}

	/**
	 * stop without jumping to the last value
	 */
	public void stop() {
		stop(true);
	}
	public boolean isRunning() {
		return running;
	}

	public interface KXAnimationListener {

		void onStart(int fromValue, int toValue);

		/**
		 * @param value
		 *            , current value of animating
		 */
		void onUpdate(int value);

		void onComplete();

	}

	public static class SimpleKXAnimationListener implements KXAnimationListener {

		public void onStart(int fromValue, int toValue) {
		}

		public void onUpdate(int value) {
		}

		public void onComplete() {
		}
	}
	
}
