/*
 * On each animator tick, sets animLayout's width to the animated value plus 50 pixels and requests
 * layout. For example, value 300 gives width 350, so the layout grows from 50 to its starting
 * width plus 50.
 */
package unnamed;

import android.animation.ValueAnimator;

class WelcomeWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final WelcomeLayoutListener outer;

    WelcomeWidthAnimatorListener(WelcomeLayoutListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        outer.activity.animLayout.getLayoutParams().width = (Integer) animation.getAnimatedValue() + 50;
        outer.activity.animLayout.requestLayout();
    }
}
