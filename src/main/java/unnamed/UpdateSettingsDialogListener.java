/*
 * Handles three button codes of an update dialog. -5 opens the package_url of UpdateApp's current
 * version info and dismisses the dialog, -6 only dismisses it, and -7 opens the system Settings
 * screen. Other codes are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.garnevex.common.tools.DialogTools;
import com.garnevex.wbx.update.UpdateApp;

public class UpdateSettingsDialogListener implements DialogTools.DialogOnClickListener {
    final UpdateApp app;

    public UpdateSettingsDialogListener(UpdateApp app) {
        this.app = app;
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which, int code) {
        switch (code) {
            case -5:
                UpdateApp.dispatchOpenUrl(app, UpdateApp.getActivity(app), UpdateApp.getVersionInfo(app).package_url);
                dialog.dismiss();
                break;
            case -6:
                dialog.dismiss();
                break;
            case -7:
                // There is no dismiss on this path, so the dialog is still showing when the user
                // comes back from Settings.
                UpdateApp.getActivity(app).startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }
}
