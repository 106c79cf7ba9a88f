/*
 * Keyboard listener for GroupHongbaoSendFragment that acts on hide. It moves focus to focusView,
 * then calls updateTitleBgOf, the same refresh that GroupHongbaoTouchListener runs on every touch.
 */
package unnamed;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class GroupHongbaoKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final GroupHongbaoSendFragment fragment;

    public GroupHongbaoKeyboardListener(GroupHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        fragment.focusView.requestFocus();
        GroupHongbaoSendFragment.updateTitleBgOf(fragment);
    }

}
