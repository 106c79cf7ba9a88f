/*
 * Detects the soft keyboard appearing or disappearing from global layout changes. On each layout
 * pass it measures the visible window frame of the listener's decor view and compares its height
 * with the last one recorded in keyboardHeight. A drop of more than 200 pixels reports a show and
 * a rise of more than 200 reports a hide, each with the difference, and the stored height is then
 * updated.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class SoftKeyBoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyBoardListener listener;

    public SoftKeyBoardLayoutListener(SoftKeyBoardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        try {
            //判断窗口可见区域大小
            Rect rect = new Rect();
            SoftKeyBoardListener.getDecorView(listener).getWindowVisibleDisplayFrame(rect);
            //如果屏幕高度的改变，可能是由于键盘的显示或隐藏
            int mainInvisibleHeight = rect.height();
            // keyboardHeight holds the last visible frame height. Zero means there is no baseline
            // yet, so the first pass only records it.
            if (listener.keyboardHeight == 0) {
                listener.keyboardHeight = mainInvisibleHeight;
            } else if (listener.keyboardHeight != mainInvisibleHeight) {
                //根据高度变化判断是由于显示还是隐藏键盘
                if (listener.keyboardHeight - mainInvisibleHeight > 200) {
                    //显示键盘时
                    if (SoftKeyBoardListener.getChangeListener(listener) != null) {
                        SoftKeyBoardListener.getChangeListener(listener).keyBoardShow(listener.keyboardHeight - mainInvisibleHeight);
                    }
                    listener.keyboardHeight = mainInvisibleHeight;
                } else if (mainInvisibleHeight - listener.keyboardHeight > 200) {
                    //隐藏键盘时
                    if (SoftKeyBoardListener.getChangeListener(listener) != null) {
                        SoftKeyBoardListener.getChangeListener(listener).keyBoardHide(mainInvisibleHeight - listener.keyboardHeight);
                    }
                    listener.keyboardHeight = mainInvisibleHeight;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
