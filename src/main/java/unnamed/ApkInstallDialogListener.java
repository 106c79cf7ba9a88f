/*
 * Handles clicks on a dialog that offers to install a downloaded APK. Code -5 installs the file at
 * apkPath through UpdateApp and then dismisses the dialog, code -7 only dismisses it, and any
 * other code leaves it open.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.common.tools.DialogTools;
import com.garnevex.wbx.update.UpdateApp;

public class ApkInstallDialogListener implements DialogTools.DialogOnClickListener {
    private String apkPath;
    final UpdateApp app;

    public ApkInstallDialogListener(UpdateApp app, String apkPath) {
        this.app = app;
        this.apkPath = apkPath;
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which, int code) {
        switch (code) {
            case -5:
                // Install runs before dismiss, so if install throws, the dialog is not dismissed.
                app.install(apkPath);
                dialog.dismiss();
                break;
            case -7:
                dialog.dismiss();
                break;
        }
    }
}
