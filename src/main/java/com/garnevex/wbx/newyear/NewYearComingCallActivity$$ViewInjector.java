/*
 * Binds the five views of the call layout into the activity's fields on inject and sets them back
 * to null on reset. Each lookup is required, so a layout missing any of these ids fails at inject.
 * The quoted strings only label the field in that failure message and need not match the field
 * names.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;

import com.WeChat.micro.believe.R;

public class NewYearComingCallActivity$$ViewInjector<T extends NewYearComingCallActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_iv, "field 'focus_view'");
    target.headerIv = finder.castView(view, R.id.header_iv, "field 'focus_view'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // root_view is stored as a plain View, so no cast is needed.
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.country_tv, "field 'country_tv'");
    target.countryTv = finder.castView(view, R.id.country_tv, "field 'country_tv'");
    view = finder.findRequiredView(source, R.id.drad_view, "field 'drad_view'");
    target.dragView = finder.castView(view, R.id.drad_view, "field 'drad_view'");
  }

  @Override public void reset(T target) {
    target.headerIv = null;
    target.rootView = null;
    target.nameTv = null;
    target.countryTv = null;
    target.dragView = null;
  }
}
