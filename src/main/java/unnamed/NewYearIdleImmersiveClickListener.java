package unnamed;

import android.os.Build;
import android.view.View;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

public class NewYearIdleImmersiveClickListener implements View.OnClickListener {

    final NewYearIdleActivity activity;

    public NewYearIdleImmersiveClickListener(NewYearIdleActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View v) {
        // Runs on every click. The immersive flag exists only from API 19, and the flags are
        // written only when they differ.
        if (Build.VERSION.SDK_INT >= 19) {
            // 2050: immersive mode with the navigation bar hidden
            if (activity.getWindow().getDecorView().getSystemUiVisibility() != 2050) {
                activity.getWindow().getDecorView().setSystemUiVisibility(2050);
            }
        }
    }

}
