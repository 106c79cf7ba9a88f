/*
 * Touch listener that calls updateTitleBgOf on the fragment for every touch event it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

public class GroupHongbaoTouchListener implements View.OnTouchListener {

    final GroupHongbaoSendFragment fragment;

    public GroupHongbaoTouchListener(GroupHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GroupHongbaoSendFragment.updateTitleBgOf(fragment);
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }

}
