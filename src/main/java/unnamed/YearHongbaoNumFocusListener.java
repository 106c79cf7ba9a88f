/*
 * When a hongbao count field loses focus, copies its text into the paired label; gaining focus
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.fragment.YearHongbaoFragment;
import com.garnevex.wbx.view.MNumEditText;

public class YearHongbaoNumFocusListener implements View.OnFocusChangeListener {

    final YearHongbaoFragment fragment;
    final TextView view;
    final MNumEditText editText;

    public YearHongbaoNumFocusListener(YearHongbaoFragment host, TextView v, MNumEditText et) {
        fragment = host;
        view = v;
        editText = et;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                // For input 5 the label becomes /5个, and an empty field gives /个.
                view.setText("/" + editText.getText().toString() + "个");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
