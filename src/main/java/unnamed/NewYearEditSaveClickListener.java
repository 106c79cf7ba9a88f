/*
 * Save button for NewYearEditActivity. It copies the three text fields into whichever static
 * target the activity holds, a call/message item or a program, and then closes the screen.
 * mCallMessage is checked first, so when both targets are set only it is updated. When neither is
 * set the screen just closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.newyear.NewYearEditActivity;

public class NewYearEditSaveClickListener implements View.OnClickListener {

    final NewYearEditActivity activity;

    public NewYearEditSaveClickListener(NewYearEditActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View v) {
        try {
            String type = activity.typeEdit.getText().toString();
            String name = activity.contentEdit.getText().toString();
            String actor = activity.actorEdit.getText().toString();

            if (NewYearEditActivity.mCallMessage != null) {
                // Only type and name must be non-empty here; actor is not checked, so an empty
                // actor still saves.
                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(activity.getApplicationContext(), "有内容为空");
                    return;
                }
                // The type field feeds content; the name field goes to target for a message or is
                // parsed into count for a call.
                NewYearEditActivity.mCallMessage.content = type;
                if (NewYearEditActivity.mCallMessage.isMessage) {
                    NewYearEditActivity.mCallMessage.target = name;
                } else {
                    try {
                        NewYearEditActivity.mCallMessage.count = Integer.parseInt(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (NewYearEditActivity.mProgram != null) {
                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(name) || TextUtils.isEmpty(actor)) {
                    ToastUtils.showToast(activity.getApplicationContext(), "有内容为空");
                    return;
                }
                NewYearEditActivity.mProgram.type = type;
                NewYearEditActivity.mProgram.name = name;
                NewYearEditActivity.mProgram.actor = actor;
            }

            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
