/*
 * Turns a network reply into a BaseNetFragment state. It hides the loading layout and parses the
 * reply text with Gson into the fragment's getType. The outcome is one of three: the empty view
 * with the server's message, onRequestSuccess with the data, or the error view through onNoData.
 */
package unnamed;

import com.google.gson.Gson;
import com.garnevex.common.DataListener;
import com.garnevex.common.bean.JsonData;
import com.garnevex.common.constant.HttpConstant;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.fragment.BaseNetFragment;

public class NetDataResponseListener implements DataListener {

    final BaseNetFragment fragment;

    public NetDataResponseListener(BaseNetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataReady(Object result) {
        try {
            fragment.loadingLayout.hide();
            Gson gson = new Gson();
            JsonData json = gson.fromJson(result.toString(), fragment.getType());
            LogManager.d(fragment.TAG, result.toString());

            // A code that is neither 0 nor DATA_NULL stops here, and error_msg is shown as the
            // empty text.
            if (json.error_code != 0 && json.error_code != HttpConstant.ResultCode.DATA_NULL) {
                fragment.loadingLayout.showEmpty(json.error_msg);
                return;
            }

            // Code 0 with null data is treated the same as DATA_NULL.
            if (json.error_code == HttpConstant.ResultCode.DATA_NULL || json.data == null) {
                fragment.loadingLayout.showEmpty(json.error_msg);
                return;
            }

            fragment.onRequestSuccess(json.data);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as unparsable text or a null result, falls through to the same
            // error path as a request that returned nothing.
            onNoData(0);
        }
    }

    @Override
    public void onNoData(int times) {
        fragment.loadingLayout.showError();
        fragment.onNoData();
    }

}
