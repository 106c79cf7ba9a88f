/*
 * Soft-keyboard watcher for the idle screen: a keyboard hide moves focus to focusView, and a
 * keyboard show is ignored.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearIdleActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class NewYearIdleKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final NewYearIdleActivity activity;

    public NewYearIdleKeyboardListener(NewYearIdleActivity host) {
        activity = host;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // This pulls focus away from the field that was being edited.
        activity.focusView.requestFocus();
    }

}
