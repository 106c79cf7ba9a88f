package pl.droidsonroids.gif;

/**
 * Stand-in for android-gif-drawable's AnimationListener (see GifDrawable): told each time one loop of
 * a GIF has played.
 */
public interface AnimationListener {

	/**
	 * @param loopNumber 0-based number of the loop just completed; always 0 for a GIF that loops
	 *                   forever
	 */
	void onAnimationCompleted(int loopNumber);
}
