/*
 * Keyboard listener for WxTransferActivity that moves focus to focusView whenever the soft
 * keyboard hides, taking it off the input.
 */
package unnamed;

import com.garnevex.wbx.WxTransferActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class TransferKeyboardHideListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final WxTransferActivity activity;

    public TransferKeyboardHideListener(WxTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        activity.focusView.requestFocus();
    }

}
