package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.MainActivity;
import com.garnevex.wbx.MainActivity$$ViewInjector;

public class MainActivityClickListener4 extends DebouncingOnClickListener {
  final MainActivity$$ViewInjector viewInjector;
  final MainActivity activity;

  public MainActivityClickListener4(MainActivity$$ViewInjector anon, MainActivity mainActivity) {
    this.viewInjector = anon;
    this.activity = mainActivity;
  }

  /**
   * The debouncing base drops rapid repeat taps. The view is passed on so onClick can tell its
   * sources apart.
   */
  public void doClick(View paramAnonymousView) {
    this.activity.onClick(paramAnonymousView);
  }
}
