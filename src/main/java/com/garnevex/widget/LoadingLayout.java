/*
 * Wraps a content view with three status views inside one FrameLayout: a centred ProgressBar, an
 * empty message and an error message. Each public show method goes through show(View), which
 * clears isError and makes that one child visible with the other three GONE.
 */
package com.garnevex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.LoadingLayoutRetryClickListener;

/**
 * Loading / empty / error states over a content view. The constructor puts this layout in the
 * content's place in its parent and holds the content inside, so exactly one of content,
 * progress, empty message or error message shows at a time. A tap on the error message calls
 * the error click listener (a retry).
 */
public class LoadingLayout extends FrameLayout {

    /**
     * True only between showError and the next show call, since show clears it first.
     */
    public boolean isError = false;
    private final View content;
    private final ProgressBar loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private View.OnClickListener errorClickListener;

    public LoadingLayout(Context context, View content) {
        super(context);
        this.content = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            // Takes over the content's slot with the same index and layout params, so sibling
            // order and sizing in the parent stay as they were.
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(this, index, params);
            // Inside this layout the content fills the whole frame, under the status views added
            // after it.
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = addMessageView(context);
        errorView = addMessageView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setOnClickListener(new LoadingLayoutRetryClickListener(this));
        // Starts with the content visible and the three status views gone.
        hide();
    }

    private TextView addMessageView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setErrorClickListener(View.OnClickListener listener) {
        errorClickListener = listener;
    }

    /**
     * Static read access to the private listener for code outside the class.
     */
    public static View.OnClickListener getErrorClickListener(LoadingLayout layout) {
        return layout.errorClickListener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty(String message) {
        // A null or empty message falls back to the default text; e.g. showEmpty(null) shows
        // "暂无数据".
        emptyView.setText(TextUtils.isEmpty(message) ? "暂无数据" : message);
        show(emptyView);
    }

    public void showError() {
        show(errorView);
        // This is set after show, because show resets isError to false; in the other order the
        // flag would stay false.
        isError = true;
    }

    /**
     * Shows the content again.
     */
    public void hide() {
        show(content);
    }

    private void show(View shown) {
        isError = false;
        content.setVisibility(shown == content ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(shown == loadingView ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(shown == emptyView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(shown == errorView ? View.VISIBLE : View.GONE);
    }
}
