/*
 * Watches an activity's decor view for global layout changes through a SoftKeyBoardLayoutListener,
 * which is given this instance. That listener reaches the private decor view and callback through
 * the static accessors, and keyboardHeight is a public field it can read and write. setListener
 * builds an instance and attaches the callback to it.
 */
package com.garnevex.wbx.tools;

import android.app.Activity;
import android.view.View;

import unnamed.SoftKeyBoardLayoutListener;

/**
 * 软键盘监听
 */


public class SoftKeyBoardListener {
    private View decorView;
    private OnSoftKeyBoardChangeListener changeListener;

    /**
     * Static accessors let code outside this class read the private fields.
     */
    public static View getDecorView(SoftKeyBoardListener listener) {
        return listener.decorView;
    }

    public static OnSoftKeyBoardChangeListener getChangeListener(SoftKeyBoardListener listener) {
        return listener.changeListener;
    }

    public SoftKeyBoardListener(Activity activity) {
        //获取Activity的根视图
        decorView = activity.getWindow().getDecorView();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new SoftKeyBoardLayoutListener(this));
    }

    private void setChangeListener(OnSoftKeyBoardChangeListener listener) {
        changeListener = listener;
    }

    public static void setListener(Activity activity,OnSoftKeyBoardChangeListener listener) {
        // The caller keeps no reference to this instance. It stays reachable through the listener
        // registered on the decor view's tree observer.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setChangeListener(listener);
    }

    /**
     * This class never writes this field.
     */
    public int keyboardHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
