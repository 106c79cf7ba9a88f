/*
 * Shows the single hongbao sent screen for the profile in WxUserManager.mMe. onCreateView inflates
 * the layout, binds views through ButterKnife, sets up the large and small header images, fills
 * the editable name and content fields, registers a keyboard listener that receives this fragment,
 * and stamps the current time. The name is refilled on each resume, and the bindings are cleared
 * in onDestroyView.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;

import unnamed.SingleSendAmountKeyboardListener;

public class SingleHongbaoSendFragment extends RootFragment {
    @InjectView(R.id.liuyan_tv)
    public TextView liuyanTv;
    @InjectView(R.id.item_total_tv)
    public TextView itemTotalTv;
    @InjectView(R.id.hongbao_content_tv)
    MEditText contentEdit;
    @InjectView(R.id.header_iv)
    ImageView headerIv;
    @InjectView(R.id.header_iv_small)
    ImageView headerSmallIv;
    @InjectView(R.id.hongbao_who_tv)
    MEditText whoEdit;
    public View focusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_single_hongbao_send, null);
        // Every bound field is null until this call, so it must precede the setup below.
        ButterKnife.inject(this, root);

        focusView = headerIv;
        focusView.requestFocus();
        // The small header gets a click with a null user, while the large header below is tied to
        // WxUserManager.mMe.
        HeadTools.setHeaderClick(getActivity(), headerSmallIv, null);
        HeadTools.setHeaderClick(getActivity(), headerIv, WxUserManager.mMe);

        HeadTools.setHeader(headerIv, WxUserManager.mMe.logo, R.drawable.header_he);
        InputTools.setEditName(whoEdit, WxUserManager.mMe,null);
        InputTools.setEditHongbaoContent(contentEdit);
        SoftKeyBoardListener.setListener(getActivity(), new SingleSendAmountKeyboardListener(this));

        // time_tv is looked up directly rather than injected, and is set once at creation with the
        // "MM月dd日 HH:mm" pattern.
        TextView timeTv = (TextView) root.findViewById(R.id.time_tv);
        timeTv.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads WxUserManager.mMe on every resume, not only at creation.
        InputTools.setEditName(whoEdit, WxUserManager.mMe, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
