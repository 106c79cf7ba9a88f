package com.garnevex.wbx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.view.HeaderGridView;

public class WxHeaderAdatper$ViewHolder {
    @InjectView(R.id.name_tv)
    public TextView nameTv;
    @InjectView(R.id.grid_view)
    public HeaderGridView gridView;

    WxHeaderAdatper$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
