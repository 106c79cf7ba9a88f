/*
 * Stores the tapped background's drawable id in NewYearBgActivity's static res field, then closes
 * the activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearBgActivity;

public class NewYearBgItemClickListener implements AdapterView.OnItemClickListener {

    final NewYearBgActivity activity;

    public NewYearBgItemClickListener(NewYearBgActivity host) {
        activity = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects getBackgroundIds to hold Integer ids in the same order as the items
        // shown.
        NewYearBgActivity.res = (Integer) NewYearBgActivity.getBackgroundIds(activity).get(position);
        activity.finish();
    }

}
