/*
 * Binds the fragment's @BindView fields to the views of an inflated layout for ButterKnife, and
 * clears them again later. The constructor looks up each id in source and casts it to the field's
 * type. unbind sets every bound field back to null. The fragment keeps this object as the Unbinder
 * returned in onCreateView and calls unbind in onDestroyView.
 */
package co.normetec.swips.details.match.stats.fo;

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

public class MatchStatsFoFragment_ViewBinding implements Unbinder {
  private MatchStatsFoFragment target;

  @UiThread
  public MatchStatsFoFragment_ViewBinding(MatchStatsFoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout must contain all eight ids with matching view classes.
    target.listOfRecords = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'listOfRecords'", RecyclerView.class);
    target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
    target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchStatsFoFragment target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listOfRecords = null;
    target.refreshMatch = null;
    target.notAvailable = null;
    target.notAvailableTextView = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.wrappingScrollView = null;
  }
}
