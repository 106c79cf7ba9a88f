/*
 * Tapping a program row passes the Program at that position to NewYearEditActivity through its
 * static mProgram field and then starts that activity. The editor therefore gets the same object
 * that the list holds.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearEditActivity;
import com.garnevex.wbx.newyear.NewYearToSpringActivity;

public class ProgramItemClickListener implements AdapterView.OnItemClickListener {
    final NewYearToSpringActivity activity;

    public ProgramItemClickListener(NewYearToSpringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        NewYearEditActivity.mProgram = NewYearToSpringActivity.getPrograms(activity).get(position);
        NewYearEditActivity.start(activity);
    }
}
