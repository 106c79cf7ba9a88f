/*
 * Maps where a touch lands on the activity's pannelLayout to one of five view ids and stores that
 * id through MainActivity.setClickedId. Coordinates are read relative to the touched view and
 * compared with fractions of the panel's width and height.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.WeChat.micro.believe.R;
import com.garnevex.wbx.MainActivity;

public class MainActivityTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    public MainActivityTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float width = activity.pannelLayout.getWidth();
        float height = activity.pannelLayout.getHeight();

        // The centre box is tested first, so it wins over the quadrants it overlaps. With width
        // 800 and height 1000 it spans x 300 to 500 and y 400 to 600, so (400, 500) maps to the
        // centre id and not a quadrant. A point exactly on a half line, such as x equal to 400,
        // matches no branch and changes nothing.
        if (x > 0.375F * width && x < 0.625F * width && y > 0.4F * height && y < 0.6F * height) {
            //点中了中间的 "新春礼包" 按钮范围
            MainActivity.setClickedId(activity, R.id.new_year_bt);
        } else if (x < width * 0.5 && y < height * 0.5) {
            //点中了左上角 " 微信聊天界面 "
            MainActivity.setClickedId(activity, R.id.wx_chat_iv);
        } else if (x > width * 0.5 && y < height * 0.5) {
            //点中了右上角 " 领红包界面 "
            MainActivity.setClickedId(activity, R.id.wx_hongbao_iv);
        } else if (x < width * 0.5 && y > height * 0.5) {
            //点中了左下角 " 加好友聊天界面 "
            MainActivity.setClickedId(activity, R.id.wx_friend_iv);
        } else if (x > width * 0.5 && y > height * 0.5) {
            //点中了右下角 " 微信转账界面 "
            MainActivity.setClickedId(activity, R.id.wx_transfer_iv);
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return false;
    }
}
