/*
 * Each click flips a label between the two hongbao type names.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearHongbaoTypeToggleClickListener implements View.OnClickListener {

    final YearHongbaoFragment fragment;
    final TextView view;

    public YearHongbaoTypeToggleClickListener(YearHongbaoFragment host, TextView v) {
        fragment = host;
        view = v;
    }

    @Override
    public void onClick(View v) {
        // Only the exact normal-type text flips to the lucky type; any other text, including
        // empty, becomes the normal type.
        if ("普通红包".equals(view.getText().toString())) {
            view.setText("拼手气红包");
        } else {
            view.setText("普通红包");
        }
    }

}
