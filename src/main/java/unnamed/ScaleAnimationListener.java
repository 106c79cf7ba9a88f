package unnamed;

import android.view.animation.Animation;

/**
 * Listener of the scale set of AnimationTools.showScaleAnimation. Fill-after keeps the final scale
 * on screen, so nothing needs doing at any stage.
 */
public final class ScaleAnimationListener implements Animation.AnimationListener {

    public ScaleAnimationListener() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
