/*
 * Once the welcome layout has a width, animates a value from 0 to that width over 5000 ms;
 * WelcomeWidthAnimatorListener applies each value to animLayout's width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.garnevex.wbx.newyear.NewYearWelcomeActivity;

public class WelcomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NewYearWelcomeActivity activity;

    public WelcomeLayoutListener(NewYearWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, activity.animLayout.getWidth());
        valueAnimator.setDuration(5000);
        valueAnimator.addUpdateListener(new WelcomeWidthAnimatorListener(this));
        valueAnimator.start();
        // On API 16 and later the listener removes itself, so the animation starts only once. On
        // older versions it stays registered, and each layout pass starts another animator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.animLayout.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
        }
    }
}
