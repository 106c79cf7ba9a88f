package com.garnevex.wbx.newyear;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;

/**
 * Holds the views of one programme row. Its fields are package-private, so only classes in this
 * package, such as the adapter, read them.
 */
public class NewYearToSpringActivity$ViewHolder {

        @InjectView(R.id.divider_top)
        View dividerTop;

        @InjectView(R.id.type_tv)
        TextView typeTv;

        @InjectView(R.id.name_tv)
        TextView nameTv;

        @InjectView(R.id.actor_tv)
        TextView actorTv;

        @InjectView(R.id.divider_bottom)
        View dividerBottom;



        NewYearToSpringActivity$ViewHolder(View v){
            ButterKnife.inject(this,v);

        }
    }
