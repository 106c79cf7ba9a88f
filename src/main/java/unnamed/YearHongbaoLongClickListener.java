/*
 * Long press on a hongbao row offers add and delete. YearHongbaoMenuClickListener uses the row
 * view kept here.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

public class YearHongbaoLongClickListener implements View.OnLongClickListener {

    final YearHongbaoFragment fragment;
    final View view;

    public YearHongbaoLongClickListener(YearHongbaoFragment host, View v) {
        fragment = host;
        view = v;
    }

    @Override
    public boolean onLongClick(View v) {
        String[] options = {"添加", "删除"};
        new AlertDialog.Builder(fragment.getActivity()).setItems(options, new YearHongbaoMenuClickListener(this)).show();
        // Returning false leaves the long press unconsumed, so the view can still treat the touch
        // as a click.
        return false;
    }

}
