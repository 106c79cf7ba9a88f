/*
 * Delayed task that, on API 19 and later, puts the coming-call activity's window into immersive
 * mode with the navigation bar hidden; NewYearComingCallClickListener posts it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

class ImmersiveModeRunnable implements Runnable {
    ImmersiveModeRunnable(NewYearComingCallClickListener parent) {
        this.parent = parent;
    }

    final NewYearComingCallClickListener parent;

    public void run() {
        // The flags are compared as a whole set, so any other visibility flag also triggers the
        // reset, which leaves only these two set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive mode with the navigation bar hidden
            if (parent.activity.getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)) {
                parent.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }
}
