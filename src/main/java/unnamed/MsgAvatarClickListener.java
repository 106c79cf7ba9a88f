/*
 * Click listener on a message avatar that starts header choosing from the adapter's context. It
 * passes REQUEST_CODE_HEAD_I when the message's isI flag is set and REQUEST_CODE_HEAD_HE
 * otherwise, so each result carries the side it belongs to.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.constant.WbxConstant;
import com.garnevex.wbx.tools.HeadTools;

public class MsgAvatarClickListener implements View.OnClickListener {

    final MsgAdapter adapter;
    final Message message;

    public MsgAvatarClickListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if(message.isI) {
            // adapter.mContext is cast to Activity, so the adapter must be built with an Activity
            // context.
            HeadTools.chooseHeader((Activity) adapter.mContext, WbxConstant.REQUEST_CODE_HEAD_I);
        } else {
            HeadTools.chooseHeader((Activity) adapter.mContext, WbxConstant.REQUEST_CODE_HEAD_HE);
        }
    }

}
