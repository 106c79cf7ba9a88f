/*
 * Click handler that opens a one-field AlertDialog and writes what is entered into a target
 * TextView. Each click builds a new EditText and dialog. Confirm (InputConfirmClickListener)
 * copies the text plus the suffix into target, and cancel (InputCancelClickListener) does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class InputDialogClickListener implements View.OnClickListener {
    final String suffix;
    final Activity activity;
    final TextView target;
    /**
     * Passed to EditText.setInputType unless it is -1, in which case the EditText keeps its
     * default input type.
     */
    final int inputType;

    public InputDialogClickListener(final Activity activity, final int inputType,
                                    final TextView target, final String suffix) {
        this.activity = activity;
        this.inputType = inputType;
        this.target = target;
        this.suffix = suffix;
    }

    @Override
    public void onClick(View v) {
        final EditText et = new EditText(activity);
        if (inputType != -1) {
            et.setInputType(inputType);
        }
        new AlertDialog.Builder(activity).setView(et)
                .setPositiveButton("确定", new InputConfirmClickListener(this, et))
                .setNegativeButton("取消", new InputCancelClickListener(this))
                .show();
    }
}
