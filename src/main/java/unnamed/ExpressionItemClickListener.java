/*
 * Handles taps on the chat activity's emoji grid, changing only editTextContent. A normal cell
 * appends its token from the adapter to the message and re-renders the whole text through
 * SmileUtils.getSmiledText. The delete cell removes the emoji token or the single character just
 * left of the cursor. SmileUtils.containsKey decides whether the text from the last "[" to the
 * cursor counts as one token.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.adapter.ExpressionAdapter;
import com.garnevex.wbx.tools.SmileUtils;

public class ExpressionItemClickListener implements AdapterView.OnItemClickListener {

    final WxChatActivity activity;
    final ExpressionAdapter adapter;

    public ExpressionItemClickListener(WxChatActivity activity, ExpressionAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is the token text itself. It is both inserted into the box and later
        // matched by SmileUtils.containsKey.
        String filename = adapter.getItem(position);
        if (filename != "delete_expression") {
            // 在文本末尾追加表情
            try {
                String old = activity.editTextContent.getText().toString();
                // The cursor goes after the inserted token, where the delete key looks for it.
                if(TextUtils.isEmpty(old)) {
                    activity.editTextContent.setText(SmileUtils.getSmiledText(activity, filename));
                    activity.editTextContent.setSelection(filename.length());
                } else {
                    // The whole string is re-parsed, not just the new token. toString drops the
                    // old spans, so every earlier token needs its image again.
                    activity.editTextContent.setText(SmileUtils.getSmiledText(activity, old + filename));
                    // The cursor goes to the end of the text, so a token is always appended at the
                    // end, wherever the cursor was before.
                    activity.editTextContent.setSelection(activity.editTextContent.getText().toString().length());
                }
            } catch (Exception e) {
                // A failure while building or setting the text is only printed, and the tap is
                // otherwise ignored.
                e.printStackTrace();
            }
        } else { // 点击删除键，删除光标左边的表情或文字
            if (!TextUtils.isEmpty(activity.editTextContent.getText())) {

                int selectionStart = activity.editTextContent.getSelectionStart();// 获取光标的位置
                // At position 0 nothing lies left of the cursor, so the tap does nothing.
                if (selectionStart > 0) {
                    String body = activity.editTextContent.getText().toString();
                    String tempStr = body.substring(0, selectionStart);
                    // Example: for "hi[ab]" with the cursor at 6, tempStr is "hi[ab]", i is 2 and
                    // cs is "[ab]". If that is a known key, the span 2 to 6 is deleted in one
                    // step.
                    int i = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
                    if (i != -1) {
                        CharSequence cs = tempStr.substring(i, selectionStart);
                        // If the text from the last "[" is not a registered key, for example a
                        // bare "[" typed by hand, only one character is removed.
                        if (SmileUtils.containsKey(cs.toString()))
                            activity.editTextContent.getEditableText().delete(i, selectionStart);
                        else
                            activity.editTextContent.getEditableText().delete(selectionStart - 1, selectionStart);
                    } else {
                        // With no "[" before the cursor, only the character just left of it is
                        // deleted.
                        activity.editTextContent.getEditableText().delete(selectionStart - 1, selectionStart);
                    }
                }
            }

        }
    }

}
