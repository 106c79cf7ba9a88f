package com.garnevex.wbx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.WeChat.micro.believe.R;

public  class MsgAdapter$MsgViewHolder {

    public TextView time_tv;
    public TextView des_tv;
    public TextView type_des_tv;
    public TextView content_tv;
    public ImageView head_iv;
    public ImageView img_iv;
    public View space_layout;
    public RelativeLayout bg_layout;


    public MsgAdapter$MsgViewHolder(View v) {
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
