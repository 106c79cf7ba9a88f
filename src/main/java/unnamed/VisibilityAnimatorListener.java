/*
 * Animator listener that switches visibility around an alpha animation.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener
        implements Animator.AnimatorListener {
    final float targetAlpha;
    final View view;

    public VisibilityAnimatorListener(View view, float targetAlpha) {
        this.view = view;
        this.targetAlpha = targetAlpha;
    }

    public void onAnimationStart(Animator animation) {
        // The view is made visible on start, so a fade-in shows up even when the view began hidden
        // or gone.
        if (this.view.getVisibility() != View.VISIBLE) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    public void onAnimationEnd(Animator animation) {
        // The check is exact: only a target alpha of 0 ends with GONE, and then the hidden view
        // takes no layout space. A fade to 0.1 leaves the view visible.
        if (this.targetAlpha == 0 && this.view.getVisibility() == View.VISIBLE) {
            this.view.setVisibility(View.GONE);
        }
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
