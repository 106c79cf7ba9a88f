/*
 * Hosts a child view that can be dragged, and passes its touches to a ViewDragHelper built around
 * a CallDragCallback that is given this layout, which is why mDragView, min, max and
 * onDragEndListener are public. The child is found by the drag_view id once inflation finishes.
 * Touches are taken from children only when the helper asks for them, and computeScroll keeps
 * redrawing while the helper settles a released view.
 */
package com.garnevex.wbx.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.WeChat.micro.believe.R;

import unnamed.CallDragCallback;

/**
 * Custom view to manage the dragging
 */
public class CallView extends RelativeLayout {

    //拖动控制
    public ViewDragHelper mDragger;
    //拖动的View
    public View mDragView;

    /**
     * Public so the drag callback can read them; nothing in this class assigns them, so both stay
     * 0 unless set from outside.
     */
    public int min;
    public int max;

    public onDragEndListener onDragEndListener;

    public CallView(Context context) {
        super(context);
        init(context);
    }

    public CallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mDragView stays null until inflation ends, and stays null if the layout has no child
        // with this id.
        mDragView = findViewById(R.id.drag_view);
    }

    private void init(Context context) {
        mDragger = ViewDragHelper.create(this, new CallDragCallback(this));
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the settling view one step. invalidate schedules another
        // draw, which calls computeScroll again, so the loop ends only when the helper reports
        // that settling is done.
        if (mDragger.continueSettling(true)) {
            invalidate();
        }
    }

    public void setOnDragEndListener(onDragEndListener onDragEndListener) {
        this.onDragEndListener = onDragEndListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mDragger.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragger.processTouchEvent(event);
        // Returning true claims the gesture, so the helper also receives the move and up events
        // that follow the down.
        return true;
    }

    public interface onDragEndListener {

        void onFinish();
    }
}
