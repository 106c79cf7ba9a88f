/*
 * Click listener that flips the fragment's pingIv between VISIBLE and GONE on each click.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

public class GroupHongbaoToggleListener implements View.OnClickListener {

    final GroupHongbaoSendFragment fragment;

    public GroupHongbaoToggleListener(GroupHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If pingIv is null, the click is ignored.
        if(fragment.pingIv != null) {
            // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
            fragment.pingIv.setVisibility(fragment.pingIv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

}
