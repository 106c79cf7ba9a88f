/*
 * Skip-button handler that finishes the welcome activity and opens NewYearMainActivity from it,
 * the same step WelcomeGifFinishListener takes.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.newyear.NewYearMainActivity;
import com.garnevex.wbx.newyear.NewYearWelcomeActivity;

public class WelcomeSkipClickListener implements View.OnClickListener {
    final NewYearWelcomeActivity activity;

    public WelcomeSkipClickListener(NewYearWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        NewYearMainActivity.start(activity);
    }
}
