/*
 * Negative-button handler for the dialog built by InputDialogClickListener. It does nothing, so
 * the target text stays unchanged.
 */
package unnamed;

import android.content.DialogInterface;

class InputCancelClickListener implements DialogInterface.OnClickListener {
    final InputDialogClickListener outer;

    InputCancelClickListener(InputDialogClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
