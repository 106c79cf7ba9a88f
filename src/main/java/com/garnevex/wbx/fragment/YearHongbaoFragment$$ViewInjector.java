/*
 * Binds the five annotated view fields of a YearHongbaoFragment to views looked up by id in a
 * given root, and clears them again. ButterKnife.inject in the fragment's onCreateView routes to
 * inject, and ButterKnife.reset in onDestroyView routes to reset.
 */
package com.garnevex.wbx.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class YearHongbaoFragment$$ViewInjector<T extends com.garnevex.wbx.fragment.YearHongbaoFragment> implements Injector<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the send and receive layouts must both
    // contain all five ids.
    view = finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'");
    target.headerIv = finder.castView(view, R.id.header_iv, "field 'header_iv'");
    view = finder.findRequiredView(source, R.id.hongbao_after_tv, "field 'hongbao_after_tv'");
    // No cast is needed because the field is declared as a plain View.
    target.hongbaoAfterView = view;
    view = finder.findRequiredView(source, R.id.items_layout, "field 'items_layout'");
    target.itemsLayout = finder.castView(view, R.id.items_layout, "field 'items_layout'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    target.hongbaoWhoEdit = finder.castView(view, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void reset(T target) {
    // Nulling the fields after the view is destroyed lets the old hierarchy be collected while the
    // fragment object lives on.
    target.headerIv = null;
    target.hongbaoAfterView = null;
    target.itemsLayout = null;
    target.scrollView = null;
    target.hongbaoWhoEdit = null;
  }
}
