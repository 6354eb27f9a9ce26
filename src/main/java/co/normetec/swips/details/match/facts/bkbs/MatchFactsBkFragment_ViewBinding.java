/*
 * Binds the views of a MatchFactsBkFragment layout to the fragment's fields with ButterKnife, and
 * releases them again. The constructor looks up each of the eight views by id and type inside the
 * given root view. unbind sets the same eight fields back to null, so the fragment must not use
 * them after it.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchFactsBkFragment_ViewBinding implements Unbinder {
    private MatchFactsBkFragment target;

    @UiThread
    public MatchFactsBkFragment_ViewBinding(MatchFactsBkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when an id is absent or the
        // view has a different type, so the layout must hold all eight ids.
        target.notStarted = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notStarted'", TextView.class);
        target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
        target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'recyclerView'", RecyclerView.class);

        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
        target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchFactsBkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notStarted = null;
        target.notAvailable = null;
        target.refreshMatch = null;
        target.recyclerView = null;

        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.wrappingScrollView = null;
    }
}
