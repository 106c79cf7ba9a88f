/*
 * Soft-keyboard watcher for the coming-call screen; it does nothing when the keyboard appears.
 */
package unnamed;

import com.garnevex.wbx.newyear.NewYearComingCallActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class NewYearComingCallKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final NewYearComingCallActivity activity;

    public NewYearComingCallKeyboardListener(NewYearComingCallActivity host) {
        activity = host;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // Asks headerIv to take focus when the keyboard hides, which pulls focus from the field
        // that was being edited.
        activity.headerIv.requestFocus();
    }

}
