package unnamed;

import android.animation.Animator;

/**
 * Listener of the fade and move of AnimationTools.showAlphaTranslation.
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class AlphaTranslationListener implements Animator.AnimatorListener {

    public AlphaTranslationListener() {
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
