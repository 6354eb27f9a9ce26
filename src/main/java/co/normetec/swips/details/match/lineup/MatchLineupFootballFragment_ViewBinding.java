/*
 * Binds the lineup fragment's layout views to its fields and clears them again, implementing
 * ButterKnife's Unbinder. The constructor looks up eight views in the given source view by
 * resource id and casts each one to its field type. unbind nulls the same fields and can succeed
 * only once per binding object.
 */
package co.normetec.swips.details.match.lineup;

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

public class MatchLineupFootballFragment_ViewBinding implements Unbinder {
  private MatchLineupFootballFragment target;

  @UiThread
  public MatchLineupFootballFragment_ViewBinding(MatchLineupFootballFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the source view or the view is not of
    // the requested class. The layout must therefore contain all eight ids with matching view
    // types.
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
    target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
    target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'recyclerView'", RecyclerView.class);
    target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLineupFootballFragment target = this.target;
    // A second unbind call finds target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.notAvailableTextView = null;
    target.notAvailable = null;
    target.wrappingScrollView = null;
    target.recyclerView = null;
    target.refreshMatch = null;
  }
}
