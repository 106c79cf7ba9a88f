/*
 * Click listener that calls getNetData on the BaseNetFragment it was built with, each time the
 * view it is attached to is clicked, for instance a retry control.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.BaseNetFragment;

public class BaseNetRetryClickListener implements View.OnClickListener {

    final BaseNetFragment fragment;

    public BaseNetRetryClickListener(BaseNetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getNetData();
    }

}
