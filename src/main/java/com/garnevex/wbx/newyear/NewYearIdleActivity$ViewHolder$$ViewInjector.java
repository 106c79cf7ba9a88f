/*
 * Fills a NewYearIdleActivity.ViewHolder with the eight views of one list row, each found by id
 * inside the row view passed as source. The holder's constructor triggers inject, and reset clears
 * every field.
 */
package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class NewYearIdleActivity$ViewHolder$$ViewInjector<T extends NewYearIdleActivity.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // The two dividers are stored as plain View, so they are looked up but not cast. Every other
    // field goes through castView to match its declared widget type, and a mismatch fails with the
    // quoted description.
    target.dividerTop = finder.findRequiredView(source, R.id.divider_top, "field 'dividerTop'");
    target.flagIv = finder.castView(finder.findRequiredView(source, R.id.flag_iv, "field 'flagIv'"), R.id.flag_iv, "field 'flagIv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.numTv = finder.castView(finder.findRequiredView(source, R.id.num_tv, "field 'num_tv'"), R.id.num_tv, "field 'num_tv'");
    target.desTv = finder.castView(finder.findRequiredView(source, R.id.des_tv, "field 'des_tv'"), R.id.des_tv, "field 'des_tv'");
    target.callLayout = finder.castView(finder.findRequiredView(source, R.id.call_layout, "field 'callLayout'"), R.id.call_layout, "field 'callLayout'");
    target.contentTv = finder.castView(finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
    // dividerBottom is package-private in the holder, and this class can assign it because it sits
    // in the same package.
    target.dividerBottom = finder.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

  @Override public void reset(T target) {
    target.dividerTop = null;
    target.flagIv = null;
    target.nameTv = null;
    target.numTv = null;
    target.desTv = null;
    target.callLayout = null;
    target.contentTv = null;
    target.dividerBottom = null;
  }
}
