/*
 * Runs each time the GIF it is attached to completes a loop. It finishes the welcome activity and
 * starts NewYearMainActivity from it.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearMainActivity;

import pl.droidsonroids.gif.AnimationListener;

class WelcomeGifFinishListener implements AnimationListener {
    final WelcomeGifListener outer;

    WelcomeGifFinishListener(WelcomeGifListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        outer.activity.finish();
        NewYearMainActivity.start(outer.activity);
    }
}
