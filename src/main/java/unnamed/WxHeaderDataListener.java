/*
 * Callback for the header list request. It parses the JSON response into user groups, then shows
 * an empty state or installs a new adapter on the fragment's list and starts loading headers. Any
 * exception while parsing or binding ends in the same error view as a failed request.
 */
package unnamed;

import com.google.gson.Gson;
import com.garnevex.common.DataListener;
import com.garnevex.common.bean.JsonListData;
import com.garnevex.common.constant.HttpConstant;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.adapter.WxHeaderAdatper;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.fragment.WxHeaderFragment;

public class WxHeaderDataListener implements DataListener {

    final WxHeaderFragment fragment;

    public WxHeaderDataListener(WxHeaderFragment host) {
        fragment = host;
    }

    @Override
    public void onDataReady(Object response) {
        try {
            fragment.loadingLayout.hide();
            JsonListData<WxUserList> userLists = new Gson().fromJson(response.toString(), new WxHeaderDataTypeToken(this).getType());
            LogManager.d(fragment.TAG, response.toString());
            // An error code other than 0 or DATA_NULL shows the server's message. DATA_NULL, a
            // null list or an empty list also show the empty view.
            if (userLists.error_code != 0 && userLists.error_code != HttpConstant.ResultCode.DATA_NULL) {
                fragment.loadingLayout.showEmpty(userLists.error_msg);
            } else if (userLists.error_code == HttpConstant.ResultCode.DATA_NULL || userLists.data == null || userLists.data.size() == 0) {
                fragment.loadingLayout.showEmpty(userLists.error_msg);
            } else {
                // Stores the list in the fragment, where LocalPhotoLoadTask appends its local
                // group once the list is set.
                WxHeaderFragment.setUserLists(fragment, userLists.data);
                WxHeaderFragment.setAdapter(fragment, new WxHeaderAdatper(fragment.getActivity(), userLists.data));
                WxHeaderFragment.getListView(fragment).setAdapter(WxHeaderFragment.getAdapter(fragment));
                WxHeaderFragment.startLoadHeaders(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The argument 0 only routes to the error display; onNoData does not read it.
            onNoData(0);
        }
    }

    @Override
    public void onNoData(int error) {
        fragment.loadingLayout.showError();
    }

}
