/*
 * Handles the menu chosen on a long press. It copies or deletes the idle item at the stored
 * position, then refreshes the adapter.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

class NewYearIdleMenuClickListener implements DialogInterface.OnClickListener {

    final NewYearIdleItemLongClickListener parent;
    final int position;

    NewYearIdleMenuClickListener(NewYearIdleItemLongClickListener host, int pos) {
        parent = host;
        position = pos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (which == 0) {
                NewYearIdleItem item = (NewYearIdleItem) NewYearIdleActivity.getItems(parent.activity).get(position);
                // The copy is inserted at the same index, so the original moves down by one:
                // copying row 2 gives two equal rows at 2 and 3.
                NewYearIdleActivity.getItems(parent.activity).add(position, new NewYearIdleItem(parent.activity, item.isMessage, item.content, item.target, item.count));
                NewYearIdleActivity.getAdapter(parent.activity).notifyDataSetChanged();
            } else if (which == 1) {
                NewYearIdleActivity.getItems(parent.activity).remove(position);
                NewYearIdleActivity.getAdapter(parent.activity).notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
