/*
 * Grid item handler that opens HeadTools.choose only when the tapped entry in the activity's
 * pictures array is the "加号" marker. Other cells do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.WxCircleActivity;
import com.garnevex.wbx.tools.HeadTools;

public class CirclePhotoItemClickListener implements AdapterView.OnItemClickListener {

    final WxCircleActivity activity;

    public CirclePhotoItemClickListener(WxCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the pictures array directly, so that array must line up with the grid's
        // items.
        if("加号".equals(WxCircleActivity.getPictures(activity)[position])) {
            HeadTools.choose(activity, 9, 1000);
        }
    }

}
