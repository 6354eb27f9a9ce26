/*
 * Connects the view fields of a MatchPreviewRecentStatViewHolder to views inside its row layout,
 * and later releases them. The constructor looks up sixteen views by resource id under the given
 * root: two team logo images, two linear layouts, and twelve Guideline views, six on each side. It
 * writes each one into the matching field of the holder. unbind() sets the same sixteen fields
 * back to null. Each binding object can be unbound only once.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewRecentStatViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. It is kept so unbind() can clear them, and unbind() sets it
     * to null to mark this binding as used up.
     */
    private MatchPreviewRecentStatViewHolder target;

    @UiThread
    public MatchPreviewRecentStatViewHolder_ViewBinding(MatchPreviewRecentStatViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the view to the given
        // class. If the view is missing or has the wrong type, it throws IllegalStateException
        // with a message naming the field from the quoted string. A layout lacking any of these
        // sixteen ids therefore fails at bind time, not later as a null field.
        target.leftTeamLogo = Utils.findRequiredViewAsType(source, R.id.leftTeamLogo, "field 'leftTeamLogo'", ImageView.class);
        target.rightTeamLogo = Utils.findRequiredViewAsType(source, R.id.rightTeamLogo, "field 'rightTeamLogo'", ImageView.class);
        target.teamLogoLayout = Utils.findRequiredViewAsType(source, R.id.teamLogoLayout, "field 'teamLogoLayout'", LinearLayout.class);
        target.recentResultDividerLayout = Utils.findRequiredViewAsType(source, R.id.recentResultDividerLayout, "field 'recentResultDividerLayout'", LinearLayout.class);
        target.firstLeftGuideline = Utils.findRequiredViewAsType(source, R.id.firstLeftGuideline, "field 'firstLeftGuideline'", Guideline.class);
        target.secondLeftGuideline = Utils.findRequiredViewAsType(source, R.id.secondLeftGuideline, "field 'secondLeftGuideline'", Guideline.class);
        target.thirdLeftGuideline = Utils.findRequiredViewAsType(source, R.id.thirdLeftGuideline, "field 'thirdLeftGuideline'", Guideline.class);
        target.fourthLeftGuideline = Utils.findRequiredViewAsType(source, R.id.fourthLeftGuideline, "field 'fourthLeftGuideline'", Guideline.class);
        target.fifthLeftGuideline = Utils.findRequiredViewAsType(source, R.id.fifthLeftGuideline, "field 'fifthLeftGuideline'", Guideline.class);
        target.lastLeftGuideline = Utils.findRequiredViewAsType(source, R.id.lastLeftGuideline, "field 'lastLeftGuideline'", Guideline.class);
        target.firstRightGuideline = Utils.findRequiredViewAsType(source, R.id.firstRightGuideline, "field 'firstRightGuideline'", Guideline.class);
        target.secondRightGuideline = Utils.findRequiredViewAsType(source, R.id.secondRightGuideline, "field 'secondRightGuideline'", Guideline.class);
        target.thirdRightGuideline = Utils.findRequiredViewAsType(source, R.id.thirdRightGuideline, "field 'thirdRightGuideline'", Guideline.class);
        target.fourthRightGuideline = Utils.findRequiredViewAsType(source, R.id.fourthRightGuideline, "field 'fourthRightGuideline'", Guideline.class);
        target.fifthRightGuideline = Utils.findRequiredViewAsType(source, R.id.fifthRightGuideline, "field 'fifthRightGuideline'", Guideline.class);
        target.lastRightGuideline = Utils.findRequiredViewAsType(source, R.id.lastRightGuideline, "field 'lastRightGuideline'", Guideline.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchPreviewRecentStatViewHolder target = this.target;
        // A second call lands here, because a null target is the only record that unbinding
        // already happened.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this object no longer refers to the holder once unbind
        // returns.
        this.target = null;

        // After these assignments, any holder code that touches one of these fields throws
        // NullPointerException until a new binding fills them again.
        target.leftTeamLogo = null;
        target.rightTeamLogo = null;
        target.teamLogoLayout = null;
        target.recentResultDividerLayout = null;
        target.firstLeftGuideline = null;
        target.secondLeftGuideline = null;
        target.thirdLeftGuideline = null;
        target.fourthLeftGuideline = null;
        target.fifthLeftGuideline = null;
        target.lastLeftGuideline = null;
        target.firstRightGuideline = null;
        target.secondRightGuideline = null;
        target.thirdRightGuideline = null;
        target.fourthRightGuideline = null;
        target.fifthRightGuideline = null;
        target.lastRightGuideline = null;
    }
}
