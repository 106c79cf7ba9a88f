/*
 * Key listener that returns true for every key, so the dialog treats all keys, back included, as
 * handled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ConsumeKeyListener
        implements DialogInterface.OnKeyListener {
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
