package com.garnevex.wbx.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.garnevex.common.tools.BitmapTools;

import java.util.List;

/**
 * @category adapter基类
 */
public abstract class BaseAdapterEx<T> extends BaseAdapter {

    protected static String TAG = "BaseAdapterEx";
    public List<T> mList = null;
    public LayoutInflater mInflater;
    public Context mContext;
    protected Bitmap mImageDefault = null;

    public BaseAdapterEx(Context context, List<T> list) {
        super();
        mList = list;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public BaseAdapterEx(Context context, List<T> list, int imageDefaultResId) {
        super();
        mList = list;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mImageDefault = BitmapTools.decodeResource(mContext,
                imageDefaultResId);
    }

    public void releaseData() {
        if (mImageDefault != null) {
            mImageDefault.recycle();
            mImageDefault = null;
        }
    }

    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public Object getItem(int position) {
        if (mList != null && mList.size() > position) {
            return mList.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

}
