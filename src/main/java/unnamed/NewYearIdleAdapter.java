/*
 * Adapter for the idle list that turns each NewYearIdleItem into a message or call row, keeping a
 * view holder in the row's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.adapter.BaseAdapterEx;
import com.garnevex.wbx.newyear.NewYearIdleActivity;
import com.garnevex.wbx.newyear.NewYearIdleActivity.ViewHolder;

import java.util.List;

public class NewYearIdleAdapter extends BaseAdapterEx<NewYearIdleItem> {

    final NewYearIdleActivity activity;

    public NewYearIdleAdapter(NewYearIdleActivity host, Context context, List<NewYearIdleItem> list) {
        super(context, list);
        activity = host;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_newyear_idle, null);
            // The holder is created once per inflated row and reused whenever the row is recycled,
            // so views are only looked up once.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        NewYearIdleItem item = mList.get(position);

        // isMessage picks the icon and the slide prompt, and chooses whether the call layout or
        // the message content text is visible.
        holder.flagIv.setImageResource(item.isMessage ? R.drawable.idle_message : R.drawable.idle_call);
        holder.callLayout.setVisibility(item.isMessage ? View.GONE : View.VISIBLE);
        holder.contentTv.setVisibility(item.isMessage ? View.VISIBLE : View.GONE);
        holder.desTv.setText(item.isMessage ? "滑动来回复" : "滑动来呼叫");
        holder.nameTv.setText(item.content);
        // A count of 0 or 1 hides the counter; a count of 3 shows (3).
        if (item.count <= 1) {
            holder.numTv.setVisibility(View.GONE);
        } else {
            holder.numTv.setVisibility(View.VISIBLE);
            holder.numTv.setText("(" + item.count + ")");
        }
        holder.contentTv.setText(item.target);
        // Only the first row shows the top divider and full opacity; every later row is drawn at
        // half alpha.
        holder.dividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        convertView.setAlpha(position == 0 ? 1.0f : 0.5f);

        return convertView;
    }

}
