/*
 * Dialog key listener that returns false for every key, so the dialog's default key handling, such
 * as back, still runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PassThroughKeyListener
        implements DialogInterface.OnKeyListener {
    public boolean onKey(DialogInterface oDialogInterface, int iKeyCode, KeyEvent keyEvent) {
        return false;
    }
}
