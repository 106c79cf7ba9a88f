package unnamed;

import android.app.Activity;
import android.view.View;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.tools.HeadTools;

/**
 * Opens the avatar picker for the tapped message's side.
 */
public class MsgAvatarClickListener implements View.OnClickListener {

    final MsgAdapter adapter;
    final Message message;

    public MsgAvatarClickListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    /**
     * adapter.mContext must be an Activity or the cast throws.
     */
    @Override
    public void onClick(View v) {
        // Code 101 for messages with isI set and 102 otherwise, so the two cases stay
        // distinguishable.
        if(message.isI) {
            HeadTools.chooseHeader((Activity) adapter.mContext, 101);
        } else {
            HeadTools.chooseHeader((Activity) adapter.mContext, 102);
        }
    }

}
