package unnamed;

import android.view.View;

import com.garnevex.widget.LoadingLayout;

/**
 * A tap on the loading layout's error message calls its error click listener (a retry), if one is set.
 */
public class LoadingLayoutRetryClickListener implements View.OnClickListener {
    final LoadingLayout layout;

    public LoadingLayoutRetryClickListener(LoadingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener errorClickListener = LoadingLayout.getErrorClickListener(layout);
        if (errorClickListener != null) {
            errorClickListener.onClick(v);
        }
    }
}
