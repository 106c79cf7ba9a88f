package com.garnevex.wbx.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.WeChat.micro.believe.R;

public class WxHeaderAdatper$ViewHolder$$ViewInjector<T extends WxHeaderAdatper.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.nameTv = null;
    target.gridView = null;
  }
}
