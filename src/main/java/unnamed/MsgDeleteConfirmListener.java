/*
 * Dialog handler that, when item 0 is chosen, removes the bound message from the adapter's mList.
 * Any other index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

public class MsgDeleteConfirmListener implements DialogInterface.OnClickListener {

    final MsgAdapter adapter;
    final Message message;

    public MsgDeleteConfirmListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            adapter.mList.remove(message);
            // Without this call, the list view would keep showing the removed row.
            adapter.notifyDataSetChanged();
        }

    }

}
