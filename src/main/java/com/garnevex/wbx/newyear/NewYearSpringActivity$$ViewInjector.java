/*
 * Binds NewYearSpringActivity's focus and root views from the source during ButterKnife.inject,
 * and reset clears both.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class NewYearSpringActivity$$ViewInjector<T extends NewYearSpringActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // Neither field is cast, since both are declared as plain View.
    target.focusView = finder.findRequiredView(source, R.id.focus_view, "field 'focus_view'");
    target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
  }

  @Override public void reset(T target) {
    target.focusView = null;
    target.rootView = null;
  }
}
