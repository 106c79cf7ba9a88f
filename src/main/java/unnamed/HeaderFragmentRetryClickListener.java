/*
 * Click listener that calls getNetData on its WxHeaderFragment each time the attached view is
 * clicked, for instance a retry control.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.WxHeaderFragment;

public class HeaderFragmentRetryClickListener implements View.OnClickListener {

    final WxHeaderFragment fragment;

    public HeaderFragmentRetryClickListener(WxHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getNetData();
    }

}
