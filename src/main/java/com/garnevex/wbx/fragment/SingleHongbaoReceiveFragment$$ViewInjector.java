/*
 * ButterKnife injector that binds SingleHongbaoReceiveFragment's six view fields from the inflated
 * layout by id and clears them again. inject looks up each id with findRequiredView, which fails
 * when the id is absent, and castView converts each result to the field's declared type. reset
 * sets the same six fields back to null, which the fragment triggers from onDestroyView.
 */
package com.garnevex.wbx.fragment;


import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

public class SingleHongbaoReceiveFragment$$ViewInjector<T extends SingleHongbaoReceiveFragment> implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.topBgLayout = finder.castView(finder.findRequiredView(source, R.id.top_bg_layout, "field 'topBgLayout'"), R.id.top_bg_layout, "field 'topBgLayout'");
        target.headerIv = finder.castView(finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'"), R.id.header_iv, "field 'header_iv'");
        target.contentEdit = finder.castView(finder.findRequiredView(source, R.id.hongbao_content_tv, "field 'hongbao_content_tv'"), R.id.hongbao_content_tv, "field 'hongbao_content_tv'");
        target.totalTv = finder.castView(finder.findRequiredView(source, R.id.hongbao_total_tv, "field 'hongbaoTotalTv'"), R.id.hongbao_total_tv, "field 'hongbaoTotalTv'");
        target.liuyanTv = finder.castView(finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'"), R.id.liuyan_tv, "field 'liuyan_tv'");
        target.whoEdit = finder.castView(finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'"), R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    }

    @Override
    public void reset(T target) {
        target.topBgLayout = null;
        target.headerIv = null;
        target.contentEdit = null;
        target.totalTv = null;
        target.liuyanTv = null;
        target.whoEdit = null;
    }
}
