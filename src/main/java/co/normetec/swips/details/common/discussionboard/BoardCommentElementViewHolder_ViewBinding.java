/*
 * Connects a board comment row's layout to its BoardCommentElementViewHolder. The constructor
 * looks up the four views and stores them in the holder's fields. unbind clears them again and may
 * run only once.
 */
package co.normetec.swips.details.common.discussionboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

/**
 * Binds a board comment row's writer name, time, logo and comment views.
 */
public class BoardCommentElementViewHolder_ViewBinding implements Unbinder {
    private BoardCommentElementViewHolder target;

    @UiThread
    public BoardCommentElementViewHolder_ViewBinding(BoardCommentElementViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws with a message naming the field when the id is missing from
        // the row layout or the view has another type, so a layout change fails at bind time.
        target.writerName = Utils.findRequiredViewAsType(source, R.id.writerName, "field 'writerName'", TextView.class);
        target.timeLeft = Utils.findRequiredViewAsType(source, R.id.timeLeft, "field 'timeLeft'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoardCommentElementViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.writerName = null;
        target.timeLeft = null;
        target.logo = null;
        target.comment = null;
    }
}
