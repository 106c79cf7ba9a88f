package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.garnevex.wbx.view.MEditText;

/**
 * The own focus handler of MEditText. Gaining focus, the field keeps its text as the last text and
 * puts the cursor at the end; losing focus with blank text, it gets that last text back. The extra
 * listener set with addOnFocusListener is then called with the same event.
 */
public class MEditTextFocusListener implements View.OnFocusChangeListener {
    final MEditText editText;

    public MEditTextFocusListener(MEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            MEditText.setLastText(editText, editText.getText().toString());
            editText.setSelection(editText.length());
        } else if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setText(MEditText.getLastText(editText));
        }
        if (editText.mListener != null) {
            editText.mListener.onFocusChange(v, hasFocus);
        }
    }
}
