/*
 * Soft-keyboard listener for the circle activity that acts only when the keyboard hides, moving
 * focus to titleTv so the input loses it.
 */
package unnamed;

import com.garnevex.wbx.WxCircleActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class CircleKeyboardHideListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final WxCircleActivity activity;

    public CircleKeyboardHideListener(WxCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        activity.titleTv.requestFocus();
    }

}
