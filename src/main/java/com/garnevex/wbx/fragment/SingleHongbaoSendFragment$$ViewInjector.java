/*
 * ButterKnife injector that binds SingleHongbaoSendFragment's six view fields from the inflated
 * layout by id and clears them again. inject looks up each id with findRequiredView, which fails
 * when the id is absent, and castView converts each result to the field's declared type. reset
 * sets the same six fields back to null, which the fragment triggers from onDestroyView.
 */
package com.garnevex.wbx.fragment;


import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class SingleHongbaoSendFragment$$ViewInjector<T extends SingleHongbaoSendFragment> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.liuyanTv = finder.castView(finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'"), R.id.liuyan_tv, "field 'liuyan_tv'");
        target.itemTotalTv = finder.castView(finder.findRequiredView(source, R.id.item_total_tv, "field 'item_total_tv'"), R.id.item_total_tv, "field 'item_total_tv'");
        target.contentEdit = finder.castView(finder.findRequiredView(source, R.id.hongbao_content_tv, "field 'hongbao_content_tv'"), R.id.hongbao_content_tv, "field 'hongbao_content_tv'");
        target.headerIv = finder.castView(finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'"), R.id.header_iv, "field 'header_iv'");
        target.headerSmallIv = finder.castView(finder.findRequiredView(source, R.id.header_iv_small, "field 'header_iv_small'"), R.id.header_iv_small, "field 'header_iv_small'");
        target.whoEdit = finder.castView(finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'"), R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    }

    @Override
    public void reset(T target) {
        target.liuyanTv = null;
        target.itemTotalTv = null;
        target.contentEdit = null;
        target.headerIv = null;
        target.headerSmallIv = null;
        target.whoEdit = null;
    }
}
