/*
 * Connects the view fields of a MatchPreviewSeasonStatViewHolder to views in its row layout, and
 * releases them again. ButterKnife.bind in the holder's constructor leads to this constructor. It
 * resolves twenty-one ids under the row root: sixteen TextViews, three LinearLayouts and two
 * RelativeLayouts. It writes each into the same-named holder field. unbind() nulls those same
 * twenty-one fields and works only once per binding object, so binding has to come before the
 * holder's setTypeface and bindData calls.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewSeasonStatViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind() call, which is the only place that
     * clears it.
     */
    private MatchPreviewSeasonStatViewHolder target;

    /**
     * Marked for the UI thread because it looks up views in the view hierarchy.
     */
    @UiThread
    public MatchPreviewSeasonStatViewHolder_ViewBinding(MatchPreviewSeasonStatViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another class. A layout change that drops or retypes one of these views
        // therefore fails at bind time.
        target.leftTeamSeasonWins = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonWins, "field 'leftTeamSeasonWins'", TextView.class);
        target.leftTeamSeasonWinsNumber = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonWinsNumber, "field 'leftTeamSeasonWinsNumber'", TextView.class);
        target.leftTeamSeasonDraws = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonDraws, "field 'leftTeamSeasonDraws'", TextView.class);
        target.leftTeamSeasonDrawsNumber = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonDrawsNumber, "field 'leftTeamSeasonDrawsNumber'", TextView.class);
        target.leftTeamSeasonLosses = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonLosses, "field 'leftTeamSeasonLosses'", TextView.class);
        target.leftTeamSeasonLossesNumber = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonLossesNumber, "field 'leftTeamSeasonLossesNumber'", TextView.class);
        target.leftTeamSeasonStatDetailedLayout = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonStatDetailedLayout, "field 'leftTeamSeasonStatDetailedLayout'", LinearLayout.class);
        // These two RelativeLayouts are the containers whose ring children the holder's bindData
        // removes and adds. The class passed here must match the field's declared type, or the
        // lookup throws.
        target.leftTeamSeasonStatCompressedLayout = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonStatCompressedLayout, "field 'leftTeamSeasonStatCompressedLayout'", RelativeLayout.class);
        target.rightTeamSeasonStatCompressedLayout = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonStatCompressedLayout, "field 'rightTeamSeasonStatCompressedLayout'", RelativeLayout.class);
        target.rightTeamSeasonWins = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonWins, "field 'rightTeamSeasonWins'", TextView.class);
        target.rightTeamSeasonWinsNumber = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonWinsNumber, "field 'rightTeamSeasonWinsNumber'", TextView.class);
        target.rightTeamSeasonDraws = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonDraws, "field 'rightTeamSeasonDraws'", TextView.class);
        target.rightTeamSeasonDrawsNumber = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonDrawsNumber, "field 'rightTeamSeasonDrawsNumber'", TextView.class);
        target.rightTeamSeasonLosses = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonLosses, "field 'rightTeamSeasonLosses'", TextView.class);
        target.rightTeamSeasonLossesNumber = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonLossesNumber, "field 'rightTeamSeasonLossesNumber'", TextView.class);
        target.rightTeamSeasonStatDetailedLayout = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonStatDetailedLayout, "field 'rightTeamSeasonStatDetailedLayout'", LinearLayout.class);
        // Lookup order has no effect on the result, because each call resolves its id
        // independently of the others.
        target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", LinearLayout.class);
        target.leftTeamSeasonPoints = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonPoints, "field 'leftTeamSeasonPoints'", TextView.class);
        target.leftTeamSeasonPointsNum = Utils.findRequiredViewAsType(source, R.id.leftTeamSeasonPointsNum, "field 'leftTeamSeasonPointsNum'", TextView.class);
        target.rightTeamSeasonPoints = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonPoints, "field 'rightTeamSeasonPoints'", TextView.class);
        target.rightTeamSeasonPointsNum = Utils.findRequiredViewAsType(source, R.id.rightTeamSeasonPointsNum, "field 'rightTeamSeasonPointsNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchPreviewSeasonStatViewHolder target = this.target;
        // A repeated call finds a null target and fails here instead of silently nulling nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its holder reference even though the
        // holder's fields are cleared afterwards.
        this.target = null;

        // After these lines, bindData or setTypeface on the holder would throw
        // NullPointerException until the holder is bound again.
        target.leftTeamSeasonWins = null;
        target.leftTeamSeasonWinsNumber = null;
        target.leftTeamSeasonDraws = null;
        target.leftTeamSeasonDrawsNumber = null;
        target.leftTeamSeasonLosses = null;
        target.leftTeamSeasonLossesNumber = null;
        target.leftTeamSeasonStatDetailedLayout = null;
        target.leftTeamSeasonStatCompressedLayout = null;
        target.rightTeamSeasonStatCompressedLayout = null;
        target.rightTeamSeasonWins = null;
        target.rightTeamSeasonWinsNumber = null;
        target.rightTeamSeasonDraws = null;
        target.rightTeamSeasonDrawsNumber = null;
        target.rightTeamSeasonLosses = null;
        target.rightTeamSeasonLossesNumber = null;
        target.rightTeamSeasonStatDetailedLayout = null;
        target.entireLayout = null;
        target.leftTeamSeasonPoints = null;
        target.leftTeamSeasonPointsNum = null;
        target.rightTeamSeasonPoints = null;
        target.rightTeamSeasonPointsNum = null;
    }
}
