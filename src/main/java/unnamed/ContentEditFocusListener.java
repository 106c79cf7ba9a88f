/*
 * When the edit box loses focus with non-blank text, the trimmed text is stored as the content of
 * the shared WxChatActivity.mToDetailMessage. Blank text leaves the earlier content in place.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.view.MEditText;

public final class ContentEditFocusListener implements View.OnFocusChangeListener {
    final MEditText editText;

    public ContentEditFocusListener(final MEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // Gaining focus does nothing; only losing focus writes.
            if (!hasFocus && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                WxChatActivity.mToDetailMessage.content = editText.getText().toString().trim();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
