/*
 * ButterKnife binding that finds the fragment's views inside the given root view, stores them in
 * the fragment's fields, and clears them again in unbind. The constructor must receive the
 * inflated fragment layout. findRequiredViewAsType throws if an id is missing or its view has
 * another type, and names the field in the message.
 */
package co.normetec.swips.details.nonmatch.personalStats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class PersonalStatsFragment_ViewBinding implements Unbinder {
    private PersonalStatsFragment target;

    @UiThread
    public PersonalStatsFragment_ViewBinding(PersonalStatsFragment target, View source) {
        this.target = target;

        // The stat list is looked up under the id homeTeamInjuries, and the refresh container
        // below under frag_detailed_injuries_swiperefresh, so the layout must use these ids.
        target.statRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeTeamInjuries, "field 'statRecyclerView'", RecyclerView.class);

        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_detailed_injuries_swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalStatsFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws instead
        // of running again. CallSuper requires any subclass override to call this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's references to the bound views.
        target.statRecyclerView = null;

        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.swipeRefreshLayout = null;
    }
}
