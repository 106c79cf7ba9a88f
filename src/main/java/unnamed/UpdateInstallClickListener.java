/*
 * Dialog button handler that opens the package_url from the given VersionInfo through
 * UpdateApp.dispatchOpenUrl, then dismisses the dialog and finishes the UpdateApp's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.common.bean.VersionInfo;
import com.garnevex.wbx.update.UpdateApp;

public class UpdateInstallClickListener implements DialogInterface.OnClickListener {
    final UpdateApp app;
    final VersionInfo info;

    public UpdateInstallClickListener(UpdateApp app, VersionInfo info) {
        this.app = app;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateApp.dispatchOpenUrl(app, UpdateApp.getActivity(app), info.package_url);
        dialog.dismiss();
        UpdateApp.getActivity(app).finish();
    }
}
