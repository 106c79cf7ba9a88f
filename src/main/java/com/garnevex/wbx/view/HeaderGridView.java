/*
 * A five-column grid of User items served by a HeaderGridAdapter that is built from this view.
 * setPictures stores the list and its size, then installs a fresh adapter. The item width is
 * worked out from the screen width at construction. The grid measures at the full height of its
 * content. While touch is enabled, it accepts a press only when the press lands on an item.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garnevex.common.local.bean.User;
import com.garnevex.common.tools.DisplayMetricsTools;
import com.garnevex.wbx.MApplication;

import java.util.List;

import unnamed.HeaderGridAdapter;

public class HeaderGridView extends GridView {
    public int largeImageSize;

    public boolean isGif;

    int netStatus = 0;
    int item_width;
    boolean type_large;
    boolean touchable = true;

    public HeaderGridView(Context context) {
        super(context);
        ini(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context);
    }

    private void ini(Context context) {
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Takes six 10dp gaps from the screen width and splits the rest into five columns. For
        // example, with a 1080px screen and dip2px giving 30px, the width is (1080-180)/5 = 180px.
        item_width = (MApplication.mScreenWidth - (DisplayMetricsTools.dip2px(context, 10.0F))*6) / 5;
    }

    public void setGifMode(boolean isGif){
        this.isGif = isGif;
    }

    public int pic_sz;

    public void setPictures(List<User> pics) {
        // A null list, or the same list instance passed again, is ignored, so an in-place edit of
        // the current list does not rebuild the adapter.
        if(pics == null || pics == mUsers) return ;
        mUsers = pics;
        pic_sz = mUsers.size();

        setNumColumns(5);

        setAdapter(new HeaderGridAdapter(this));
    }

    public List<User> mUsers;

    public AbsListView.LayoutParams getDFTLayoutParams(int w, int h) {
        return new AbsListView.LayoutParams(w,h);
    }



    private void notifyDataChanged() {

        switch (pic_sz) {
            case 1:
                if(type_large)
                    setNumColumns(1);
                else
                    setNumColumns(2);
                break;
            case 2:
                setNumColumns(2);
                break;
            case 4:
                setNumColumns(2);
                break;
            default:
                setNumColumns(5);
                break;
        }

        setNumColumns(5);

        setAdapter(new HeaderGridAdapter(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算高度的测量模式
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The shifted maximum keeps the two mode bits of the spec free, and AT_MOST lets the grid
        // report the height of every row.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With touch disabled, every event is refused, down included.
        if (!touchable) return false;
        // Only the down is tested. Refusing it means the view gets none of the rest of that
        // gesture, while a gesture that starts on an item keeps its later events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (pointToPosition((int) ev.getX(), (int) ev.getY()) == AdapterView.INVALID_POSITION)
                return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTypeLarge(boolean type_large) {
        this.type_large = type_large;
    }
}
