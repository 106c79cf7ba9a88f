/*
 * Shows the single hongbao received screen for the profile in WxUserManager.mUser. onCreateView
 * inflates the layout, binds views through ButterKnife, sets the header image and its click, fills
 * the editable name and content fields, and registers a keyboard listener that receives this
 * fragment. The name field is refilled on each resume, and the bindings are cleared in
 * onDestroyView.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;
import com.garnevex.widget.CircleImageView;

import unnamed.SingleReceiveKeyboardListener;

public class SingleHongbaoReceiveFragment extends RootFragment {
    public View focusView;

    @InjectView(R.id.top_bg_layout)
    RelativeLayout topBgLayout;
    @InjectView(R.id.header_iv)
    public CircleImageView headerIv;
    @InjectView(R.id.hongbao_content_tv)
    MEditText contentEdit;
    @InjectView(R.id.hongbao_total_tv)
    TextView totalTv;
    @InjectView(R.id.liuyan_tv)
    TextView liuyanTv;
    @InjectView(R.id.hongbao_who_tv)
    MEditText whoEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_single_hongbao_receive, null);
        // Every bound field is null until this call, so it must precede the setup below.
        ButterKnife.inject(this, root);
        // focusView records the view given focus first, the header image, for code outside the
        // class.
        focusView = headerIv;
        headerIv.requestFocus();
        // Header click and header image both use WxUserManager.mUser, so they show the same
        // profile.
        HeadTools.setHeaderClick(getActivity(), headerIv, WxUserManager.mUser);
        HeadTools.setHeader(headerIv, WxUserManager.mUser.logo, R.drawable.header_he);
        InputTools.setEditName(whoEdit, WxUserManager.mUser,null);
        InputTools.setEditHongbaoContent(contentEdit);
        SoftKeyBoardListener.setListener(getActivity(), new SingleReceiveKeyboardListener(this));
        return root;
    }

    /**
     * Re-reads WxUserManager.mUser on every resume, not only at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        InputTools.setEditName(whoEdit, WxUserManager.mUser, null);
    }

    /**
     * Nulls the six bound fields once the view hierarchy is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
