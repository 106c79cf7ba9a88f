/*
 * ButterKnife debouncing click listener for WxHongbaoActivity that filters rapid repeat clicks and
 * hands the clicked view to the activity's shared onClick method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.WxHongbaoActivity;
import com.garnevex.wbx.WxHongbaoActivity$$ViewInjector;

public class GroupHongbaoReceiveClickListener extends DebouncingOnClickListener {
  final WxHongbaoActivity$$ViewInjector injector;
  final WxHongbaoActivity activity;

  public GroupHongbaoReceiveClickListener(WxHongbaoActivity$$ViewInjector injector, WxHongbaoActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
