/*
 * Binds the grid_view view into the activity's gridView field on inject, failing when the layout
 * lacks that id, and clears the field again on reset.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;

import com.WeChat.micro.believe.R;

public class NewYearBgActivity$$ViewInjector<T extends NewYearBgActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.gridView = null;
  }
}
