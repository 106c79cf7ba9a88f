/*
 * Updates the chat screen when the soft keyboard opens or closes. It sets the activity's
 * input-active flag, refreshes the mode icon and updates the message list. The reported keyboard
 * height is not used.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class WxChatKeyBoardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final WxChatActivity activity;

    public WxChatKeyBoardListener(WxChatActivity wxChatActivity) {
        this.activity = wxChatActivity;
    }

    @Override
    public void keyBoardShow(int height) {
        // Jumps to the last row so the newest message stays in view above the keyboard.
        activity.listView.setSelection(activity.listView.getCount() - 1);
        // The flag is set before refreshModeIconOf is called in both handlers.
        WxChatActivity.setInputActive(activity, true);
        activity.moreLayout.setVisibility(View.GONE);
        WxChatActivity.refreshModeIconOf(activity);
    }

    @Override
    public void keyBoardHide(int height) {
        WxChatActivity.setInputActive(activity, false);
        WxChatActivity.refreshModeIconOf(activity);
        // Redraws the list rows once the keyboard has closed.
        WxChatActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
