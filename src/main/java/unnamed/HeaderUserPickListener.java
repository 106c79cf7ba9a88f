/*
 * List item handler that returns the picked user to the activity that started this screen. It puts
 * the user's logo, nick and country into a result Intent, sets RESULT_OK, and finishes the
 * adapter's context, which is cast to Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.adapter.WxHeaderAdatper;
import com.garnevex.wbx.bean.WxUserList;

import java.util.ArrayList;

public class HeaderUserPickListener implements AdapterView.OnItemClickListener {

    final WxHeaderAdatper adapter;
    final WxUserList list;

    public HeaderUserPickListener(WxHeaderAdatper adapter, WxUserList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes list.users directly, so the list must match the adapter's row order.
        String logo = this.list.users.get(position).logo;
        // The logo is wrapped in a one-element list because it is sent as a string array list
        // extra named "path".
        ArrayList<String> paths = new ArrayList<>();
        paths.add(logo);
        Intent data = new Intent();
        data.putStringArrayListExtra("path", paths);
        data.putExtra("nick", this.list.users.get(position).nick);
        data.putExtra("country", this.list.users.get(position).country);
        ((Activity) adapter.mContext).setResult(Activity.RESULT_OK, data);
        ((Activity) adapter.mContext).finish();
    }

}
