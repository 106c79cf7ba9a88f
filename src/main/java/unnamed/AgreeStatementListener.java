/*
 * Handles a click on the statement dialog: it closes the dialog and then saves true under the key
 * "isagree_statement" through MyConfig.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.MainActivity;

import config.MyConfig;

public class AgreeStatementListener implements DialogInterface.OnClickListener{

    final MainActivity activity;

    public AgreeStatementListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        MyConfig.setNormalValue("isagree_statement", true);
    }
}
