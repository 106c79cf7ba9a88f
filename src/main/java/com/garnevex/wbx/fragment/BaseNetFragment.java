/*
 * Abstract base for a fragment that requests one URL when its activity is created and passes the
 * reply to a NetDataResponseListener built around this fragment. Subclasses supply the URL, the
 * response Type and the view setup. onActivityCreated runs initViews, then getNetData, then wires
 * the loading layout's error click to a retry listener, all before calling super. When the
 * fragment becomes visible again while the loading layout is in its error state, the request is
 * sent again.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;

import com.garnevex.common.DataProvider;
import com.garnevex.common.tools.LogManager;
import com.garnevex.widget.LoadingLayout;

import java.lang.reflect.Type;

import unnamed.BaseNetRetryClickListener;
import unnamed.NetDataResponseListener;

/**
 * 请求网络数据的fragment
 *
 */
public abstract class BaseNetFragment<T> extends RootFragment {
    public String TAG = BaseNetFragment.class.getSimpleName();
    /**
     * 网络相关设置
     */
    protected boolean mUseCache = false;
    /**
     * 设置是否统计
     */
    protected boolean mStatistics = false;
    public LoadingLayout loadingLayout;

    public BaseNetFragment() {
    }


    public abstract Type getType();

    public abstract String getUrl();

    public abstract void onRequestSuccess(T response);

    public abstract void initViews();

    /**
     * initViews must assign loadingLayout before getNetData runs, because getNetData calls it
     * without a null check.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        TAG = BaseNetFragment.class.getSimpleName();
        initViews();
        getNetData();
        if (loadingLayout != null)
            loadingLayout.setErrorClickListener(new BaseNetRetryClickListener(this));
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Retries only on becoming visible with an error showing; a successful or still-loading layout
     * is left alone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (loadingLayout != null && loadingLayout.isError)
                getNetData();
        }
        super.setUserVisibleHint(isVisibleToUser);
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
     * A null URL skips the request and only hides the loading layout; otherwise the loading state
     * is shown first and the reply arrives asynchronously through the listener.
     */
    public void getNetData() {
        String url = getUrl();
        if (url == null) {
            loadingLayout.hide();
            return;
        }
        loadingLayout.showLoading();
        LogManager.d(TAG, "url " + url);
        // mUseCache is false unless a subclass changes it, so by default DataProvider is asked not
        // to use its cache.
        DataProvider.getInstance()
                .getData(url, mUseCache, new NetDataResponseListener(this));
    }

    public void onNoData() {

    }
}
