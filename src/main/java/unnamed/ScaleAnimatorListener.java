package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the heart-beat width scale of AnimationTools.showHeartAnimation.
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class ScaleAnimatorListener extends AnimatorListenerAdapter {
}
