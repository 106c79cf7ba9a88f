/*
 * Attaches one click listener to each of the six hongbao buttons of a WxHongbaoActivity, each
 * built with this injector and the target; no fields are bound. Every button id is required, so a
 * layout missing any of them makes inject throw.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.YearHongbaoReceiveClickListener;
import unnamed.YearHongbaoSendClickListener;
import unnamed.SingleHongbaoReceiveClickListener;
import unnamed.SingleHongbaoSendClickListener;
import unnamed.GroupHongbaoReceiveClickListener;
import unnamed.GroupHongbaoSendClickListener;

public class WxHongbaoActivity$$ViewInjector<T extends WxHongbaoActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yead_hongbao_receive, "method 'onClick'");
    view.setOnClickListener(
      new YearHongbaoReceiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yead_hongbao_send, "method 'onClick'");
    view.setOnClickListener(
      new YearHongbaoSendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.single_hongbao_receive, "method 'onClick'");
    view.setOnClickListener(
      new SingleHongbaoReceiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.single_hongbao_send, "method 'onClick'");
    view.setOnClickListener(
      new SingleHongbaoSendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.group_hongbao_receive, "method 'onClick'");
    view.setOnClickListener(
      new GroupHongbaoReceiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.group_hongbao_send, "method 'onClick'");
    view.setOnClickListener(
      new GroupHongbaoSendClickListener(this, target));
  }

  /**
   * Empty because inject only sets listeners, and those stay on their views.
   */
  @Override public void reset(T target) {
  }
}
