/*
 * Click listener for a message view that passes the bound Message, not the clicked view, to
 * MsgAdapter.onClick.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

public class MsgBubbleClickListener implements View.OnClickListener {

    final MsgAdapter adapter;
    final Message message;

    public MsgBubbleClickListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        adapter.onClick(message);
    }

}
