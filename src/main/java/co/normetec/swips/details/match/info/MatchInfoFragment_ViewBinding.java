/*
 * Binds the seven views of the match info fragment by resource id into the fragment's fields, and
 * unbind clears them again. The views are the results list, the swipe refresh container, the
 * not-available layout, the not-connected layout with its message and refresh button, and the
 * wrapping scroll view. Views must be bound before the fragment reads these fields, and they can
 * be unbound at most once.
 */
package co.normetec.swips.details.match.info;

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

public class MatchInfoFragment_ViewBinding implements Unbinder {
    private MatchInfoFragment target;

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding a view of another
     * type under one of them, throws while binding.
     */
    @UiThread
    public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
        this.target = target;

        target.resultsDetail = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'resultsDetail'", RecyclerView.class);
        target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
        // Two fields use ids with different names: notAvailable comes from R.id.notAvailableLayout
        // and notConnectedTextView from R.id.notConnectedMessage.
        target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
        target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchInfoFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultsDetail = null;
        target.refreshMatch = null;
        target.notAvailable = null;
        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.wrappingScrollView = null;
    }
}
