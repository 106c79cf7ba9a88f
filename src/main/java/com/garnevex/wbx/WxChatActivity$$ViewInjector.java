/*
 * Binds the chat screen's views into WxChatActivity's fields and attaches its click listeners,
 * through ButterKnife's Finder/Injector contract. Every id is fetched with findRequiredView, which
 * throws when the layout lacks it. A missing view therefore fails while binding, not later as a
 * null field. Six ids get listeners, and three of them (view_photo, view_hongbao, view_transfer)
 * get a listener but no field. reset nulls every stored field and does not touch the listeners on
 * the views.
 */
package com.garnevex.wbx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.WeChat.micro.believe.R;

import unnamed.WxChatBackClickListener;
import unnamed.WxChatEmoticonsClickListener;
import unnamed.WxChatSenderToggleClickListener;
import unnamed.WxChatPhotoClickListener;
import unnamed.WxChatHongbaoClickListener;
import unnamed.WxChatTransferClickListener;

/**
 * Typed on T extends WxChatActivity, so the same binding fills the fields of any subclass instance
 * passed as target.
 */
public class WxChatActivity$$ViewInjector<T extends com.garnevex.wbx.WxChatActivity> implements Injector<T> {

  /**
   * source is the object the views are looked up in and is passed straight to the finder. The
   * quoted strings describe each binding for the finder's error message when an id is absent.
   */
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    target.txtLeft = finder.castView(finder.findRequiredView(source, R.id.txt_left, "field 'txtLeft'"), R.id.txt_left, "field 'txtLeft'");
    target.txtTitle = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'"), R.id.txt_title, "field 'txt_title'");
    View view;
    // A view that is both a field and a click target is looked up once into view, cast into the
    // field, then given a listener built from this injector and the target activity.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new WxChatBackClickListener(this, target));
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.txtRight = finder.castView(finder.findRequiredView(source, R.id.txt_right, "field 'txtRight'"), R.id.txt_right, "field 'txtRight'");
    target.btnSetModeKeyboard = finder.castView(finder.findRequiredView(source, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'"), R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
    target.btnPressToSpeak = finder.castView(finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'btnPressToSpeak'"), R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
    target.editTextContent = finder.castView(finder.findRequiredView(source, R.id.et_sendmessage, "field 'mEditTextContent'"), R.id.et_sendmessage, "field 'mEditTextContent'");
    view = finder.findRequiredView(source, R.id.iv_emoticons_normal, "field 'iv_emoticons_normal' and method 'onClick'");
    target.ivEmoticonsNormal = finder.castView(view, R.id.iv_emoticons_normal, "field 'iv_emoticons_normal'");
    view.setOnClickListener(new WxChatEmoticonsClickListener(this, target));
    target.ivEmoticonsChecked = finder.castView(finder.findRequiredView(source, R.id.iv_emoticons_checked, "field 'iv_emoticons_checked'"), R.id.iv_emoticons_checked, "field 'iv_emoticons_checked'");
    target.edittextLayout = finder.castView(finder.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'"), R.id.edittext_layout, "field 'edittextLayout'");
    // btnMore and btnSend are declared as plain View in the activity, so they are stored without
    // castView.
    target.btnMore = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnSend = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
    target.expressionViewpager = finder.castView(finder.findRequiredView(source, R.id.vPager, "field 'expressionViewpager'"), R.id.vPager, "field 'expressionViewpager'");
    target.emojiIconContainer = finder.findRequiredView(source, R.id.ll_face_container, "field 'emojiIconContainer'");
    target.btnContainer = finder.castView(finder.findRequiredView(source, R.id.ll_btn_container, "field 'btnContainer'"), R.id.ll_btn_container, "field 'btnContainer'");
    // The id btn_set_mode_voice fills the field editHeaderIv. The activity's onClick handles this
    // id by flipping which side sends next.
    view = finder.findRequiredView(source, R.id.btn_set_mode_voice, "field 'edit_header_iv' and method 'onClick'");
    target.editHeaderIv = finder.castView(view, R.id.btn_set_mode_voice, "field 'edit_header_iv'");
    view.setOnClickListener(new WxChatSenderToggleClickListener(this, target));
    target.moreLayout = finder.castView(finder.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
    ((View) finder.findRequiredView(source, R.id.view_photo, "method 'onClick'")).setOnClickListener(new WxChatPhotoClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.view_hongbao, "method 'onClick'")).setOnClickListener(new WxChatHongbaoClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.view_transfer, "method 'onClick'")).setOnClickListener(new WxChatTransferClickListener(this, target));
  }

  /**
   * Clears all 20 stored references so the target no longer holds its views. The three click-only
   * views were never stored, so there is nothing to clear for them.
   */
  @Override
  public void reset(T target) {
    target.txtLeft = null;
    target.txtTitle = null;
    target.imgBack = null;
    target.imgRight = null;
    target.txtRight = null;
    target.btnSetModeKeyboard = null;
    target.btnPressToSpeak = null;
    target.editTextContent = null;
    target.ivEmoticonsNormal = null;
    target.ivEmoticonsChecked = null;
    target.edittextLayout = null;
    target.btnMore = null;
    target.btnSend = null;
    target.expressionViewpager = null;
    target.emojiIconContainer = null;
    target.btnContainer = null;
    target.editHeaderIv = null;
    target.moreLayout = null;
    target.listView = null;
    target.indicator = null;
  }
}
