/*
 * ButterKnife-bound click handler that forwards a debounced click, together with its view, to
 * NewYearMainActivity.onClick for dispatch.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.newyear.NewYearMainActivity;
import com.garnevex.wbx.newyear.NewYearMainActivity$$ViewInjector;

public class NewYearMainIdleClickListener extends DebouncingOnClickListener {
    public NewYearMainIdleClickListener(NewYearMainActivity$$ViewInjector viewInjector, NewYearMainActivity host) {
        super();
        this.injector = viewInjector;
        this.activity = host;
    }

    final NewYearMainActivity$$ViewInjector injector;
    final NewYearMainActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
