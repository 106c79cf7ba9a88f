/*
 * Forwards a dialog click to a DialogOnClickListener with the extra code -6, the same code
 * DialogClickForwarderA6 sends.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.common.tools.DialogTools.DialogOnClickListener;

public final class DialogNeutralClickForwarder
        implements DialogInterface.OnClickListener {
    final DialogOnClickListener listener;

    public DialogNeutralClickForwarder(DialogOnClickListener dialogOnClickListener) {
        this.listener = dialogOnClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.listener != null) {
            this.listener.onDialogClick(dialogInterface, which, -6);
        }
    }
}
