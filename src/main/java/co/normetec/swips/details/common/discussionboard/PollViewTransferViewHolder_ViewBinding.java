/*
 * Connects a PollViewTransferViewHolder to the views of its row. The constructor looks up each
 * annotated view by id, checks its type and stores it in the holder's field. unbind later nulls
 * those same fields so that the holder stops referencing the views. One unbind is allowed per
 * binding.
 */
package co.normetec.swips.details.common.discussionboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class PollViewTransferViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    private PollViewTransferViewHolder target;

    @UiThread
    public PollViewTransferViewHolder_ViewBinding(PollViewTransferViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has the
        // wrong type, so a layout missing any of these thirteen views fails at bind time rather
        // than later with a null field.
        target.transferSourceIcon = Utils.findRequiredViewAsType(source, R.id.transferSourceIcon, "field 'transferSourceIcon'", ImageView.class);
        target.transferSource = Utils.findRequiredViewAsType(source, R.id.transferSource, "field 'transferSource'", TextView.class);
        target.transferSourceLayout = Utils.findRequiredViewAsType(source, R.id.transferSourceLayout, "field 'transferSourceLayout'", RelativeLayout.class);
        target.likeDislikeDivider = Utils.findRequiredViewAsType(source, R.id.likeDislikeDivider, "field 'likeDislikeDivider'", ImageView.class);
        target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
        target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", TextView.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", RelativeLayout.class);
        target.dislikeIcon = Utils.findRequiredViewAsType(source, R.id.dislikeIcon, "field 'dislikeIcon'", ImageView.class);
        target.dislikeCount = Utils.findRequiredViewAsType(source, R.id.dislikeCount, "field 'dislikeCount'", TextView.class);
        target.dislikeLayout = Utils.findRequiredViewAsType(source, R.id.dislikeLayout, "field 'dislikeLayout'", RelativeLayout.class);
        target.likeDislikeLayout = Utils.findRequiredViewAsType(source, R.id.likeDislikeLayout, "field 'likeDislikeLayout'", RelativeLayout.class);
        target.transferDividerUp = Utils.findRequiredViewAsType(source, R.id.transferDividerUp, "field 'transferDividerUp'", ImageView.class);
        target.transferDividerDown = Utils.findRequiredViewAsType(source, R.id.transferDividerDown, "field 'transferDividerDown'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first, so a second unbind hits the null check
        // and throws instead of running twice.
        PollViewTransferViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here; a view added to one list must be
        // added to the other.
        target.transferSourceIcon = null;
        target.transferSource = null;
        target.transferSourceLayout = null;
        target.likeDislikeDivider = null;
        target.likeIcon = null;
        target.likeCount = null;
        target.likeLayout = null;
        target.dislikeIcon = null;
        target.dislikeCount = null;
        target.dislikeLayout = null;
        target.likeDislikeLayout = null;
        target.transferDividerUp = null;
        target.transferDividerDown = null;
    }
}
