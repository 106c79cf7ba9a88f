/*
 * Lays out feed pictures in three columns, with a special case for four. A set of four is expanded
 * to five cells whose middle cell is hidden, so the pictures sit two per row. setPictures builds
 * mModifiedUrls and mBShowOrHideCell, then installs a new FeedImageGridAdapter built from this
 * view. performItemClick maps cell positions back to picture indexes.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FeedImageGridAdapter;

public class QYFeedListImageGridView extends QYImageGridView {

    public boolean[] mBShowOrHideCell;
    public String[] mModifiedUrls;
    public int mModifiedPicSize;

    public QYFeedListImageGridView(Context context) {
        super(context);
    }

    public QYFeedListImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void setPictures(String[] pics) {
        if(pics == null) return ;

        // Only a same-length array with an equal URL at every index leaves the grid unchanged.
        if (mUrls != null && pics.length == pic_sz){
            int i = 0;
            for (; i < pic_sz; i++){
                if (pics[i].equals(mUrls[i]) == false) break;
            }

            if (i == pic_sz) return ;
        }

        pic_sz = pics.length;
        mUrls = pics;

        if (pic_sz == 4) {
            mModifiedPicSize = 5;
            mBShowOrHideCell = new boolean[mModifiedPicSize];
            mModifiedUrls = new String[mModifiedPicSize];

            for (int i = 0; i < mModifiedPicSize; i++){
                // Cell 2 is hidden, and the URL index shifts back by one after it, so cells 0 to 4
                // take URLs 0, 1, 1, 2, 3.
                mBShowOrHideCell[i] = i == mModifiedPicSize - 3 ? false : true;
                mModifiedUrls[i] = i < 2 ? mUrls[i] : mUrls[i - 1];
            }

        }
        else{
            mModifiedPicSize = pic_sz;
            mBShowOrHideCell = new boolean[mModifiedPicSize];
            mModifiedUrls = new String[mModifiedPicSize];
            for (int i = 0; i < mModifiedPicSize; i++){
                mBShowOrHideCell[i] = true;
                mModifiedUrls[i] = mUrls[i];
            }
        }
        notifyDataChanged();
    }

    private void notifyDataChanged() {

        switch (mModifiedPicSize) {
            case 1:
                // One picture with type_large gets one column; one picture without it keeps
                // whatever column count was set before.
                if(type_large)
                    setNumColumns(1);

                break;
            default:
                setNumColumns(3);
                break;
        }

        FeedImageGridAdapter adapter = new FeedImageGridAdapter(this);
        setAdapter(adapter);
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        // Undoes the four-picture expansion: cells 0 and 1 stay as they are, and cells 3 and 4
        // become pictures 2 and 3.
        position = pic_sz == 4 ? (position >= 2 ? position - 1 : position) : position;
        return super.performItemClick(view, position, id);
    }
}
