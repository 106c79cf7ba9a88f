/*
 * Receives the reply to UpdateApp's update request. With no data, the error code goes to
 * UpdateApp.dispatchErrorMessage. With data, the result's string form is parsed by Gson into an
 * UpdateResult; its random value and chunwan_flag are stored globally, and then the result is
 * dispatched with the original launch type and source.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.garnevex.common.DataListener;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.update.UpdateApp;
import com.garnevex.wbx.update.UpdateResult;

import config.MyConfig;

public class UpdateDataListener implements DataListener {
    final String source;
    final UpdateApp app;
    final UpdateApp.LAUNCH_TYPE type;
    final Activity activity;

    public UpdateDataListener(final UpdateApp app, final Activity activity, final UpdateApp.LAUNCH_TYPE type,
                              final String source) {
        this.app = app;
        this.activity = activity;
        this.type = type;
        this.source = source;
    }

    @Override
    public void onNoData(int error) {
        UpdateApp.dispatchErrorMessage(app, activity, type, error);
    }

    @Override
    public void onDataReady(Object result) {
        try {
            LogManager.d("UpdateApp", "result--->" + result);
            // A null result throws here; the exception is logged and reported as a data error.
            UpdateResult updateResult = new Gson().fromJson(result.toString(), UpdateResult.class);
            // Gson returns null for empty input; in that case nothing is dispatched and no error
            // is reported.
            if (updateResult != null) {
                UpdateApp.randomTime = updateResult.random;
                // Saved in MyConfig before dispatch, so code run by dispatchResult can already
                // read it.
                MyConfig.setNormalValue("chunwan_flag", updateResult.chunwan_flag);
                UpdateApp.dispatchResult(app, activity, type, updateResult, source);
            }
        } catch (Exception e) {
            LogManager.e("UpdateApp", "updateApp", e);
            // Parse failures are reported with error code 0.
            UpdateApp.dispatchErrorMessage(app, activity, type, 0);
        }
    }
}
