/*
 * When the name box loses focus with non-blank text, the trimmed text becomes the user's name, the
 * list adapter (if one was given) is told to redraw, and WxUserManager.save() stores the change.
 * Blank input and gaining focus change nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.garnevex.common.local.bean.User;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;

public final class UserNameFocusListener implements View.OnFocusChangeListener {
    final BaseAdapter adapter;
    final MEditText editText;
    final User user;

    public UserNameFocusListener(final MEditText editText, final User user,
                                 final BaseAdapter adapter) {
        this.editText = editText;
        this.user = user;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            if (!hasFocus && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                user.name = editText.getText().toString().trim();
                // The adapter may be null; then only the model and storage are updated.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Save runs after every non-blank loss of focus, even when the name has not
                // changed.
                WxUserManager.save();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
