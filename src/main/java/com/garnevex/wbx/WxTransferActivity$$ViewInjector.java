package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife;

import com.WeChat.micro.believe.R;

public class WxTransferActivity$$ViewInjector<T extends WxTransferActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.focus_view, "field 'focus_view'");
    target.focusView = view;
    view = finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
    target.totalTv = finder.castView(view, R.id.total_tv, "field 'total_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.transfer_time_tv, "field 'transfer_time_tv'");
    target.transferTimeTv = finder.castView(view, R.id.transfer_time_tv, "field 'transfer_time_tv'");
    view = finder.findRequiredView(source, R.id.receive_time_tv, "field 'receive_time_tv'");
    target.receiveTimeTv = finder.castView(view, R.id.receive_time_tv, "field 'receive_time_tv'");
  }

  @Override public void reset(T target) {
    target.focusView = null;
    target.totalTv = null;
    target.nameTv = null;
    target.transferTimeTv = null;
    target.receiveTimeTv = null;
  }
}
