package unnamed;

import butterknife.internal.DebouncingOnClickListener;

public final class EnableClicksRunnable implements Runnable {
    public void run() {
      // Passes true to the static a of the debouncing base class.
      DebouncingOnClickListener.a(true);
    }
}
