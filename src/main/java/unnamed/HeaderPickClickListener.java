/*
 * On click, puts the user and image view into HeadTools' static fields and then opens its avatar
 * picker for the activity with request code REQUEST_CODE_HEAD_ALL.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.garnevex.common.local.bean.User;
import com.garnevex.wbx.constant.WbxConstant;
import com.garnevex.wbx.tools.HeadTools;

public final class HeaderPickClickListener implements View.OnClickListener {
    final User user;
    final ImageView imageView;
    final Activity activity;

    public HeaderPickClickListener(final User user, final ImageView imageView, final Activity activity) {
        this.user = user;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both statics are assigned before chooseHeader is called. The next click on any such
        // listener overwrites them.
        HeadTools.mUser = user;
        HeadTools.currentImageview = imageView;
        HeadTools.chooseHeader(activity, WbxConstant.REQUEST_CODE_HEAD_ALL);
    }
}
