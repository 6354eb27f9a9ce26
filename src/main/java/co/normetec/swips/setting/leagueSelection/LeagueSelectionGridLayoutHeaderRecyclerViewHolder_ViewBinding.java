/*
 * Binds the ten ImageViews of a league grid header row into the view holder's fields by id, and
 * clears them again on unbind. Every lookup is required, so a header layout missing any of these
 * ids or using another widget type throws at bind time.
 */
package co.normetec.swips.setting.leagueSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class LeagueSelectionGridLayoutHeaderRecyclerViewHolder_ViewBinding implements Unbinder {
    private LeagueSelectionGridLayoutHeaderRecyclerViewHolder target;

    /**
     * Only a (target, source) constructor exists, since a view holder has no window. source is the
     * row's item view.
     */
    @UiThread
    public LeagueSelectionGridLayoutHeaderRecyclerViewHolder_ViewBinding(LeagueSelectionGridLayoutHeaderRecyclerViewHolder target, View source) {
        this.target = target;

        // The colour marker field is bound to the id representativeImage, which differs from the
        // field name. Renaming that id in the layout breaks this lookup.
        target.leagueColorCode = Utils.findRequiredViewAsType(source, R.id.representativeImage, "field 'leagueColorCode'", ImageView.class);
        target.whistleAvailable = Utils.findRequiredViewAsType(source, R.id.whistleAvailable, "field 'whistleAvailable'", ImageView.class);
        target.scoreAvailable = Utils.findRequiredViewAsType(source, R.id.scoreAvailable, "field 'scoreAvailable'", ImageView.class);
        target.statsAvailable = Utils.findRequiredViewAsType(source, R.id.statsAvailable, "field 'statsAvailable'", ImageView.class);
        target.scheduleAvailable = Utils.findRequiredViewAsType(source, R.id.scheduleAvailable, "field 'scheduleAvailable'", ImageView.class);
        target.standingAvailable = Utils.findRequiredViewAsType(source, R.id.standingAvailable, "field 'standingAvailable'", ImageView.class);
        target.playerFollowingAvailable = Utils.findRequiredViewAsType(source, R.id.playerFollowingAvailable, "field 'playerFollowingAvailable'", ImageView.class);
        target.newsAvailable = Utils.findRequiredViewAsType(source, R.id.newsAvailable, "field 'newsAvailable'", ImageView.class);
        target.videoAvailable = Utils.findRequiredViewAsType(source, R.id.videoAvailable, "field 'videoAvailable'", ImageView.class);
        // Only the views are bound here. The click handler on detailedInfo is set later by the
        // holder's bindData, so it is not cleared by unbind.
        target.detailedInfo = Utils.findRequiredViewAsType(source, R.id.detailedInfo, "field 'detailedInfo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueSelectionGridLayoutHeaderRecyclerViewHolder target = this.target;
        // Unbinding twice throws, so each binding may be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the row's views from the holder. Any later bindData call on
        // this holder would then throw a NullPointerException.
        target.leagueColorCode = null;
        target.whistleAvailable = null;
        target.scoreAvailable = null;
        target.statsAvailable = null;
        target.scheduleAvailable = null;
        target.standingAvailable = null;
        target.playerFollowingAvailable = null;
        target.newsAvailable = null;
        target.videoAvailable = null;
        target.detailedInfo = null;
    }
}
