package unnamed;

import android.view.View;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

/**
 * Long press hands the message to adapter.del.
 */
public class MsgLongPressDeleteListener implements View.OnLongClickListener {

    final MsgAdapter adapter;
    final Message message;

    public MsgLongPressDeleteListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.del(message);
        // The long press is consumed, so the bubble click does not fire as well.
        return true;
    }

}
