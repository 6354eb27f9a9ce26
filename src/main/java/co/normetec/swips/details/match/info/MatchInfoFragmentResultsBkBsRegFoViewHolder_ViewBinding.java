/*
 * Looks up nine views in a result row by resource id and stores each one, cast to its widget type,
 * in a field of the given view holder. Later, unbind nulls those fields and the held target so the
 * views can be released. The constructor must run before any code reads the holder's fields, and
 * unbind may run only once.
 */
package co.normetec.swips.details.match.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchInfoFragmentResultsBkBsRegFoViewHolder_ViewBinding implements Unbinder {
    private MatchInfoFragmentResultsBkBsRegFoViewHolder target;

    /**
     * Each lookup is required: ButterKnife's Utils throws if an id is missing from source or the
     * view has another type, so a layout without one of these ids fails here rather than at first
     * use. The quoted text names the field in that error.
     */
    @UiThread
    public MatchInfoFragmentResultsBkBsRegFoViewHolder_ViewBinding(MatchInfoFragmentResultsBkBsRegFoViewHolder target, View source) {
        this.target = target;

        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.leftTeamAbbreviated = Utils.findRequiredViewAsType(source, R.id.leftTeamAbbreviated, "field 'leftTeamAbbreviated'", TextView.class);
        target.leftTeamScore = Utils.findRequiredViewAsType(source, R.id.leftTeamScore, "field 'leftTeamScore'", TextView.class);
        target.dash = Utils.findRequiredViewAsType(source, R.id.dash, "field 'dash'", TextView.class);
        target.rightTeamScore = Utils.findRequiredViewAsType(source, R.id.rightTeamScore, "field 'rightTeamScore'", TextView.class);
        target.rightTeamAbbreviated = Utils.findRequiredViewAsType(source, R.id.rightTeamAbbreviated, "field 'rightTeamAbbreviated'", TextView.class);
        // The field name and the id differ here: resultImage is filled from R.id.result.
        target.resultImage = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultImage'", ImageView.class);
        target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
        target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchInfoFragmentResultsBkBsRegFoViewHolder target = this.target;
        // Clearing this.target just after this check makes any second call land here and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date = null;
        target.leftTeamAbbreviated = null;
        target.leftTeamScore = null;
        target.dash = null;
        target.rightTeamScore = null;
        target.rightTeamAbbreviated = null;
        target.resultImage = null;
        target.divider = null;
        target.emptySpace = null;
    }
}
