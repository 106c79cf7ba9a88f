/*
 * Fills a HeaderGridView's grid with one cell per user, each showing the user's avatar and
 * nickname. The item count comes from the view's pic_sz, while cell data is read from mUsers by
 * position, so mUsers needs at least pic_sz entries. Each cell's tag holds the logo it last
 * showed, which lets a recycled cell skip rebinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.view.HeaderGridView;
import com.garnevex.widget.DynamicImageView;

public class HeaderGridAdapter extends BaseAdapter {
    final HeaderGridView gridView;

    public HeaderGridAdapter(HeaderGridView view) {
        this.gridView = view;
    }

    @Override
    public int getCount() {
        // pic_sz, not the size of mUsers, decides how many cells are shown.
        return gridView.pic_sz;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String mLogo = gridView.mUsers.get(position).logo;
        if (convertView == null) {
            // The scale type is set only when a cell is inflated; recycled cells keep the one they
            // already have.
            convertView = LayoutInflater.from(gridView.getContext()).inflate(R.layout.item_grid_header, parent, false);
            DynamicImageView imageView = (DynamicImageView) convertView.findViewById(R.id.header_iv);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            Object tag = convertView.getTag();
            // A recycled cell already tagged with this logo is returned as it is, so the image is
            // not loaded again. A null logo never matches, so such cells are always rebound.
            if (tag != null && (tag == mLogo || tag.equals(mLogo))) {
                return convertView;
            }
        }
        convertView.setTag(mLogo);
        DynamicImageView imageView = (DynamicImageView) convertView.findViewById(R.id.header_iv);
        imageView.setImageType(DynamicImageView.ImageType.TypeSquare);

        TextView textView = (TextView) convertView.findViewById(R.id.name_tv);
        textView.setText(gridView.mUsers.get(position).nick);
        HeadTools.setHeader(imageView, mLogo, 0);

        return convertView;
    }
}
