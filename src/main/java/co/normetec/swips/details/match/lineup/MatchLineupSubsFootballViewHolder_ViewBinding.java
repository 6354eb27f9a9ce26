/*
 * Links each view field of MatchLineupSubsFootballViewHolder to a view in the row's view tree, and
 * later clears those links. Views the holder always uses are looked up as required. ButterKnife's
 * required lookup throws when the id is missing, so a wrong layout fails while binding. All other
 * views use the optional lookup, which leaves the field null, and the holder checks for that null.
 * unbind nulls every field and works only once.
 */
package co.normetec.swips.details.match.lineup;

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

public class MatchLineupSubsFootballViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Its null state is how unbind detects a second
     * call.
     */
    private MatchLineupSubsFootballViewHolder target;

    @UiThread
    public MatchLineupSubsFootballViewHolder_ViewBinding(MatchLineupSubsFootballViewHolder target, View source) {
        this.target = target;

        // The quoted field name goes into ButterKnife's error message when a required view is
        // missing or has the wrong class.
        target.leftPlayerLayout = Utils.findRequiredViewAsType(source, R.id.leftPlayerLayout, "field 'leftPlayerLayout'", RelativeLayout.class);
        target.leftPlayerPortrait = Utils.findRequiredViewAsType(source, R.id.leftPlayerPortrait, "field 'leftPlayerPortrait'", CircleImageView.class);
        target.leftPlayerPortraitTextOnly = Utils.findRequiredViewAsType(source, R.id.leftPlayerPortraitTextOnly, "field 'leftPlayerPortraitTextOnly'", TextView.class);
        target.leftPlayerCards = Utils.findRequiredViewAsType(source, R.id.leftPlayerCards, "field 'leftPlayerCards'", ImageView.class);
        // An optional lookup returns null when the id is absent. This matches the @Nullable on the
        // same holder fields.
        target.leftPlayerSubstitution = Utils.findOptionalViewAsType(source, R.id.leftPlayerSubstitution, "field 'leftPlayerSubstitution'", ImageView.class);
        target.leftPlayerSubstitutionMin = Utils.findOptionalViewAsType(source, R.id.leftPlayerSubstitutionMin, "field 'leftPlayerSubstitutionMin'", TextView.class);
        target.leftPlayerName = Utils.findRequiredViewAsType(source, R.id.leftPlayerName, "field 'leftPlayerName'", TextView.class);

        // The whole right column is optional, so layouts with only a left player still bind.
        target.rightPlayerLayout = Utils.findOptionalViewAsType(source, R.id.rightPlayerLayout, "field 'rightPlayerLayout'", RelativeLayout.class);
        target.rightPlayerPortrait = Utils.findOptionalViewAsType(source, R.id.rightPlayerPortrait, "field 'rightPlayerPortrait'", CircleImageView.class);
        target.rightPlayerPortraitTextOnly = Utils.findOptionalViewAsType(source, R.id.rightPlayerPortraitTextOnly, "field 'rightPlayerPortraitTextOnly'", TextView.class);
        target.rightPlayerCards = Utils.findOptionalViewAsType(source, R.id.rightPlayerCards, "field 'rightPlayerCards'", ImageView.class);
        target.rightPlayerSubstitution = Utils.findOptionalViewAsType(source, R.id.rightPlayerSubstitution, "field 'rightPlayerSubstitution'", ImageView.class);
        target.rightPlayerSubstitutionMin = Utils.findOptionalViewAsType(source, R.id.rightPlayerSubstitutionMin, "field 'rightPlayerSubstitutionMin'", TextView.class);
        target.rightPlayerName = Utils.findOptionalViewAsType(source, R.id.rightPlayerName, "field 'rightPlayerName'", TextView.class);

        target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);


        // The ratings, goal counts and goal images are optional, so layouts without them bind with
        // these fields null.
        target.rightPlayerScore = Utils.findOptionalViewAsType(source, R.id.rightPlayerScore, "field 'rightPlayerScore'", TextView.class);
        target.rightPlayerGoals = Utils.findOptionalViewAsType(source, R.id.rightPlayerGoals, "field 'rightPlayerGoals'", TextView.class);
        target.leftPlayerScore = Utils.findOptionalViewAsType(source, R.id.leftPlayerScore, "field 'leftPlayerScore'", TextView.class);
        target.leftPlayerGoals = Utils.findOptionalViewAsType(source, R.id.leftPlayerGoals, "field 'leftPlayerGoals'", TextView.class);
        target.leftPlayerGoalsImage = Utils.findOptionalViewAsType(source, R.id.leftPlayerGoalsImage, "field 'leftPlayerGoalsImage'", ImageView.class);
        target.rightPlayerGoalsImage = Utils.findOptionalViewAsType(source, R.id.rightPlayerGoalsImage, "field 'rightPlayerGoalsImage'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields are. Any later call then finds null and throws
        // "Bindings already cleared." rather than writing to the holder again.
        MatchLineupSubsFootballViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references any of these views. Calling bindData after
        // unbind fails on them, and its catch block logs the failure.
        target.leftPlayerLayout = null;
        target.leftPlayerPortrait = null;
        target.leftPlayerPortraitTextOnly = null;
        target.leftPlayerCards = null;
        target.leftPlayerSubstitution = null;
        target.leftPlayerSubstitutionMin = null;
        target.leftPlayerName = null;

        target.rightPlayerLayout = null;
        target.rightPlayerPortrait = null;
        target.rightPlayerPortraitTextOnly = null;
        target.rightPlayerCards = null;
        target.rightPlayerSubstitution = null;
        target.rightPlayerSubstitutionMin = null;
        target.rightPlayerName = null;

        target.emptySpace = null;


        target.rightPlayerScore = null;
        target.rightPlayerGoals = null;
        target.leftPlayerScore = null;
        target.leftPlayerGoals = null;
        target.leftPlayerGoalsImage = null;
        target.rightPlayerGoalsImage = null;

    }
}
