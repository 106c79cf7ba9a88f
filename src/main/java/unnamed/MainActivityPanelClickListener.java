/*
 * Debounced Butterknife click listener. Its doClick gives the clicked view to
 * MainActivity.onClick, so that one method handles clicks for this binding too.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.MainActivity;
import com.garnevex.wbx.MainActivity$$ViewInjector;

public class MainActivityPanelClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewInjector viewInjector;
  final MainActivity activity;

  public MainActivityPanelClickListener(MainActivity$$ViewInjector injector, MainActivity mainActivity) {
    this.viewInjector = injector;
    this.activity = mainActivity;
  }

  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
