/*
 * Connects each view field of NewLeagueScheduleViewHolder to a view in a row layout, and later
 * disconnects them. The constructor looks up each id under the source view and assigns the result
 * to the matching field of the target. unbind sets those same fields back to null and drops the
 * target reference. A binding can be cleared only once, because a second unbind call throws.
 */
package co.normetec.swips.main.scores;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class NewLeagueScheduleViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; a null value means the bindings are
     * already cleared.
     */
    private NewLeagueScheduleViewHolder target;

    /**
     * Runs on the UI thread because it looks up views in the hierarchy.
     */
    @UiThread
    public NewLeagueScheduleViewHolder_ViewBinding(NewLeagueScheduleViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view has a
        // different type. The quoted description names the field in that error.
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.dayOfTheWeek = Utils.findRequiredViewAsType(source, R.id.dayOfTheWeek, "field 'dayOfTheWeek'", TextView.class);
        target.newDayLayout = Utils.findRequiredViewAsType(source, R.id.newDayLayout, "field 'newDayLayout'", LinearLayout.class);
        target.followings = Utils.findRequiredViewAsType(source, R.id.followings, "field 'followings'", TextView.class);
        target.followingTeamStarImg = Utils.findRequiredViewAsType(source, R.id.followingTeamStarImg, "field 'followingTeamStarImg'", ImageView.class);
        target.followingsLayout = Utils.findRequiredViewAsType(source, R.id.followingsLayout, "field 'followingsLayout'", RelativeLayout.class);
        target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
        target.marginTop2 = Utils.findRequiredViewAsType(source, R.id.marginTop2, "field 'marginTop2'", LinearLayout.class);
        target.leagueImage = Utils.findRequiredViewAsType(source, R.id.leagueImage, "field 'leagueImage'", ImageView.class);
        target.foldUnfold = Utils.findRequiredViewAsType(source, R.id.foldUnfold, "field 'foldUnfold'", ImageView.class);
        target.leagueName = Utils.findRequiredViewAsType(source, R.id.leagueName, "field 'leagueName'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.leagueMatches = Utils.findRequiredViewAsType(source, R.id.leagueMatches, "field 'leagueMatches'", RecyclerView.class);
        target.leagueCardLayout = Utils.findRequiredViewAsType(source, R.id.leagueCardLayout, "field 'leagueCardLayout'", LinearLayout.class);
        target.lastLeagueMatchIndicator = Utils.findRequiredViewAsType(source, R.id.lastLeagueMatchIndicator, "field 'lastLeagueMatchIndicator'", ImageView.class);
        target.lastEmptySpace = Utils.findRequiredViewAsType(source, R.id.lastEmptySpace, "field 'lastEmptySpace'", LinearLayout.class);
        target.cardAnalysis = Utils.findRequiredViewAsType(source, R.id.card_analysis, "field 'cardAnalysis'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewLeagueScheduleViewHolder target = this.target;
        // Guards against a second unbind, since the fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later call fails at the guard
        // above.
        this.target = null;

        // Nulling every field releases the row's views, and each field mirrors an assignment made
        // in the constructor.
        target.date = null;
        target.dayOfTheWeek = null;
        target.newDayLayout = null;
        target.followings = null;
        target.followingTeamStarImg = null;
        target.followingsLayout = null;
        target.marginTop = null;
        target.marginTop2 = null;
        target.leagueImage = null;
        target.foldUnfold = null;
        target.leagueName = null;
        target.header = null;
        target.leagueMatches = null;
        target.leagueCardLayout = null;
        target.lastLeagueMatchIndicator = null;
        target.lastEmptySpace = null;
        target.cardAnalysis = null;
    }
}
