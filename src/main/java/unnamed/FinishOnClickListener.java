package unnamed;

import android.view.View;

import com.garnevex.wbx.RootActivity;

public class FinishOnClickListener implements View.OnClickListener {
    final RootActivity activity;

    public FinishOnClickListener(RootActivity rootActivity) {
        this.activity = rootActivity;
    }

    @Override
    public void onClick(View view) {
        // Any click on the view closes the activity, much like a back button.
        activity.finish();
    }
}
