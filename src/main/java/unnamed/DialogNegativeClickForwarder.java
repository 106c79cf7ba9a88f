/*
 * Forwards a dialog click to a DialogOnClickListener with the extra code -7, the same code
 * DialogClickForwarderA7 sends.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.common.tools.DialogTools.DialogOnClickListener;

public final class DialogNegativeClickForwarder
        implements DialogInterface.OnClickListener {
    final DialogOnClickListener listener;

    public DialogNegativeClickForwarder(DialogOnClickListener dialogOnClickListener) {
        this.listener = dialogOnClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.listener != null) {
            this.listener.onDialogClick(dialogInterface, which, -7);
        }
    }
}
