/*
 * Looks up the three views of a StandingsViewAllStandings row by id in its constructor and sets
 * them to null in unbind. unbind throws IllegalStateException if called a second time.
 */
package co.normetec.swips.details.common.standings.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class StandingsViewAllStandings_ViewBinding implements Unbinder {
    private StandingsViewAllStandings target;

    @UiThread
    public StandingsViewAllStandings_ViewBinding(StandingsViewAllStandings target, View source) {
        this.target = target;

        // topMargin is declared as a plain View, so it is found without a type cast. The other two
        // are cast to LinearLayout and TextView and fail with an exception if the layout uses
        // other types.
        target.topMargin = Utils.findRequiredView(source, R.id.topMargin, "field 'topMargin'");
        target.viewAllStandingsLayout = Utils.findRequiredViewAsType(source, R.id.viewAllStandingsLayout, "field 'viewAllStandingsLayout'", LinearLayout.class);
        target.viewAllStandingsTextView = Utils.findRequiredViewAsType(source, R.id.viewAllStandingsTextView, "field 'viewAllStandingsTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target first makes a repeat call fail fast instead of nulling an already
        // released holder.
        StandingsViewAllStandings target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topMargin = null;
        target.viewAllStandingsLayout = null;
        target.viewAllStandingsTextView = null;
    }
}
