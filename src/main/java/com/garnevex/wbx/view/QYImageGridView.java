/*
 * Shows an array of image URLs as a grid whose column count follows the image count, measured tall
 * enough for all rows. setPictures stores the URLs and count, then notifyDataChanged picks columns
 * and installs a new GridImageAdapter built from this view; an unchanged list skips the rebuild.
 * Touches can be refused entirely, or only where they start between cells.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garnevex.common.tools.DisplayMetricsTools;

import unnamed.GridImageAdapter;

public class QYImageGridView extends GridView {

    public int pic_sz;

    boolean type_large = true;
    ImageLoader loader;
    public int largeImageSize;

    public void setGifMode(boolean gif){
    	isGif = gif;
    }
    
    boolean touchable = true;

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When touchable is false every event is refused; when true, only a down press that lands
        // on no cell is refused, so the view gets no more of that gesture.
        if (touchable)
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // a touch that starts outside every cell is not handled
                if (this.pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
                    return false;
                }
            }
        if (!touchable) {
            return false;
        }

        return super.dispatchTouchEvent(ev);
    }

    public QYImageGridView(Context context) {
        super(context);
        init(context);
    }

    public QYImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The measure spec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
     * largest size it can hold; AT_MOST with it lets GridView measure every row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the grid take the full height of its content
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        int spacing = (int) (density * 3);
        this.setVerticalSpacing(spacing);
        this.setHorizontalSpacing(spacing);

        this.setSelector(new ColorDrawable(Color.TRANSPARENT));
        this.largeImageSize = dm.widthPixels
                - DisplayMetricsTools.dip2px(context, 10) * 2;
    }

    public String[] mUrls;

    public void setPictures(String[] urls) {
        if (urls != null) {
            if (mUrls != null) {
                // Same length and equal elements mean these URLs are already shown, so the adapter
                // is kept; a first call skips this because mUrls is null.
                if (urls.length == pic_sz) {
                    int i;
                    for (i = 0; i < pic_sz; i++) {
                        if (!urls[i].equals(mUrls[i])) {
                            break;
                        }
                    }
                    if (i == pic_sz)
                        return;
                }
            }
            pic_sz = urls.length;
            mUrls = urls;
            notifyDataChanged();
        }
    }

    public AbsListView.LayoutParams getDFTLayoutParams(int w, int h) {
        return new AbsListView.LayoutParams(w, h);
    }

    private void notifyDataChanged() {
        // One image gets 1 column when type_large, else 2; two or four get 2, so four form a 2x2
        // block; any other count gets 3, e.g. five fill 3 then 2.
        switch (pic_sz) {
            case 1:
                if (type_large) {
                    this.setNumColumns(1);
                } else {
                    this.setNumColumns(2);
                }
                break;
            case 4:
            case 2:
                this.setNumColumns(2);
                break;
            default:
                this.setNumColumns(3);

        }
        this.setAdapter(new GridImageAdapter(this));
    }

    /**
     * Read only in notifyDataChanged, so it applies at the next rebuild, which setPictures skips
     * when the URLs are unchanged.
     */
    public void setTypeLarge(boolean type_large) {
        this.type_large = type_large;
    }

    public boolean isGif;
}
