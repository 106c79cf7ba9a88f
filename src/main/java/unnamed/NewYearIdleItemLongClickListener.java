/*
 * Long-press menu for idle-list rows that offers copy and delete; NewYearIdleMenuClickListener
 * carries out the choice.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

public class NewYearIdleItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final NewYearIdleActivity activity;

    public NewYearIdleItemLongClickListener(NewYearIdleActivity host) {
        activity = host;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The order matters: the menu listener treats index 0 as copy and index 1 as delete.
        String[] options = {"复制", "删除"};
        new AlertDialog.Builder(activity).setItems(options, new NewYearIdleMenuClickListener(this, position)).show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
