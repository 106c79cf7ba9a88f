/*
 * Click handler that switches the idle screen's window into immersive mode with the navigation bar
 * hidden, on API 19 and later only.
 */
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive mode with the navigation bar hidden
            if (activity.getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)) {
                // The check compares the whole flag set, so if any other visibility flag is
                // present, this call clears it and keeps only these two.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

}
