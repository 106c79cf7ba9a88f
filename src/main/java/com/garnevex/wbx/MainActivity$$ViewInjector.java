package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.MainActivityClickListener1;
import unnamed.MainActivityClickListener2;
import unnamed.MainActivityClickListener3;
import unnamed.MainActivityClickListener4;
import unnamed.MainActivityClickListener5;

public class MainActivity$$ViewInjector<T extends MainActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pannel_layout, "field 'pannel_layout' and method 'onClick'");
    target.pannelLayout = view;
    view.setOnClickListener(
      new MainActivityClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.wx_chat_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.wx_friend_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.wx_hongbao_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.wx_transfer_iv, "method 'onClick'");
    view.setOnClickListener(
      new MainActivityClickListener5(this, target));
  }

  @Override public void reset(T target) {
    target.pannelLayout = null;
  }
}
