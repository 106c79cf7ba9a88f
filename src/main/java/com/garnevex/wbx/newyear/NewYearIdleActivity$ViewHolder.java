package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;

/**
 * Holds the views of one greeting row, bound once from the inflated row view when the holder is
 * constructed.
 */
public class NewYearIdleActivity$ViewHolder {

    @InjectView(R.id.divider_top)
    public View dividerTop;

    @InjectView(R.id.flag_iv)
    public ImageView flagIv;

    @InjectView(R.id.name_tv)
    public TextView nameTv;

    @InjectView(R.id.num_tv)
    public TextView numTv;

    @InjectView(R.id.des_tv)
    public TextView desTv;

    @InjectView(R.id.call_layout)
    public LinearLayout callLayout;

    @InjectView(R.id.content_tv)
    public TextView contentTv;

    /**
     * dividerBottom is package-private while the other fields are public, so only classes in this
     * package can reach it.
     */
    @InjectView(R.id.divider_bottom)
    View dividerBottom;

    public NewYearIdleActivity$ViewHolder(View v){
        ButterKnife.inject(this,v);
    }
}
