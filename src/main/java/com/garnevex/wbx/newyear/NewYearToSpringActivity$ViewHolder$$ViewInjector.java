/*
 * Fills a NewYearToSpringActivity.ViewHolder from one list row: two divider views and three text
 * views, each found by id under the row passed as source.
 */
package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class NewYearToSpringActivity$ViewHolder$$ViewInjector<T extends NewYearToSpringActivity.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.dividerTop = finder.findRequiredView(source, R.id.divider_top, "field 'dividerTop'");
    // The three text fields go through castView to TextView, while the dividers stay plain View.
    target.typeTv = finder.castView(finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'"), R.id.type_tv, "field 'typeTv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.actorTv = finder.castView(finder.findRequiredView(source, R.id.actor_tv, "field 'actorTv'"), R.id.actor_tv, "field 'actorTv'");
    target.dividerBottom = finder.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

  /**
   * reset clears the same five fields that inject set.
   */
  @Override public void reset(T target) {
    target.dividerTop = null;
    target.typeTv = null;
    target.nameTv = null;
    target.actorTv = null;
    target.dividerBottom = null;
  }
}
