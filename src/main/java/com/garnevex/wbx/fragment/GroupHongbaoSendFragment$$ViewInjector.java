/*
 * ButterKnife injector that binds GroupHongbaoSendFragment's six view fields from the inflated
 * layout by id and clears them again. inject looks up each id with findRequiredView, which fails
 * when the id is absent, and castView converts the result to the field's type; pingIv and afterTv
 * are plain Views and skip the cast. reset sets the same six fields back to null.
 */
package com.garnevex.wbx.fragment;


import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class GroupHongbaoSendFragment$$ViewInjector<T extends GroupHongbaoSendFragment> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.headerIv = finder.castView(finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'"), R.id.header_iv, "field 'header_iv'");
        target.pingIv = finder.findRequiredView(source, R.id.hongbao_ping_iv, "field 'hongbao_ping_iv'");
        target.afterTv = finder.findRequiredView(source, R.id.hongbao_after_tv, "field 'hongbao_after_tv'");
        target.itemsLayout = finder.castView(finder.findRequiredView(source, R.id.items_layout, "field 'items_layout'"), R.id.items_layout, "field 'items_layout'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'"), R.id.scroll_view, "field 'scroll_view'");
        target.whoEdit = finder.castView(finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'"), R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    }

    /**
     * Reached through ButterKnife.reset in the fragment's onDestroyView, so the fragment holds no
     * views after they are torn down.
     */
    @Override
    public void reset(T target) {
        target.headerIv = null;
        target.pingIv = null;
        target.afterTv = null;
        target.itemsLayout = null;
        target.scrollView = null;
        target.whoEdit = null;
    }
}
