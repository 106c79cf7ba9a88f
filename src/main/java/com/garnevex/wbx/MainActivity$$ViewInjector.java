/*
 * Binds MainActivity's views: it stores the panel view in pannelLayout and attaches a separate
 * click listener to the panel and each of the four icons, each listener built from this injector
 * and the activity. findRequiredView fails if the layout lacks any of these ids, so the layout and
 * this list must stay in step. reset clears only the stored field and leaves the listeners
 * attached.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.MainActivityPanelClickListener;
import unnamed.MainActivityChatClickListener;
import unnamed.MainActivityFriendClickListener;
import unnamed.MainActivityHongbaoClickListener;
import unnamed.MainActivityTransferClickListener;

public class MainActivity$$ViewInjector<T extends MainActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // The last argument only describes the binding, for the error message when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.pannel_layout, "field 'pannel_layout' and method 'onClick'");
    target.pannelLayout = view;
    view.setOnClickListener(
      new MainActivityPanelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wx_chat_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityChatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wx_friend_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityFriendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wx_hongbao_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityHongbaoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wx_transfer_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityTransferClickListener(this, target));
  }

  @Override public void reset(T target) {
    // Only pannelLayout is held as a field, so it is the only one to clear.
    target.pannelLayout = null;
  }
}
