package com.garnevex.wbx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.WeChat.micro.believe.R;

import java.util.List;

public class ExpressionAdapter extends ArrayAdapter<String> {

    Context context;

    public ExpressionAdapter(Context context, int textViewResourceId,
                             List<String> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(this.getContext(), R.layout.row_expression,
                    null);
        }
        ImageView iv = ((ImageView) convertView.findViewById(R.id.iv_expression));


        String filename = getItem(position);
        String name = filename.startsWith("[") ? filename.substring(1, filename.length() - 1) : filename;
        iv.setImageResource(getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName()));
        return convertView;

    }
}
