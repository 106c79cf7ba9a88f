package unnamed;

import android.animation.Animator;

/**
 * Listener of the heart-beat width scale of AnimationTools.showHeartAnimation.
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class ScaleAnimatorListener implements Animator.AnimatorListener {

    public ScaleAnimatorListener() {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
