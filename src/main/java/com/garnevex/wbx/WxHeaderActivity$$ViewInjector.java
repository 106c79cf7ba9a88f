/*
 * Binds the required gallery button of a WxHeaderActivity to a click listener built with this
 * injector and the activity; no fields are injected, so reset has nothing to clear.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.HeaderGalleryClickListener;

public class WxHeaderActivity$$ViewInjector<T extends WxHeaderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_tv, "method 'onClick'");
    view.setOnClickListener(
      new HeaderGalleryClickListener(this, target));
  }

  @Override public void reset(T target) {
  }
}
