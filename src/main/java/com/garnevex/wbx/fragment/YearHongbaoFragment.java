/*
 * Shows a list of year hongbao records in either send or receive style, chosen by the "type"
 * argument that newInstance stores. onCreateView inflates the matching layout and binds the views.
 * It fills the header and name from WxUserManager.mMe, registers listeners, then adds three rows.
 * Each row gets a random amount, a receiver name, today's date and a random count. Rows are
 * inserted at the top of itemsLayout, so the divider that gets hidden belongs to the bottom row.
 * The static addItemTo and hideLastDividerOf expose the private row methods to outside callers
 * such as listeners.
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
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;
import com.garnevex.wbx.view.MNumEditText;

import java.util.Random;

import unnamed.YearHongbaoClickListener;
import unnamed.YearHongbaoKeyboardListener;
import unnamed.YearHongbaoTypeToggleTouchListener;
import unnamed.YearHongbaoTypeToggleClickListener;
import unnamed.YearHongbaoNumFocusListener;
import unnamed.YearHongbaoLongClickListener;

public class YearHongbaoFragment extends RootFragment {
    /**
     * Values for the type argument; any value other than SEND is handled as receive.
     */
    public static final int SEND = 0;
    public static final int RECEIVE = 1;
    private int type;
    /**
     * Public so outside listeners can reach it; it starts as the header image, which requests
     * focus when the view is built.
     */
    public View focusView;
    @InjectView(R.id.header_iv)
    ImageView headerIv;
    @InjectView(R.id.hongbao_who_tv)
    MEditText hongbaoWhoEdit;
    @InjectView(R.id.hongbao_after_tv)
    View hongbaoAfterView;
    @InjectView(R.id.items_layout)
    public LinearLayout itemsLayout;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Keeps type in the arguments bundle, which onCreateView reads back, so the fragment must be
     * created here and not with the bare constructor.
     */
    public static YearHongbaoFragment newInstance(int type) {
        YearHongbaoFragment f = new YearHongbaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    public static void hideLastDividerOf(YearHongbaoFragment fragment) {
        fragment.hideLastDivider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        View view = null;
        if (type == SEND) {
            view = inflater.inflate(R.layout.fragment_year_hongbao_send, null);
        } else {
            view = inflater.inflate(R.layout.fragment_year_hongbao_receive, null);
        }
        // Binding must happen before any of the fields below are used.
        ButterKnife.inject(this, view);
        focusView = headerIv;
        focusView.requestFocus();
        // Requires WxUserManager.mMe to be set before this fragment is shown.
        HeadTools.setHeaderClick(getActivity(), headerIv, WxUserManager.mMe);
        HeadTools.setHeader(headerIv, WxUserManager.mMe.logo, R.drawable.header_he);
        InputTools.setEditName(hongbaoWhoEdit, WxUserManager.mMe, null);

        hongbaoAfterView.setOnClickListener(new YearHongbaoClickListener(this));

        SoftKeyBoardListener.setListener(getActivity(), new YearHongbaoKeyboardListener(this));
        addInitialItems();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the current user's name each time the fragment returns to the foreground, not
        // only on creation.
        InputTools.setEditName(hongbaoWhoEdit, WxUserManager.mMe, null);
    }

    /**
     * Three rows are added first; the divider is hidden only afterwards, once the bottom row is
     * known.
     */
    private void addInitialItems() {
        for (int i = 0; i < 3; i++) {
            addItem();
        }
        hideLastDivider();
    }

    /**
     * Hides the divider of the last child, which is the bottom row. The count check skips an empty
     * list. Later addItem calls insert at index 0, so the bottom row and its hidden divider stay
     * in place.
     */
    private void hideLastDivider() {
        if (itemsLayout.getChildCount() > 0)
            itemsLayout.getChildAt(itemsLayout.getChildCount() - 1).findViewById(R.id.divider).setVisibility(View.GONE);
    }

    public static void addItemTo(YearHongbaoFragment fragment) {
        fragment.addItem();
    }

    private void addItem() {
        // Inflated with itemsLayout as parent so it gets that layout's params, but it is not
        // attached yet; it is added at index 0 at the end.
        View view = getActivity().getLayoutInflater().inflate(R.layout.hongbao_item_year, itemsLayout, false);
        final TextView countDesView = (TextView) view.findViewById(R.id.count_des_tv);
        TextView totalView = (TextView) view.findViewById(R.id.total_tv);


        // The random total is formatted through DoubleUtils before display.
        totalView.setText(DoubleUtils.formatD(InputTools.getRandomDouble()));

        TextView whoView = (TextView) view.findViewById(R.id.who_tv);
        whoView.setText(InputTools.getReceiverName());

        TextView timeView = (TextView) view.findViewById(R.id.time_tv);
        timeView.setText(DateFormat.getCurrentTime("MM-dd"));

        final MNumEditText countView = (MNumEditText) view.findViewById(R.id.count_tv);
        // The random count is turned into text by appending an empty string.
        countView.setText(InputTools.getRandomHongCount() + "");


        // Builds the count suffix from the count text, for example a count of 5 gives "/5个".
        try {
            countDesView.setText("/" + countView.getText().toString() + "个");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type == SEND) {
            // nextInt(2) yields 0 or 1, and % 2 leaves it unchanged. 0 shows "普通红包" and 1 shows
            // "拼手气红包", replacing the receiver name set above.
            int rand = new Random().nextInt(2);
            whoView.setText(rand % 2 == 0 ? "普通红包" : "拼手气红包");
            whoView.setOnTouchListener(new YearHongbaoTypeToggleTouchListener(this, whoView));
            whoView.setOnClickListener(new YearHongbaoTypeToggleClickListener(this, whoView));

            // Count fields are shown only in send mode; the focus listener gets both views so it
            // can work with the count and its suffix together.
            countDesView.setVisibility(View.VISIBLE);
            countView.setVisibility(View.VISIBLE);
            countView.addOnFocusListener(new YearHongbaoNumFocusListener(this, countDesView, countView));
        } else {
            countDesView.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
        }
        // Index 0 puts the newest row at the top of the list.
        itemsLayout.addView(view, 0);
        view.setOnLongClickListener(new YearHongbaoLongClickListener(this, view));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
