/*
 * Runnable that switches the chat activity's lower panel to its button view. It shows moreLayout
 * and btnContainer, takes emojiIconContainer out of the layout with GONE, then refreshes the mode
 * icon.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.WxChatActivity;

public class ChatShowButtonsTask implements Runnable {

    final WxChatActivity activity;

    public ChatShowButtonsTask(WxChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.moreLayout.setVisibility(View.VISIBLE);
        activity.btnContainer.setVisibility(View.VISIBLE);
        activity.emojiIconContainer.setVisibility(View.GONE);
        WxChatActivity.refreshModeIconOf(activity);
    }

}
