/*
 * When the soft keyboard hides, focus moves to the fragment's focusView, so a number field that
 * held focus loses it and YearHongbaoNumFocusListener refreshes its label.
 */
package unnamed;

import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class YearHongbaoKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final YearHongbaoFragment fragment;

    public YearHongbaoKeyboardListener(YearHongbaoFragment host) {
        fragment = host;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        fragment.focusView.requestFocus();
    }

}
