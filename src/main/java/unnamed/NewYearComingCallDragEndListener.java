/*
 * Closes the coming-call activity when its CallView reports that a drag has finished, so a
 * completed slide dismisses the screen.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;
import com.garnevex.wbx.view.CallView;

public class NewYearComingCallDragEndListener implements CallView.onDragEndListener {

    final NewYearComingCallActivity activity;

    public NewYearComingCallDragEndListener(NewYearComingCallActivity host) {
        activity = host;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

}
