/*
 * Debounced Butterknife click listener that hands each accepted click's view to
 * WxChatActivity.onClick, so the chat activity's single handler deals with it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.WxChatActivity$$ViewInjector;

public class WxChatTransferClickListener extends DebouncingOnClickListener {
  final WxChatActivity$$ViewInjector viewInjector;
  final WxChatActivity activity;

  public WxChatTransferClickListener(WxChatActivity$$ViewInjector injector, WxChatActivity wxChatActivity) {
    this.viewInjector = injector;
    this.activity = wxChatActivity;
  }

  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
