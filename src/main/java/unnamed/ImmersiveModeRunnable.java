package unnamed;

import android.os.Build;

class ImmersiveModeRunnable implements Runnable {
    ImmersiveModeRunnable(NewYearComingCallClickListener parent) {
        this.parent = parent;
    }

    final NewYearComingCallClickListener parent;

    public void run() {
        // Guarded because the immersive flag exists only from API 19. The flags are written only
        // when they differ.
        if (Build.VERSION.SDK_INT >= 19) {
            // 2050: immersive mode with the navigation bar hidden
            if (parent.activity.getWindow().getDecorView().getSystemUiVisibility() != 2050) {
                parent.activity.getWindow().getDecorView().setSystemUiVisibility(2050);
            }
        }
    }
}
