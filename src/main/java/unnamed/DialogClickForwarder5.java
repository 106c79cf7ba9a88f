package unnamed;

import android.content.DialogInterface;

import com.garnevex.common.tools.DialogTools.DialogOnClickListener;

public final class DialogClickForwarder5
        implements DialogInterface.OnClickListener {
    final DialogOnClickListener listener;

    public DialogClickForwarder5(DialogOnClickListener dialogOnClickListener) {
        this.listener = dialogOnClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int position) {
        if (this.listener != null) {
            // Adds the fixed code -5 so the receiver can tell this button apart. With a null
            // listener the click does nothing.
            this.listener.onDialogClick(dialogInterface, position, -5);
        }
    }
}
