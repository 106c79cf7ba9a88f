package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ConsumeKeyListener
        implements DialogInterface.OnKeyListener {
    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent) {
        // Returning true consumes every key, Back included, so keys cannot close the dialog.
        return true;
    }
}
