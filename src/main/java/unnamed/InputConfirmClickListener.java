/*
 * Positive-button handler for the input dialog. Empty input shows a short toast; otherwise the
 * outer listener's target TextView gets the typed text with the suffix added.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

class InputConfirmClickListener implements DialogInterface.OnClickListener {
    final InputDialogClickListener outer;
    final EditText input;

    InputConfirmClickListener(InputDialogClickListener outer, EditText input) {
        this.outer = outer;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(input.getText().toString())) {
            Toast.makeText(outer.activity, "输入为空", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Example: typing "12" with suffix "%" shows "12%". The text is not trimmed, so input
            // made only of spaces counts as non-empty.
            outer.target.setText(input.getText().toString() + outer.suffix);
        }
    }
}
