/*
 * Binds the six view fields of a MatchCommentaryFootballRecyclerViewHolder to their ids in the row
 * view and nulls them again in unbind. Each lookup throws if its id is missing or its view is not
 * the declared type, so the row layout must contain all six.
 */
package co.normetec.swips.details.match.commentary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchCommentaryFootballRecyclerViewHolder_ViewBinding implements Unbinder {
    private MatchCommentaryFootballRecyclerViewHolder target;

    @UiThread
    public MatchCommentaryFootballRecyclerViewHolder_ViewBinding(MatchCommentaryFootballRecyclerViewHolder target, View source) {
        this.target = target;

        target.commentaryTime = Utils.findRequiredViewAsType(source, R.id.commentaryTime, "field 'commentaryTime'", TextView.class);
        target.commentaryImage = Utils.findRequiredViewAsType(source, R.id.commentaryImage, "field 'commentaryImage'", ImageView.class);
        // The field name and the id differ here: commentaryWithoutIcon is filled from
        // R.id.commentaryEmptySpaceWithImage, and it is the annotation on the holder's field that
        // links them.
        target.commentaryWithoutIcon = Utils.findRequiredViewAsType(source, R.id.commentaryEmptySpaceWithImage, "field 'commentaryWithoutIcon'", ImageView.class);
        target.commentaryEmptySpace = Utils.findRequiredViewAsType(source, R.id.commentaryEmptySpace, "field 'commentaryEmptySpace'", ImageView.class);
        target.commentary = Utils.findRequiredViewAsType(source, R.id.commentary, "field 'commentary'", TextView.class);
        target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target into a local and nulling it first means a second unbind throws
        // IllegalStateException instead of running twice.
        MatchCommentaryFootballRecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentaryTime = null;
        target.commentaryImage = null;
        target.commentaryWithoutIcon = null;
        target.commentaryEmptySpace = null;
        target.commentary = null;
        target.divider = null;
    }
}
