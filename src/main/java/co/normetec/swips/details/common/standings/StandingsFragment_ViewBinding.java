/*
 * Finds nine views in a layout by resource id, casts each to its expected widget type and stores
 * it in the matching field of a StandingsFragment. The constructor does every lookup at once, so
 * the fragment's view fields are all set as soon as binding finishes. unbind later sets the same
 * fields back to null and can succeed only once per binding.
 */
package co.normetec.swips.details.common.standings;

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

public class StandingsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; a null value means the binding has already
   * been cleared.
   */
  private StandingsFragment target;

  @UiThread
  public StandingsFragment_ViewBinding(StandingsFragment target, View source) {
    this.target = target;

    // Each required lookup takes the root view, an id, a description of the field and a target
    // class; the description names the field in any error that call reports.
    target.listOfStandings = Utils.findRequiredViewAsType(source, R.id.listOfStandings, "field 'listOfStandings'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_detailed_standings_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.notAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailableLayout'", RelativeLayout.class);
    target.notAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'notAvailableIcon'", ImageView.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandingsFragment target = this.target;
    // A second unbind call finds target already null here and throws rather than clearing again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer keeps the bound views reachable through
    // them.
    target.listOfStandings = null;
    target.swipeRefreshLayout = null;
    target.wrappingScrollView = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.notAvailableLayout = null;
    target.notAvailableIcon = null;
    target.notAvailableTextView = null;
  }
}
