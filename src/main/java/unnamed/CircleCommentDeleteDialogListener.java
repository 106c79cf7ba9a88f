/*
 * Dialog handler that removes the long-pressed comment view from the circle activity's comment
 * container, taking both from the owning CircleCommentLongClickListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

class CircleCommentDeleteDialogListener implements DialogInterface.OnClickListener {

    final CircleCommentLongClickListener owner;

    CircleCommentDeleteDialogListener(CircleCommentLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.activity.commentContainerLayout.removeView(owner.view);
        // Once the container is empty, the comment section and the spacer are hidden. For example,
        // deleting the last of one comment gives a count of 0, and both layouts become GONE.
        if (owner.activity.commentContainerLayout.getChildCount() < 1) {
            owner.activity.commentLayout.setVisibility(View.GONE);
            owner.activity.spaceLayout.setVisibility(View.GONE);
        }
    }

}
