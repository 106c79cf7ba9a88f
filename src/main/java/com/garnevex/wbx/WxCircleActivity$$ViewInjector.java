/*
 * Looks up each annotated view of a WxCircleActivity by id, casts it to the target field's type
 * and stores it there, then attaches click listeners to the more, agree and comment buttons.
 * inject must run after the activity's content view is set, because every lookup is required.
 * reset clears the thirteen injected fields so the activity no longer references those views.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.CircleMoreClickListener;
import unnamed.CircleLikeClickListener;
import unnamed.CircleCommentClickListener;

public class WxCircleActivity$$ViewInjector<T extends WxCircleActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, with the quoted description in its message;
    // castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.header_iv, "field 'headerIv'");
    target.headerIv = finder.castView(view, R.id.header_iv, "field 'headerIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.img_grid, "field 'imgGrid'");
    target.imgGrid = finder.castView(view, R.id.img_grid, "field 'imgGrid'");
    view = finder.findRequiredView(source, R.id.more_iv, "field 'moreTv' and method 'onClick'");
    target.moreIv = finder.castView(view, R.id.more_iv, "field 'moreTv'");
    // The same view both fills moreIv and gets a listener built with this injector and the target.
    view.setOnClickListener(
      new CircleMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.titleTv = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.more_layout, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.more_layout, "field 'moreLayout'");
    view = finder.findRequiredView(source, R.id.agree_layout, "field 'agreeLayout'");
    target.agreeLayout = finder.castView(view, R.id.agree_layout, "field 'agreeLayout'");
    view = finder.findRequiredView(source, R.id.space_layout, "field 'space_layout'");
    // No cast here because spaceLayout is declared as a plain View.
    target.spaceLayout = view;
    view = finder.findRequiredView(source, R.id.agree_container_layout, "field 'agree_container_layout'");
    target.agreeContainerLayout = finder.castView(view, R.id.agree_container_layout, "field 'agree_container_layout'");
    view = finder.findRequiredView(source, R.id.comment_container_layout, "field 'commentContainerLayout'");
    target.commentContainerLayout = finder.castView(view, R.id.comment_container_layout, "field 'commentContainerLayout'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'commentLayout'");
    target.commentLayout = finder.castView(view, R.id.comment_layout, "field 'commentLayout'");
    // agree_tv and comment_tv only receive listeners; no field holds them, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.agree_tv, "method 'onClick'");
    view.setOnClickListener(
      new CircleLikeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.comment_tv, "method 'onClick'");
    view.setOnClickListener(
      new CircleCommentClickListener(this, target));
  }

  /**
   * Only field references are nulled; listeners attached in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.headerIv = null;
    target.nameTv = null;
    target.contentTv = null;
    target.imgGrid = null;
    target.moreIv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.moreLayout = null;
    target.agreeLayout = null;
    target.spaceLayout = null;
    target.agreeContainerLayout = null;
    target.commentContainerLayout = null;
    target.commentLayout = null;
  }
}
