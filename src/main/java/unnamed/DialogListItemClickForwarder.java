/*
 * Forwards a dialog list click, together with the selected index, to a DialogOnClickListener,
 * adding the code -10.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.common.tools.DialogTools.DialogOnClickListener;

public final class DialogListItemClickForwarder
        implements DialogInterface.OnClickListener {
    final DialogOnClickListener listener;

    public DialogListItemClickForwarder(DialogOnClickListener dialogOnClickListener) {
        this.listener = dialogOnClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // There is no null check, so the listener must not be null or the click throws.
        this.listener.onDialogClick(dialogInterface, which, -10);
    }
}
