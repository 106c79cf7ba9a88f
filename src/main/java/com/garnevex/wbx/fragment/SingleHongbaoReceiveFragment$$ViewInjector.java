package com.garnevex.wbx.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.view.MEditText;
import com.garnevex.widget.CircleImageView;

public class SingleHongbaoReceiveFragment$$ViewInjector<T extends SingleHongbaoReceiveFragment> implements Injector<T> {

    public SingleHongbaoReceiveFragment$$ViewInjector() {
    }

    @Override
    public void inject(Finder finder, T target, Object source) {
        target.topBgLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.top_bg_layout, "field \'topBgLayout\'"), R.id.top_bg_layout, "field \'topBgLayout\'");
        target.headerIv = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.header_iv, "field \'header_iv\'"), R.id.header_iv, "field \'header_iv\'");
        target.contentEdit = (MEditText)finder.castView((View)finder.findRequiredView(source, R.id.hongbao_content_tv, "field \'hongbao_content_tv\'"), R.id.hongbao_content_tv, "field \'hongbao_content_tv\'");
        target.totalTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.hongbao_total_tv, "field \'hongbaoTotalTv\'"), R.id.hongbao_total_tv, "field \'hongbaoTotalTv\'");
        target.liuyanTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.liuyan_tv, "field \'liuyan_tv\'"), R.id.liuyan_tv, "field \'liuyan_tv\'");
        target.whoEdit = (MEditText)finder.castView((View)finder.findRequiredView(source, R.id.hongbao_who_tv, "field \'hongbao_who_tv\'"), R.id.hongbao_who_tv, "field \'hongbao_who_tv\'");
    }

    @Override
    public void reset(T target) {
        // Reached from onDestroyView through ButterKnife.reset.
        target.topBgLayout = null;
        target.headerIv = null;
        target.contentEdit = null;
        target.totalTv = null;
        target.liuyanTv = null;
        target.whoEdit = null;
    }
}
