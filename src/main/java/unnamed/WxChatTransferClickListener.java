package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.WxChatActivity$$ViewInjector;

public class WxChatClickListener6 extends DebouncingOnClickListener {
  final WxChatActivity$$ViewInjector viewInjector;
  final WxChatActivity activity;

  public WxChatClickListener6(WxChatActivity$$ViewInjector anon, WxChatActivity wxChatActivity) {
    this.viewInjector = anon;
    this.activity = wxChatActivity;
  }

  /**
   * The debouncing base drops rapid repeat taps. The view is passed on so onClick can tell which
   * control fired.
   */
  public void doClick(View paramAnonymousView) {
    this.activity.onClick(paramAnonymousView);
  }
}
