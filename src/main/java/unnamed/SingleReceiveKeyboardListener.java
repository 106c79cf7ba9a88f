/*
 * Keyboard listener for SingleHongbaoReceiveFragment that moves focus to focusView whenever the
 * soft keyboard hides, taking focus off the input.
 */
package unnamed;

import com.garnevex.wbx.fragment.SingleHongbaoReceiveFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class SingleReceiveKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final SingleHongbaoReceiveFragment fragment;

    public SingleReceiveKeyboardListener(SingleHongbaoReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        fragment.focusView.requestFocus();
    }

}
