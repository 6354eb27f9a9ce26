/*
 * Implements ButterKnife's Unbinder for MatchFactsFoFragment. The constructor resolves eight views
 * from the inflated layout into the fragment's fields, and unbind nulls them again so the fragment
 * drops its view references.
 */
package co.normetec.swips.details.match.facts.fo;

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

public class MatchFactsFoFragment_ViewBinding implements Unbinder {
  private MatchFactsFoFragment target;

  @UiThread
  public MatchFactsFoFragment_ViewBinding(MatchFactsFoFragment target, View source) {
    this.target = target;

    // Several field names differ from their ids, for example notAvailable from notAvailableLayout,
    // notConnectedTextView from notConnectedMessage and recyclerView from resultsDetail, so
    // renaming an id means changing it here too.
    target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFactsFoFragment target = this.target;
    // The target is cleared on the next line, so unbind can run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that touches these fields must handle null.
    target.notAvailable = null;
    target.notAvailableTextView = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.wrappingScrollView = null;
    target.refreshMatch = null;
    target.recyclerView = null;
  }
}
