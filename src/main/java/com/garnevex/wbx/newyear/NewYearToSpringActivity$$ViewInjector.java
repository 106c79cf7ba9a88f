/*
 * Binds NewYearToSpringActivity's list, root and focus views by id in the source during inject,
 * and reset nulls all three.
 */
package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class NewYearToSpringActivity$$ViewInjector<T extends NewYearToSpringActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // Only listView is cast, to ListView. A different widget under list_view makes castView fail
    // with the quoted description.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'list_view'"), R.id.list_view, "field 'list_view'");
    target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.focusView = finder.findRequiredView(source, R.id.focus_view, "field 'focus_view'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.rootView = null;
    target.focusView = null;
  }
}
