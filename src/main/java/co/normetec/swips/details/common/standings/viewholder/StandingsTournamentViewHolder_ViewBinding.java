/*
 * Wires each view field of a StandingsTournamentViewHolder to the matching child of an inflated
 * row, and later clears those fields again. The constructor resolves all twenty views from the
 * source view by id, so it must run after the row layout is inflated and before the holder touches
 * any of those fields. unbind releases them and works only once per binding object.
 */
package co.normetec.swips.details.common.standings.viewholder;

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

/**
 * Holds the one target it filled, so that unbind can null the same fields. The target reference is
 * the binding's only state.
 */
public class StandingsTournamentViewHolder_ViewBinding implements Unbinder {
    private StandingsTournamentViewHolder target;

    /**
     * Runs on the UI thread. Each lookup searches the source view tree by id and casts the result
     * to the declared widget class. It throws IllegalStateException, naming the quoted field, if
     * the id is absent or the view has another type, so a layout lacking any of these ids fails
     * here rather than later with a null.
     */
    @UiThread
    public StandingsTournamentViewHolder_ViewBinding(StandingsTournamentViewHolder target, View source) {
        this.target = target;

        target.tournamentTopRightScore = Utils.findRequiredViewAsType(source, R.id.tournamentTopRightScore, "field 'tournamentTopRightScore'", TextView.class);
        target.topTeamEmblem = Utils.findRequiredViewAsType(source, R.id.topTeamEmblem, "field 'topTeamEmblem'", ImageView.class);
        target.topTeamName = Utils.findRequiredViewAsType(source, R.id.topTeamName, "field 'topTeamName'", TextView.class);
        target.tournamentBottomRightScore = Utils.findRequiredViewAsType(source, R.id.tournamentBottomRightScore, "field 'tournamentBottomRightScore'", TextView.class);
        target.bottomTeamEmblem = Utils.findRequiredViewAsType(source, R.id.bottomTeamEmblem, "field 'bottomTeamEmblem'", ImageView.class);
        target.bottomTeamName = Utils.findRequiredViewAsType(source, R.id.bottomTeamName, "field 'bottomTeamName'", TextView.class);
        // emptySpace, topTeamLayout and bottomTeamLayout are bound as LinearLayout, while the card
        // and its top and bottom sections are bound as RelativeLayout. The layout file must use
        // those container types for these ids.
        target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
        target.team1Status = Utils.findRequiredViewAsType(source, R.id.team1Status, "field 'team1Status'", TextView.class);
        target.team2Status = Utils.findRequiredViewAsType(source, R.id.team2Status, "field 'team2Status'", TextView.class);
        target.tournamentTopFirstGameScore = Utils.findRequiredViewAsType(source, R.id.tournamentTopFirstGameScore, "field 'tournamentTopFirstGameScore'", TextView.class);
        target.tournamentTopSecondGameScore = Utils.findRequiredViewAsType(source, R.id.tournamentTopSecondGameScore, "field 'tournamentTopSecondGameScore'", TextView.class);
        target.tournamentBottomFirstGameScore = Utils.findRequiredViewAsType(source, R.id.tournamentBottomFirstGameScore, "field 'tournamentBottomFirstGameScore'", TextView.class);
        target.tournamentBottomSecondGameScore = Utils.findRequiredViewAsType(source, R.id.tournamentBottomSecondGameScore, "field 'tournamentBottomSecondGameScore'", TextView.class);
        target.topHalfImageView = Utils.findRequiredViewAsType(source, R.id.topHalfImageView, "field 'topHalfImageView'", ImageView.class);
        target.bottomHalfImageView = Utils.findRequiredViewAsType(source, R.id.bottomHalfImageView, "field 'bottomHalfImageView'", ImageView.class);
        target.topTeamLayout = Utils.findRequiredViewAsType(source, R.id.topTeamLayout, "field 'topTeamLayout'", LinearLayout.class);
        target.bottomTeamLayout = Utils.findRequiredViewAsType(source, R.id.bottomTeamLayout, "field 'bottomTeamLayout'", LinearLayout.class);
        target.tournamentCardView = Utils.findRequiredViewAsType(source, R.id.tournamentCardView, "field 'tournamentCardView'", RelativeLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any views are cleared. A
        // second call then finds null and throws, and this binding stops referencing the holder
        // even though the holder object itself lives on.
        StandingsTournamentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null here, so the holder must not use
        // these views after unbind.
        target.tournamentTopRightScore = null;
        target.topTeamEmblem = null;
        target.topTeamName = null;
        target.tournamentBottomRightScore = null;
        target.bottomTeamEmblem = null;
        target.bottomTeamName = null;
        target.emptySpace = null;
        target.team1Status = null;
        target.team2Status = null;
        target.tournamentTopFirstGameScore = null;
        target.tournamentTopSecondGameScore = null;
        target.tournamentBottomFirstGameScore = null;
        target.tournamentBottomSecondGameScore = null;
        target.topHalfImageView = null;
        target.bottomHalfImageView = null;
        target.topTeamLayout = null;
        target.bottomTeamLayout = null;
        target.tournamentCardView = null;
        target.topLayout = null;
        target.bottomLayout = null;
    }
}
