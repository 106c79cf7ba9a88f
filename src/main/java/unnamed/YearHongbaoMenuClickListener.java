/*
 * Applies the chosen hongbao row action: index 0 adds a new row and index 1 removes the
 * long-pressed row.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.fragment.YearHongbaoFragment;

class YearHongbaoMenuClickListener implements DialogInterface.OnClickListener {

    final YearHongbaoLongClickListener parent;

    YearHongbaoMenuClickListener(YearHongbaoLongClickListener host) {
        parent = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            YearHongbaoFragment.addItemTo(parent.fragment);
        } else if (which == 1) {
            parent.fragment.itemsLayout.removeView(parent.view);
            // Runs after the removal, so hideLastDividerOf sees the rows that remain.
            YearHongbaoFragment.hideLastDividerOf(parent.fragment);
        }
    }

}
