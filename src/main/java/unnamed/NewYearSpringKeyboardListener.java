/*
 * Soft-keyboard watcher for the spring screen that moves focus to focusView when the keyboard
 * hides.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearSpringActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class NewYearSpringKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final NewYearSpringActivity activity;

    public NewYearSpringKeyboardListener(NewYearSpringActivity host) {
        activity = host;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // This takes focus from the field being edited; keyboard shows are ignored.
        activity.focusView.requestFocus();
    }

}
