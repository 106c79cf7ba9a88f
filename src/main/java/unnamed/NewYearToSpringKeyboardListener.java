/*
 * Soft-keyboard watcher for the to-spring screen that moves focus to focusView once the keyboard
 * hides.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearToSpringActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class NewYearToSpringKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final NewYearToSpringActivity activity;

    public NewYearToSpringKeyboardListener(NewYearToSpringActivity host) {
        activity = host;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // Taking focus here pulls it from the field being edited; keyboard shows do nothing.
        activity.focusView.requestFocus();
    }

}
