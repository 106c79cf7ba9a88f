/*
 * Drag rules for a CallView's draggable child. Only mDragView can be captured, and it moves only
 * horizontally between the view's padded edges while staying pinned at the top padding. On release
 * it either ends the screen, if dropped at the right limit, or springs back to the start.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.garnevex.wbx.view.CallView;

public class CallDragCallback extends ViewDragHelper.Callback {
    final CallView view;

    public CallDragCallback(CallView view) {
        this.view = view;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return view.mDragView == child;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {

        // Bounds are computed on the first drag, after layout has measured the widths; max == 0
        // means they are not set yet. Example: width 600, drag view 100 and padding 20 on each
        // side give min 20 and max 480.
        if (view.max == 0) {
            view.min = view.getPaddingLeft();
            view.max = view.getMeasuredWidth()
                    - view.mDragView.getMeasuredWidth()
                    - view.getPaddingRight();
        }

        final int maxLeft = view.max;
        final int minLeft = view.min;
        return Math.min(maxLeft, Math.max(left, minLeft));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return view.getPaddingTop();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        int left = view.mDragView.getLeft();
        // Only an exact match with max counts, and clamping lets a full drag to the right land on
        // it. Both the Activity finish and the onFinish listener run.
        if (left == view.max) {
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            }
            if (view.onDragEndListener != null) {
                view.onDragEndListener.onFinish();
            }
        } else {
            view.mDragger.smoothSlideViewTo(view.mDragView, view.getPaddingLeft(), view.getPaddingTop());
            view.invalidate();
        }
    }
}
