/*
 * Animator listener that sets the circle activity's moreLayout to INVISIBLE when the animation
 * ends, so the layout disappears only after the animation has finished playing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garnevex.wbx.WxCircleActivity;

public class CircleAnimationEndListener extends AnimatorListenerAdapter {

    final WxCircleActivity activity;

    public CircleAnimationEndListener(WxCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.moreLayout.setVisibility(View.INVISIBLE);
    }

}
