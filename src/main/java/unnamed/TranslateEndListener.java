package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the translationY animation of AnimationTools.showAnimation(view, duration, fromY, toY).
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class TranslateEndListener extends AnimatorListenerAdapter {
}
