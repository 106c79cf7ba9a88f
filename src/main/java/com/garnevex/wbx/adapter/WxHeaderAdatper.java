package com.garnevex.wbx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.view.HeaderGridView;

import java.util.List;

import unnamed.HeaderUserPickListener;

public class WxHeaderAdatper extends BaseAdapterEx<WxUserList> {


    public WxHeaderAdatper(Context context, List<WxUserList> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_wx_header_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        final WxUserList typeUser = mList.get(position);
        holder.nameTv.setText(typeUser.type_name);
        holder.gridView.setPictures(typeUser.users);
        holder.gridView.setOnItemClickListener(new HeaderUserPickListener(this,typeUser));
        return convertView;
    }

    public static class ViewHolder {
        @InjectView(R.id.name_tv)
        public TextView nameTv;
        @InjectView(R.id.grid_view)
        public HeaderGridView gridView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
