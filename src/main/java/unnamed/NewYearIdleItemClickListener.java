/*
 * Opens the editor for a tapped idle-list row, handing that row over through NewYearEditActivity's
 * static mCallMessage.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearEditActivity;
import com.garnevex.wbx.newyear.NewYearIdleActivity;

public class NewYearIdleItemClickListener implements AdapterView.OnItemClickListener {

    final NewYearIdleActivity activity;

    public NewYearIdleItemClickListener(NewYearIdleActivity host) {
        activity = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list element itself is assigned, so a save in the editor changes this row in the
        // idle list directly.
        NewYearEditActivity.mCallMessage = (NewYearIdleItem) NewYearIdleActivity.getItems(activity).get(position);
        NewYearEditActivity.start(activity);
    }

}
