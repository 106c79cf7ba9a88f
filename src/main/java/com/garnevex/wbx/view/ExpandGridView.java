/*
 * A GridView that measures itself at the full height of its content, which lets it sit inside a
 * scrolling parent.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandGridView extends GridView {

    public ExpandGridView(Context context) {
        super(context);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算高度的测量模式
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted right by two so that it leaves the two mode bits of the measure spec
        // free.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
