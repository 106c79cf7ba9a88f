/*
 * Click handler for the coming-call screen that re-applies immersive mode after a short delay.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;

public class NewYearComingCallClickListener implements View.OnClickListener {

    final NewYearComingCallActivity activity;

    public NewYearComingCallClickListener(NewYearComingCallActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View v) {
        // Posts to the activity's handler, so ImmersiveModeRunnable runs on that handler's thread
        // 500 ms after the click.
        NewYearComingCallActivity.getHandler(activity).postDelayed(new ImmersiveModeRunnable(this), 500);
    }

}
