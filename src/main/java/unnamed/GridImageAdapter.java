package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.view.QYImageGridView;

/**
 * Shows the pic_sz pictures of a QYImageGridView as square cells.
 */
public class GridImageAdapter extends BaseAdapter {
    final QYImageGridView grid;

    public GridImageAdapter(QYImageGridView grid) {
        this.grid = grid;
    }

    @Override
    public int getCount() {
        return grid.pic_sz;
    }

    @Override
    public Object getItem(int position) {
        return grid.mUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = squareCell(grid, convertView);
        HeadTools.setImg(imageView, grid.mUrls[position]);
        return imageView;
    }

    /** The recycled cell, or a new cropping one, sized as a square of cellSize. */
    static ImageView squareCell(QYImageGridView grid, View convertView) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : null;
        if (imageView == null) {
            imageView = new ImageView(grid.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        int side = cellSize(grid);
        imageView.setLayoutParams(grid.getDFTLayoutParams(side, side));
        return imageView;
    }

    /**
     * Side of a square cell: largeImageSize shared out among the columns, less the spacing between
     * them, e.g. (1020 - 2 * 9) / 3 = 334px. A narrower grid keeps its own column width.
     */
    static int cellSize(QYImageGridView grid) {
        int columns = Math.max(grid.getNumColumns(), 1);
        int side = (grid.largeImageSize - (columns - 1) * grid.getHorizontalSpacing()) / columns;
        int columnWidth = grid.getColumnWidth();
        return columnWidth > 0 && columnWidth < side ? columnWidth : side;
    }
}
