/*
 * When the keyboard hides, rewrites liuyanTv as a one-packet total line built from the number in
 * itemTotalTv, formatted by DoubleUtils.formatD. It then moves focus to focusView.
 */
package unnamed;

import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.fragment.SingleHongbaoSendFragment;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class SingleSendAmountKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    final SingleHongbaoSendFragment fragment;

    public SingleSendAmountKeyboardListener(SingleHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        try {
            // Text that does not parse, such as an empty field, throws here. liuyanTv then keeps
            // its old text, but focus still moves.
            String content = DoubleUtils.formatD(Double.parseDouble(fragment.itemTotalTv.getText().toString()));
            fragment.liuyanTv.setText("1个红包共" + content + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.focusView.requestFocus();
    }

}
