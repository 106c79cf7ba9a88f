/*
 * ButterKnife debouncing click listener that filters rapid repeat clicks and forwards the clicked
 * view to WxHeaderActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.WxHeaderActivity;
import com.garnevex.wbx.WxHeaderActivity$$ViewInjector;

public class HeaderGalleryClickListener extends DebouncingOnClickListener {
  final WxHeaderActivity$$ViewInjector injector;
  final WxHeaderActivity activity;

  public HeaderGalleryClickListener(WxHeaderActivity$$ViewInjector injector, WxHeaderActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
