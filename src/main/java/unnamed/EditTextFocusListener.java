package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.garnevex.wbx.view.MDoubleEditText;

/**
 * The own focus handler of MDoubleEditText. A field left empty gets back the last text it showed
 * (at first the text from the layout); any other text becomes that last text. The extra listener
 * set with addOnFocusListener is then called with the same event.
 */
public class EditTextFocusListener implements View.OnFocusChangeListener {
    final MDoubleEditText editText;

    public EditTextFocusListener(MDoubleEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.setText(editText.text);
            } else {
                editText.text = editText.getText().toString();
            }
        }
        if (editText.mListener != null) {
            editText.mListener.onFocusChange(v, hasFocus);
        }
    }
}
