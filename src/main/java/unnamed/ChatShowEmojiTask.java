/*
 * Runnable that opens the chat activity's lower panel in emoji mode, the opposite of
 * ChatShowButtonsTask. It shows the emoji container and the normal emoticon icon, hides the
 * checked icon, then refreshes the mode icon.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.WxChatActivity;

public class ChatShowEmojiTask implements Runnable {

    final WxChatActivity activity;

    public ChatShowEmojiTask(WxChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.moreLayout.setVisibility(View.VISIBLE);
        activity.ivEmoticonsNormal.setVisibility(View.VISIBLE);
        activity.ivEmoticonsChecked.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so the button container takes no space and the emoji
        // container fills the panel.
        activity.btnContainer.setVisibility(View.GONE);
        activity.emojiIconContainer.setVisibility(View.VISIBLE);
        WxChatActivity.refreshModeIconOf(activity);
    }

}
