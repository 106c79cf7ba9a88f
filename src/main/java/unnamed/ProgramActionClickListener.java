/*
 * Handles the choice picked from the long-press menu on the program list. Index 0 inserts a copy
 * of the program at its own position, index 1 removes the program, and the list adapter is
 * refreshed after either change. Both go through NewYearToSpringActivity's getPrograms and
 * getAdapter accessors, using the activity held by the outer listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.newyear.NewYearToSpringActivity;
import com.garnevex.wbx.newyear.NewYearToSpringActivity.Program;

class ProgramActionClickListener implements DialogInterface.OnClickListener {
    final ProgramItemLongClickListener outer;
    final int position;

    ProgramActionClickListener(ProgramItemLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (which == 0) {
                Program program = NewYearToSpringActivity.getPrograms(outer.activity).get(position);
                // The copy is a new Program built only from type, name and actor. Inserting it at
                // position moves the original down one place: copying item 2 puts the copy at 2
                // and the original at 3.
                Program copy = new Program(program.type, program.name, program.actor);
                NewYearToSpringActivity.getPrograms(outer.activity).add(position, copy);
                NewYearToSpringActivity.getAdapter(outer.activity).notifyDataSetChanged();
            } else if (which == 1) {
                NewYearToSpringActivity.getPrograms(outer.activity).remove(position);
                NewYearToSpringActivity.getAdapter(outer.activity).notifyDataSetChanged();
            }
        } catch (Exception e) {
            // An out-of-range position or any other failure is printed, and the list is left as it
            // was.
            e.printStackTrace();
        }
    }
}
