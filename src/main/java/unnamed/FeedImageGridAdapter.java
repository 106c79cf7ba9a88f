package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.view.QYFeedListImageGridView;

/**
 * Shows the mModifiedPicSize cells of a QYFeedListImageGridView. Cells marked false in
 * mBShowOrHideCell stay in place but invisible, which turns four pictures into 2+2 on three
 * columns. The "加号" entry of the circle screen shows the add-picture icon.
 */
public class FeedImageGridAdapter extends BaseAdapter {
    final QYFeedListImageGridView grid;

    public FeedImageGridAdapter(QYFeedListImageGridView grid) {
        this.grid = grid;
    }

    @Override
    public int getCount() {
        return grid.mModifiedPicSize;
    }

    @Override
    public Object getItem(int position) {
        return grid.mModifiedUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = GridImageAdapter.squareCell(grid, convertView);
        imageView.setVisibility(grid.mBShowOrHideCell[position] ? View.VISIBLE : View.INVISIBLE);

        String url = grid.mModifiedUrls[position];
        if ("加号".equals(url)) {
            imageView.setImageResource(R.drawable.wx_circle_add);
        } else {
            HeadTools.setImg(imageView, url);
        }
        return imageView;
    }
}
