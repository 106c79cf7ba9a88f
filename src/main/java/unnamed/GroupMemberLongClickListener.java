/*
 * Long-press handler for one row in the group fragment. It offers "添加" and "删除" in a dialog, and
 * GroupMemberDialogListener applies the choice to this listener's fragment and view.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

public class GroupMemberLongClickListener implements View.OnLongClickListener {

    final GroupHongbaoSendFragment fragment;
    final View view;

    public GroupMemberLongClickListener(GroupHongbaoSendFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        // The order of these items matters, because GroupMemberDialogListener maps index 0 to
        // adding and index 1 to deleting.
        String[] items = new String[]{"添加", "删除"};
        // The fragment's host activity is the dialog context, so the fragment must be attached
        // when the long press arrives.
        new AlertDialog.Builder(fragment.getActivity()).setItems(items, new GroupMemberDialogListener(this)).show();
        return false;
    }

}
