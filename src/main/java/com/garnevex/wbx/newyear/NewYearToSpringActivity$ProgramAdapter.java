package com.garnevex.wbx.newyear;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.adapter.BaseAdapterEx;

import java.util.List;

public class NewYearToSpringActivity$ProgramAdapter extends BaseAdapterEx<NewYearToSpringActivity$Program> {

        public NewYearToSpringActivity$ProgramAdapter(Context context, List<NewYearToSpringActivity$Program> list){
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // A new row is inflated and tagged with its holder only when convertView is null. A
            // recycled row already carries its holder in the tag.
            NewYearToSpringActivity$ViewHolder holder = null;
            if(convertView == null){
                // Inflating with a null parent means the root layout params of the row layout are
                // not applied.
                convertView = mInflater.inflate(R.layout.item_newyear_menu, null);
                holder = new NewYearToSpringActivity$ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (NewYearToSpringActivity$ViewHolder) convertView.getTag();
            }

            NewYearToSpringActivity$Program item = mList.get(position);
            holder.typeTv.setText(item.type);
            holder.nameTv.setText(item.name);
            holder.actorTv.setText(item.actor);
            // Only the first row shows the top divider. Both branches are set because a recycled
            // row may come from position 0.
            holder.dividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            return convertView;
        }

    }
