/*
 * ButterKnife debouncing click listener that filters rapid repeat clicks and passes the clicked
 * view to WxCircleActivity.onClick, shared with the like and comment listeners.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.WxCircleActivity;
import com.garnevex.wbx.WxCircleActivity$$ViewInjector;

public class CircleMoreClickListener extends DebouncingOnClickListener {
  final WxCircleActivity$$ViewInjector injector;
  final WxCircleActivity activity;

  public CircleMoreClickListener(WxCircleActivity$$ViewInjector injector, WxCircleActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
