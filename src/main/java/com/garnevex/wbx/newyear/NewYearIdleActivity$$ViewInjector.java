/*
 * Binds NewYearIdleActivity's five view fields to views found by id in the given source, and reset
 * clears them again. inject runs when the activity calls ButterKnife.inject after setContentView,
 * and reset nulls the same fields so the views can be released.
 */
package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class NewYearIdleActivity$$ViewInjector<T extends NewYearIdleActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is missing, and castView
    // converts the view to the field's declared type, so a layout without a TextView under time_tv
    // fails at inject time.
    target.timeTv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
    target.dateTv = finder.castView(finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'"), R.id.date_tv, "field 'date_tv'");
    target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.focusView = finder.findRequiredView(source, R.id.focus_view, "field 'focus_view'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'list_view'"), R.id.list_view, "field 'list_view'");
  }

  @Override public void reset(T target) {
    target.timeTv = null;
    target.dateTv = null;
    target.rootView = null;
    target.focusView = null;
    target.listView = null;
  }
}
