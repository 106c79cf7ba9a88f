/*
 * Binds the save button, three label and field pairs, and the divider of the edit layout into the
 * activity on inject, and clears all eight fields on reset. The ids tv1/ed1 through tv3/ed3 map in
 * order to the type, content and actor rows. Every lookup is required, so any missing id fails at
 * inject.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;

import com.WeChat.micro.believe.R;

public class NewYearEditActivity$$ViewInjector<T extends NewYearEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.save_text, "field 'saveText'");
    target.saveText = finder.castView(view, R.id.save_text, "field 'saveText'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.typeLabel = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.ed1, "field 'ed1'");
    target.typeEdit = finder.castView(view, R.id.ed1, "field 'ed1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.contentLabel = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.ed2, "field 'ed2'");
    target.contentEdit = finder.castView(view, R.id.ed2, "field 'ed2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.actorLabel = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.ed3, "field 'ed3'");
    target.actorEdit = finder.castView(view, R.id.ed3, "field 'ed3'");
    view = finder.findRequiredView(source, R.id.divider3, "field 'divider3'");
    // divider3 is stored as a plain View without a cast.
    target.divider = view;
  }

  @Override public void reset(T target) {
    target.saveText = null;
    target.typeLabel = null;
    target.typeEdit = null;
    target.contentLabel = null;
    target.contentEdit = null;
    target.actorLabel = null;
    target.actorEdit = null;
    target.divider = null;
  }
}
