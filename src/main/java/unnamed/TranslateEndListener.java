package unnamed;

import android.animation.Animator;

/**
 * Listener of the translationY animation of AnimationTools.showAnimation(view, d, fromX, toX).
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class TranslateEndListener implements Animator.AnimatorListener {

    public TranslateEndListener() {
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
