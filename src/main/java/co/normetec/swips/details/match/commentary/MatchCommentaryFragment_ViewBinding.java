/*
 * Binds the fragment's eight view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Every lookup uses findRequiredViewAsType, so construction fails if an id
 * is missing or its view has another type. unbind works once: it drops the target and throws on
 * any later call.
 */
package co.normetec.swips.details.match.commentary;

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

public class MatchCommentaryFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null once unbind has run.
     */
    private MatchCommentaryFragment target;

    @UiThread
    public MatchCommentaryFragment_ViewBinding(MatchCommentaryFragment target, View source) {
        this.target = target;

        // The string names the field in the error raised when the view is absent or mistyped.
        target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
        target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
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
        MatchCommentaryFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which its updateInfo, callback and
        // updateView check before touching views.
        target.notAvailable = null;
        target.notAvailableTextView = null;
        target.refreshMatch = null;
        target.recyclerView = null;
        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.wrappingScrollView = null;
    }
}
