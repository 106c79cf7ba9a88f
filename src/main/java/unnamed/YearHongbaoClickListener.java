/*
 * Click handler for a YearHongbaoFragment; its onClick has no body, so a click changes nothing.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearHongbaoClickListener implements View.OnClickListener {

    final YearHongbaoFragment fragment;

    public YearHongbaoClickListener(YearHongbaoFragment host) {
        fragment = host;
    }

    @Override
    public void onClick(View v) {
    }

}
