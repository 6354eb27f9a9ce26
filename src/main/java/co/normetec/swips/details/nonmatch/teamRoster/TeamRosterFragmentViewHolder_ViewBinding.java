/*
 * Connects a TeamRosterFragmentViewHolder to its layout: the constructor looks up each child view
 * by id, checks its type and stores it in the holder's field, and unbind clears those fields.
 * findRequiredViewAsType fails with the quoted field description when a view is missing or of
 * another type. unbind may run only once, because a second call finds target already cleared and
 * throws.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamRosterFragmentViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where its null value also marks the bindings as cleared.
     */
    private TeamRosterFragmentViewHolder target;

    @UiThread
    public TeamRosterFragmentViewHolder_ViewBinding(TeamRosterFragmentViewHolder target, View source) {
        this.target = target;

        // Every id must exist in each row layout the adapter inflates, including the text-only
        // one, or the lookup fails while the holder is being built.
        target.playerPortraitLayout = Utils.findRequiredViewAsType(source, R.id.playerPortraitLayout, "field 'playerPortraitLayout'", RelativeLayout.class);
        target.playerPortrait = Utils.findRequiredViewAsType(source, R.id.playerPortrait, "field 'playerPortrait'", CircleImageView.class);
        target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
        target.playerDetailedInfo = Utils.findRequiredViewAsType(source, R.id.playerDetailedInfo, "field 'playerDetailedInfo'", TextView.class);
        target.playerPosition = Utils.findRequiredViewAsType(source, R.id.playerPosition, "field 'playerPosition'", TextView.class);
        target.injuryStatus = Utils.findRequiredViewAsType(source, R.id.injuryStatus, "field 'injuryStatus'", ImageView.class);
        target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
        target.dividingLine = Utils.findRequiredViewAsType(source, R.id.dividingLine, "field 'dividingLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRosterFragmentViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of quietly
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerPortraitLayout = null;
        target.playerPortrait = null;
        target.playerName = null;
        target.playerDetailedInfo = null;
        target.playerPosition = null;
        target.injuryStatus = null;
        target.emptySpace = null;
        target.dividingLine = null;
    }
}
