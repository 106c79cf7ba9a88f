/*
 * A click on the view this is attached to makes the welcome activity's skipView visible; nothing
 * here hides it again.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.newyear.NewYearWelcomeActivity;

public class WelcomeSkipShowListener implements View.OnClickListener {
    final NewYearWelcomeActivity activity;

    public WelcomeSkipShowListener(NewYearWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.skipView.setVisibility(View.VISIBLE);
    }
}
