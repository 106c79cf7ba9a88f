package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the X and Y translation of AnimationTools.showAnimation(view, duration, fromX, toX, fromY, toY).
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class TranslateXYListener extends AnimatorListenerAdapter {
}
