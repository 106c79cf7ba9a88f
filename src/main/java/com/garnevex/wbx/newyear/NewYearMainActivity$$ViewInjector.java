/*
 * Binds NewYearMainActivity's two stored menu views and attaches a click listener to each of the
 * four menu entries. Every listener receives both this injector and the target activity.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.NewYearMainSpringPartyMenuClickListener;
import unnamed.NewYearMainSpringPartyClickListener;
import unnamed.NewYearMainIdleClickListener;
import unnamed.NewYearMainComingCallClickListener;

public class NewYearMainActivity$$ViewInjector<T extends NewYearMainActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newyear_springparty_menu, "field 'newyear_springparty_menu' and method 'onClick'");
    target.springpartyMenu = view;
    view.setOnClickListener(
      new NewYearMainSpringPartyMenuClickListener(this, target));
    view = finder.findRequiredView(source, R.id.newyear_springparty, "field 'newyear_springparty' and method 'onClick'");
    target.springparty = view;
    view.setOnClickListener(
      new NewYearMainSpringPartyClickListener(this, target));
    // The idle and coming-call entries only get listeners. No field keeps them, so reset has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.newyear_idle, "method 'onClick'");
    view.setOnClickListener(
      new NewYearMainIdleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.newyear_comingcall, "method 'onClick'");
    view.setOnClickListener(
      new NewYearMainComingCallClickListener(this, target));
  }

  /**
   * Only the two stored fields are cleared; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.springpartyMenu = null;
    target.springparty = null;
  }
}
