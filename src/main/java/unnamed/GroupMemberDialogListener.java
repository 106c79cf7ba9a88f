/*
 * Handles the two-item dialog opened by GroupMemberLongClickListener. Index 0 adds an item to the
 * fragment. Index 1 removes the long-pressed row from itemsLayout.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

class GroupMemberDialogListener implements DialogInterface.OnClickListener {

    final GroupMemberLongClickListener owner;

    GroupMemberDialogListener(GroupMemberLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if(which == 0) {
            GroupHongbaoSendFragment.addItemTo(owner.fragment);
        } else if(which == 1) {
            owner.fragment.itemsLayout.removeView(owner.view);
            // This runs after the removal, so the divider step sees the new last row.
            GroupHongbaoSendFragment.hideLastDividerOf(owner.fragment);
        }
    }

}
