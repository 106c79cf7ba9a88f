/*
 * Long-press handler for one agree view. It opens a dialog with the single item "删除", handled by
 * CircleAgreeDeleteDialogListener, which reads this listener's activity and view fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.garnevex.wbx.WxCircleActivity;

public class CircleAgreeLongClickListener implements View.OnLongClickListener {

    final WxCircleActivity activity;
    final View view;

    public CircleAgreeLongClickListener(WxCircleActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        String[] items = new String[]{"删除"};
        new AlertDialog.Builder(activity).setItems(items, new CircleAgreeDeleteDialogListener(this)).show();
        // Returning false reports the long press as not consumed.
        return false;
    }

}
