/*
 * When the edit box loses focus, its trimmed text is parsed as a double and stored in the shared
 * WxChatActivity.mToDetailMessage.total. Blank input is skipped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.view.MDoubleEditText;

public final class DoubleEditFocusListener implements View.OnFocusChangeListener {
    final MDoubleEditText editText;

    public DoubleEditFocusListener(final MDoubleEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            if (!hasFocus && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                // Text that is not a valid number, such as "1.2.3", makes parseDouble throw; the
                // exception is printed and total keeps its old value.
                WxChatActivity.mToDetailMessage.total = Double.parseDouble(editText.getText().toString().trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
