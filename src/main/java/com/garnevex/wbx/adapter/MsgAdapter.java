package com.garnevex.wbx.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.common.DataProvider;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.WxTransferActivity;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.SmileUtils;
import com.garnevex.wbx.tools.WxUserManager;

import java.util.List;

import unnamed.MsgAvatarClickListener;
import unnamed.MsgBubbleClickListener;
import unnamed.MsgDeleteConfirmListener;
import unnamed.MsgLongPressDeleteListener;

import de.greenrobot.event.EventBus;

public class MsgAdapter extends BaseAdapterEx<Message> {

    public MsgAdapter(Context context, List<Message> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {

        return mList.get(position).type;
    }

    @Override
    public int getViewTypeCount() {

        return 12;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final Message msg = mList.get(position);
        MsgViewHolder vh;
        if (view == null) {
            switch (msg.type) {
                case Message.TYPE_TEXT_SEND_HE:
                    view = mInflater.inflate(R.layout.wx_item_msg_text_send_he, null);
                    break;
                case Message.TYPE_TEXT_SEND_I:
                    view = mInflater.inflate(R.layout.wx_item_msg_text_send, null);
                    break;
                case Message.TYPE_IMG_SEND_HE:
                    view = mInflater.inflate(R.layout.wx_item_msg_img_send_he, null);
                    break;
                case Message.TYPE_IMG_SEND_I:
                    view = mInflater.inflate(R.layout.wx_item_msg_img_send_i, null);
                    break;
                case Message.TYPE_HONGBAO_SEND_HE:
                case Message.TYPE_TRANSFER_SEND_HE:
                case Message.TYPE_TRANSFER_RECEIVE_HE:
                    view = mInflater.inflate(R.layout.wx_item_msg_hb_zz_left, null);
                    break;
                case Message.TYPE_HONGBAO_SEND_I:
                case Message.TYPE_TRANSFER_SEND_I:
                case Message.TYPE_TRANSFER_RECEIVE_I:
                    view = mInflater.inflate(R.layout.wx_item_msg_hb_zz_right, null);
                    break;
                case Message.TYPE_HONGBAO_RECEIVE_HE:
                case Message.TYPE_HONGBAO_RECEIVE_I:
                    view = mInflater.inflate(R.layout.wx_item_msg_hongbao_received, null);
                    break;
                default:
                    view = mInflater.inflate(R.layout.wx_item_msg_text_send_he, null);
                    break;
            }
            vh = new MsgViewHolder(view);
            view.setTag(vh);
        }
        vh = (MsgViewHolder) view.getTag();
        vh.space_layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        vh.time_tv.setVisibility(msg.showTime == 1 ? View.VISIBLE : View.GONE);
        vh.time_tv.setText(DateFormat.getCurrentTime("HH:mm"));

        if (msg.type == Message.TYPE_IMG_SEND_I || msg.type == Message.TYPE_IMG_SEND_HE) {
            //加载图片消息的图片
            DataProvider.getInstance().getImgFromLocal(msg.content,
                    vh.img_iv, null, 400, 400, 0, true, false);
        }
        if (msg.isI) {
            HeadTools.setHeader(vh.head_iv, WxUserManager.mMe.logo, R.drawable.header_i);
        } else {
            HeadTools.setHeader(vh.head_iv, WxUserManager.mUser.logo, R.drawable.header_he);
        }
        if (vh.head_iv != null) {
            vh.head_iv.setOnClickListener(new MsgAvatarClickListener(this, msg));
        }


        switch (msg.type) {
            case Message.TYPE_TEXT_SEND_HE:
            case Message.TYPE_TEXT_SEND_I:
                vh.content_tv.setText(SmileUtils.getSmiledText(mContext, msg.content));
                break;
            case Message.TYPE_HONGBAO_SEND_HE://他给我的
                vh.bg_layout.setBackgroundResource(R.drawable.msg_hongbao_send_he);
                vh.content_tv.setText(msg.content);
                vh.des_tv.setText(msg.des);
                vh.type_des_tv.setText("微信红包");
                break;
            case Message.TYPE_HONGBAO_SEND_I://我给他的
                vh.bg_layout.setBackgroundResource(R.drawable.msg_hongbao_send);
                vh.content_tv.setText(msg.content);
                vh.des_tv.setText(msg.des);
                vh.type_des_tv.setText("微信红包");
                break;
            case Message.TYPE_HONGBAO_RECEIVE_HE://给别人发的红包 一 ：  领取了
                vh.content_tv.setText(WxUserManager.mUser.name + "领取了你的");
                break;
            case Message.TYPE_HONGBAO_RECEIVE_I:
                vh.content_tv.setText("你领取了" + WxUserManager.mUser.name + "的");
                break;
            case Message.TYPE_TRANSFER_SEND_HE://他转的账
                vh.bg_layout.setBackgroundResource(R.drawable.msg_transfer_send_he);
                vh.content_tv.setText("给你转账");
                vh.des_tv.setText("￥" + DoubleUtils.formatD(msg.total));
                vh.type_des_tv.setText("微信转账");
                break;
            case Message.TYPE_TRANSFER_SEND_I://我转的帐
                vh.bg_layout.setBackgroundResource(R.drawable.msg_transfer_send_i);
                vh.content_tv.setText("给" + WxUserManager.mUser.name + "转账");
                vh.des_tv.setText("￥" + DoubleUtils.formatD(msg.total));
                vh.type_des_tv.setText("微信转账");
                break;
            case Message.TYPE_TRANSFER_RECEIVE_HE://收他转的账
                vh.bg_layout.setBackgroundResource(R.drawable.msg_transfer_receive_he);
                vh.content_tv.setText("已收钱");
                vh.des_tv.setText("￥" + DoubleUtils.formatD(msg.total));
                vh.type_des_tv.setText("微信转账");
                break;
            case Message.TYPE_TRANSFER_RECEIVE_I://收我转的帐

                vh.bg_layout.setBackgroundResource(R.drawable.msg_transfer_receive_i);
                vh.content_tv.setText("已收钱");
                vh.des_tv.setText("￥" + DoubleUtils.formatD(msg.total));
                vh.type_des_tv.setText("微信转账");
                break;
        }

        view.setOnClickListener(new MsgBubbleClickListener(this, msg));
        view.setOnLongClickListener(new MsgLongPressDeleteListener(this, msg));


        return view;
    }

    public final void onClick(Message msg) {
        switch (msg.type) {
            case Message.TYPE_HONGBAO_SEND_HE://他的红包
                if (msg.isOpen) {
                    WxChatActivity.mToDetailMessage = msg;
                    WxHongbaoDetailActiivty.start(mContext, WxHongbaoDetailActiivty.SINGLE_HONGBAO_RECEIVE);
                } else {
                    Message openMsg = new Message();
                    openMsg.isOpen = true;
                    msg.isOpen = true;
                    openMsg.isI = true;
                    openMsg.total = msg.total;
                    openMsg.type = Message.TYPE_HONGBAO_RECEIVE_I;
                    EventBus.getDefault().post(openMsg);
                }
                break;
            case Message.TYPE_HONGBAO_SEND_I://我的红包
                if (msg.isOpen) {
                    WxChatActivity.mToDetailMessage = msg;
                    WxHongbaoDetailActiivty.start(mContext, WxHongbaoDetailActiivty.SINGLE_HONGBAO_SEND);
                } else {
                    Message openMsg = new Message();
                    openMsg.isOpen = true;
                    msg.isOpen = true;
                    openMsg.total = msg.total;
                    openMsg.isI = false;
                    openMsg.type = Message.TYPE_HONGBAO_RECEIVE_HE;
                    EventBus.getDefault().post(openMsg);
                }
                break;
            //点击转账
            case Message.TYPE_TRANSFER_SEND_HE:
                if (msg.isOpen) {
                    WxChatActivity.mToDetailMessage = msg;
                    WxTransferActivity.start(mContext, true);
                } else {
                    Message openMsg = new Message();
                    openMsg.isOpen = true;
                    msg.isOpen = true;
                    openMsg.total = msg.total;
                    openMsg.isI = true;
                    openMsg.type = Message.TYPE_TRANSFER_RECEIVE_I;
                    EventBus.getDefault().post(openMsg);
                }

                break;
            case Message.TYPE_TRANSFER_SEND_I:
                if (msg.isOpen) {
                    WxChatActivity.mToDetailMessage = msg;
                    WxTransferActivity.start(mContext, false);
                } else {
                    Message openMsg = new Message();
                    openMsg.isOpen = true;
                    msg.isOpen = true;
                    openMsg.isI = false;
                    openMsg.total = msg.total;
                    openMsg.type = Message.TYPE_TRANSFER_RECEIVE_HE;
                    EventBus.getDefault().post(openMsg);
                }
                break;
            case Message.TYPE_TRANSFER_RECEIVE_HE://点击收他的转账
                WxChatActivity.mToDetailMessage = msg;
                WxTransferActivity.start(mContext, false);
                break;
            case Message.TYPE_TRANSFER_RECEIVE_I://点击收我转的帐
                WxChatActivity.mToDetailMessage = msg;
                WxTransferActivity.start(mContext, true);
                break;
            default:
                break;
        }
    }

    public final void del(final Message msg) {
        String items[] = {"删除"};
        new AlertDialog.Builder(mContext).setItems(items, new MsgDeleteConfirmListener(this,msg)).show();
    }

    public static class MsgViewHolder {

        public TextView time_tv;
        public TextView des_tv;
        public TextView type_des_tv;
        public TextView content_tv;
        public ImageView head_iv;
        public ImageView img_iv;
        public View space_layout;
        public RelativeLayout bg_layout;


        public MsgViewHolder(View v) {
            content_tv = (TextView) v.findViewById(R.id.content_tv);
            des_tv = (TextView) v.findViewById(R.id.des_tv);
            time_tv = (TextView) v.findViewById(R.id.time_tv);
            type_des_tv = (TextView) v.findViewById(R.id.type_des_tv);
            head_iv = (ImageView) v.findViewById(R.id.head_iv);
            img_iv = (ImageView) v.findViewById(R.id.img_iv);
            space_layout = v.findViewById(R.id.space_layout);
            bg_layout = (RelativeLayout) v.findViewById(R.id.bg_layout);

        }


    }
}
