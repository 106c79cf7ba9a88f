/*
 * View click handler that finishes the activity it was built with.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class FinishOnClickListener implements View.OnClickListener {
    final Activity activity;

    public FinishOnClickListener(Activity rootActivity) {
        this.activity = rootActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
