/*
 * Each time the watched animation completes a loop, switches the welcome image view to the gif2
 * resource and attaches WelcomeGifFinishListener to it, so the end of that GIF leads into the main
 * screen. If the GIF fails to load, the error is printed and the current image stays shown.
 */
package unnamed;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class WelcomeGifListener implements AnimationListener {
    final NewYearWelcomeActivity activity;

    public WelcomeGifListener(NewYearWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        try {
            GifDrawable gifFromResource = new GifDrawable(activity.getResources(), R.drawable.gif2);
            activity.gifImageView.setImageDrawable(gifFromResource);
            gifFromResource.addAnimationListener(new WelcomeGifFinishListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
