/*
 * Dialog handler that removes the long-pressed agree view from the circle activity's agree
 * container, reading both through the owning long-click listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

class CircleAgreeDeleteDialogListener implements DialogInterface.OnClickListener {

    final CircleAgreeLongClickListener owner;

    CircleAgreeDeleteDialogListener(CircleAgreeLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.activity.agreeContainerLayout.removeView(owner.view);
        // With no entries left the section is hidden. For example, removing the only entry leaves
        // a count of 0, so the agree and spacer layouts both become GONE.
        if (owner.activity.agreeContainerLayout.getChildCount() < 1) {
            owner.activity.agreeLayout.setVisibility(View.GONE);
            owner.activity.spaceLayout.setVisibility(View.GONE);
        }
    }

}
