/*
 * Builds the group hongbao detail screen in one of two layouts chosen by the "type" argument: SEND
 * shows the profile in WxUserManager.mMe, RECEIVE the one in WxUserManager.mUser. onCreateView
 * inflates the layout, binds views through ButterKnife, fills the header and editable name,
 * attaches click, keyboard and scroll listeners, then adds generated rows to itemsLayout. Listener
 * classes in another package reach the private updateTitleBg, addItem and hideLastDivider through
 * the static entry points. Those entry points read view fields that ButterKnife.reset nulls in
 * onDestroyView, so they need a live view.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.constant.WbxConstant;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;

import unnamed.GroupHongbaoKeyboardListener;
import unnamed.GroupHongbaoTouchListener;
import unnamed.GroupHongbaoToggleListener;
import unnamed.GroupMemberLongClickListener;

public class GroupHongbaoSendFragment extends RootFragment {
    /**
     * Values for the "type" argument; any value other than SEND is handled as RECEIVE.
     */
    public static final int SEND = 0;
    public static final int RECEIVE = 1;

    @InjectView(R.id.header_iv)
    ImageView headerIv;
    @InjectView(R.id.hongbao_ping_iv)
    public View pingIv;
    @InjectView(R.id.hongbao_after_tv)
    View afterTv;
    @InjectView(R.id.items_layout)
    public LinearLayout itemsLayout;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.hongbao_who_tv)
    MEditText whoEdit;
    /**
     * Read from the arguments in onCreateView and used again in onResume, so newInstance must have
     * been used to create the fragment.
     */
    private int type;
    /**
     * Public so code outside the class can see which view was given focus; it starts as headerIv.
     */
    public View focusView;

    // Entry points for the listeners in another package
    public static void updateTitleBgOf(GroupHongbaoSendFragment fragment) {
        fragment.updateTitleBg();
    }

    public static void addItemTo(GroupHongbaoSendFragment fragment) {
        fragment.addItem();
    }

    public static void hideLastDividerOf(GroupHongbaoSendFragment fragment) {
        fragment.hideLastDivider();
    }

    /**
     * Stores the type in the arguments Bundle rather than a field, so it is still available when
     * the system recreates the fragment.
     */
    public static GroupHongbaoSendFragment newInstance(int type) {
        GroupHongbaoSendFragment f = new GroupHongbaoSendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        View root;
        // Picks the layout; both layouts must contain every id the injector binds, since binding
        // fails on a missing one.
        if (type == SEND)
            root = inflater.inflate(R.layout.fragment_group_hongbao_send, null);
        else
            root = inflater.inflate(R.layout.fragment_group_hongbao_receive, null);
        // Must run before any use of headerIv, whoEdit, afterTv or scrollView below, which are
        // null until injected.
        ButterKnife.inject(this, root);
        if (type == SEND) {
            HeadTools.setHeader(headerIv, WxUserManager.mMe.logo, R.drawable.header_he);
            InputTools.setEditName(whoEdit, WxUserManager.mMe, null);
        } else {
            HeadTools.setHeader(headerIv, WxUserManager.mUser.logo, R.drawable.header_he);
            InputTools.setEditName(whoEdit, WxUserManager.mUser, null);
        }

        focusView = headerIv;
        focusView.requestFocus();
        // The same user passed to setHeader above is passed here, keeping header image and header
        // click tied to one profile.
        HeadTools.setHeaderClick(getActivity(), headerIv, type == SEND ? WxUserManager.mMe : WxUserManager.mUser);
        afterTv.setOnClickListener(new GroupHongbaoToggleListener(this));
        SoftKeyBoardListener.setListener(getActivity(), new GroupHongbaoKeyboardListener(this));
        scrollView.setOnTouchListener(new GroupHongbaoTouchListener(this));
        // Runs last so itemsLayout is bound and the listeners are in place before rows are added.
        initItems();

        return root;
    }

    /**
     * Refills the name from WxUserManager on every resume, not only at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (type == SEND) {
            InputTools.setEditName(whoEdit, WxUserManager.mMe, null);
        } else {
            InputTools.setEditName(whoEdit, WxUserManager.mUser, null);
        }
    }

    /**
     * The host activity must be a WxHongbaoDetailActiivty, as the cast fails otherwise. A scroll
     * offset of 11 or more pixels gives a red title background; 0 to 10 gives a transparent one.
     */
    private void updateTitleBg() {
        if (scrollView.getScrollY() > 10 ) {
            ((WxHongbaoDetailActiivty) getActivity()).setTitleBg(R.color.wx_red);
        } else {
            ((WxHongbaoDetailActiivty) getActivity()).setTitleBg(R.color.transparent);
        }
    }


    /**
     * With HONGBAO_ITEM_SIZE of 3, adds three rows and then hides the divider of the bottom one.
     */
    private void initItems() {
        for (int i = 0; i < WbxConstant.HONGBAO_ITEM_SIZE; i++) {
            addItem();
        }
        hideLastDivider();


    }

    /**
     * Does nothing on an empty layout; otherwise hides the divider of the last child, which each
     * row view must contain.
     */
    private void hideLastDivider() {
        if (itemsLayout.getChildCount() > 0) {
            View view = itemsLayout.getChildAt(itemsLayout.getChildCount() - 1);
            // 最后面的一条数据不需要下划线
            view.findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }

    /**
     * Creates one row with a random amount, a name from InputTools, the current time as "MM月dd日
     * HH:mm" and a clickable small header.
     */
    private void addItem() {
        // Inflating with itemsLayout as parent but attachToRoot false gives the row the parent's
        // layout params without adding it yet.
        View itemView = getActivity().getLayoutInflater().inflate(R.layout.hongbao_item_detail, itemsLayout, false);
        TextView totalTv = (TextView) itemView.findViewById(R.id.total_tv);
        totalTv.setText(DoubleUtils.formatD(InputTools.getRandomDouble()));

        // 设置who
        TextView whoTv = (TextView) itemView.findViewById(R.id.who_tv);
        whoTv.setText(InputTools.getReceiverName());
        TextView timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        timeTv.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));

        ImageView headerIvSmall = (ImageView) itemView.findViewById(R.id.header_iv_small);
        HeadTools.setHeaderClick(getActivity(), headerIvSmall, null);

        // Index 0 puts each new row on top, so the bottom row stays the first one added; after
        // initItems, later rows added through addItemTo leave the hidden divider on the correct
        // row.
        itemsLayout.addView(itemView, 0);
        // The long-click listener gets both the fragment and this row view.
        itemView.setOnLongClickListener(new GroupMemberLongClickListener(this, itemView));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
