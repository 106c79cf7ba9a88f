/*
 * Loads the list of user groups for the head image picker. It follows the same sequence as
 * BaseNetFragment without extending it: onCreateView builds the list and a LoadingLayout around
 * it, onActivityCreated requests the users URL and wires a retry click, and becoming visible while
 * in the error state requests again. Replies go to WxHeaderDataListener, and LocalPhotoLoadTask
 * can be started through startLoadHeaders; both are in another package and reach the private list,
 * adapter and user lists only through the static accessors.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.DataProvider;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.constant.MUrlFactory;
import com.garnevex.widget.LoadingLayout;

import java.util.ArrayList;

import unnamed.HeaderFragmentRetryClickListener;
import unnamed.LocalPhotoLoadTask;
import unnamed.WxHeaderDataListener;

/**
 * 请求网络数据的fragment
 *
 */
public class WxHeaderFragment extends RootFragment {
    public String TAG = WxHeaderFragment.class.getSimpleName();
    /**
     * 网络相关设置
     */
    protected boolean mUseCache = true;
    /**
     * 设置是否统计
     */
    protected boolean mStatistics = false;
    public LoadingLayout loadingLayout;
    private ListView listView;
    /**
     * Stays null until something outside the class stores a list through setUserLists.
     */
    private ArrayList<WxUserList> userLists;
    private BaseAdapter adapter;


    public WxHeaderFragment() {
    }

    // Entry points for the listeners and task in another package
    public static BaseAdapter setAdapter(WxHeaderFragment fragment, BaseAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static ArrayList getUserLists(WxHeaderFragment fragment) {
        return fragment.userLists;
    }

    public static ArrayList setUserLists(WxHeaderFragment fragment, ArrayList userLists) {
        fragment.userLists = userLists;
        return userLists;
    }

    public static BaseAdapter getAdapter(WxHeaderFragment fragment) {
        return fragment.adapter;
    }

    public static ListView getListView(WxHeaderFragment fragment) {
        return fragment.listView;
    }

    /**
     * Starts LocalPhotoLoadTask with this fragment and the "img" argument; execute returns at once
     * and the task runs asynchronously.
     */
    public static void startLoadHeaders(WxHeaderFragment fragment) {
        fragment.loadHeaders();
    }

    public String getUrl() {
        return MUrlFactory.getWxUsers();
    }

    public void initViews() {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // The tag is set to the name of BaseNetFragment, not of this class, so log lines carry
        // that name.
        TAG = BaseNetFragment.class.getSimpleName();
        initViews();

        // loadingLayout was created in onCreateView, which runs before this method, so getNetData
        // can use it.
        getNetData();
        if (loadingLayout != null)
            loadingLayout.setErrorClickListener(new HeaderFragmentRetryClickListener(this));
        super.onActivityCreated(savedInstanceState);
    }

    private void loadHeaders() {
        new LocalPhotoLoadTask(this, "img").execute();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Retries only on becoming visible with an error showing.
            if (loadingLayout != null && loadingLayout.isError)
                getNetData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_header_list, null);
        listView = (ListView) root.findViewById(R.id.list_view);
        // The LoadingLayout wraps listView, and it must exist before getNetData runs in
        // onActivityCreated.
        loadingLayout = new LoadingLayout(getActivity(), listView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mStatistics) {
            }
        } catch (Exception e) {// 捕捉特殊情况
            LogManager.e(TAG, "refreshData", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mStatistics) {
            }
        } catch (Exception e) {
            LogManager.e(TAG, "refreshData", e);
        }
    }

    /**
     * getUrl always returns the users URL here, so the null branch is not taken unless getUrl is
     * overridden; the reply arrives asynchronously through WxHeaderDataListener.
     */
    public void getNetData() {
        String url = getUrl();
        if (url == null) {
            loadingLayout.hide();
        } else {
            loadingLayout.showLoading();
            LogManager.d(TAG, "url " + url);
            // mUseCache is true here, unlike the false default in BaseNetFragment.
            DataProvider.getInstance()
                    .getData(url, mUseCache, new WxHeaderDataListener(this));
        }
    }

    public void onNoData() {

    }
}
