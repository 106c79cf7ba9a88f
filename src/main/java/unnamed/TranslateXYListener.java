package unnamed;

import android.animation.Animator;

/**
 * Listener of the X and Y translation of AnimationTools.showAnimation(view, d, fromX, toX, fromY, toY).
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class TranslateXYListener implements Animator.AnimatorListener {

    public TranslateXYListener() {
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
