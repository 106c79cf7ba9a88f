/*
 * Dialog button handler that dismisses the dialog and then finishes the Activity held by the given
 * UpdateApp.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.update.UpdateApp;

public class UpdateExitClickListener implements DialogInterface.OnClickListener {
    final UpdateApp app;

    public UpdateExitClickListener(UpdateApp app) {
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UpdateApp.getActivity(app).finish();
    }
}
