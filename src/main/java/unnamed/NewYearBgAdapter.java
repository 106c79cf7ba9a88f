/*
 * Adapter that shows each drawable resource id in its list as a stretched image for
 * NewYearBgActivity, building the image views itself instead of inflating a layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.adapter.BaseAdapterEx;
import com.garnevex.wbx.newyear.NewYearBgActivity;
import com.garnevex.widget.DynamicHeightImageView;

import java.util.List;

public class NewYearBgAdapter extends BaseAdapterEx<Integer> {

    final NewYearBgActivity activity;

    public NewYearBgAdapter(NewYearBgActivity host, Context context, List<Integer> items) {
        super(context, items);
        activity = host;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Size, ratio, background and scale type are set only when a new view is created; a
        // recycled view keeps them and only gets a new image.
        if (convertView == null) {
            convertView = new DynamicHeightImageView(mContext);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((DynamicHeightImageView) convertView).setHeightRatio(1.77f);
            convertView.setBackgroundResource(R.drawable.wx_circle_agree_drawber);
            ((DynamicHeightImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ((DynamicHeightImageView) convertView).setImageResource(mList.get(position));
        return convertView;
    }

}
