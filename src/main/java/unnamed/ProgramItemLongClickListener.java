/*
 * A long press on a program row opens a two-item menu, copy then delete.
 * ProgramActionClickListener handles the choice for that row's position.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearToSpringActivity;

public class ProgramItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final NewYearToSpringActivity activity;

    public ProgramItemLongClickListener(NewYearToSpringActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        final String[] items = new String[]{"复制", "删除"};
        new AlertDialog.Builder(activity)
                .setItems(items,
                        new ProgramActionClickListener(this, position)).show();
        // Returning true consumes the long press, so no normal item click fires after it.
        return true;
    }
}
