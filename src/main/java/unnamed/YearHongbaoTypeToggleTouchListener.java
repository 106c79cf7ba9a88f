/*
 * Touch-driven type toggle that flips the label between the two hongbao type names once per finger
 * lift.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearHongbaoTypeToggleTouchListener implements View.OnTouchListener {

    final YearHongbaoFragment fragment;
    final TextView view;

    public YearHongbaoTypeToggleTouchListener(YearHongbaoFragment host, TextView v) {
        fragment = host;
        view = v;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP toggles, so one press counts once and not once per move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if ("普通红包".equals(view.getText().toString())) {
                view.setText("拼手气红包");
            } else {
                view.setText("普通红包");
            }
        }
        // Returning true consumes every touch event, so the view's own click and long-click
        // listeners do not fire.
        return true;
    }

}
