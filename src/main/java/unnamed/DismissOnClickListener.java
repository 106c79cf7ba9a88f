/*
 * Dismisses the clicked dialog. Any exception thrown by dismiss is dropped.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnClickListener
        implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface oDialogInterface, int iIndex) {
        try {
            oDialogInterface.dismiss();
        } catch (Exception e) {
        }
    }
}
