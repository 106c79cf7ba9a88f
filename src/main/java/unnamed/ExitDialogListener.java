/*
 * Click handler that closes the dialog and then finishes the main activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed first, while its activity is still running.
        dialogInterface.dismiss();
        activity.finish();
    }
}
