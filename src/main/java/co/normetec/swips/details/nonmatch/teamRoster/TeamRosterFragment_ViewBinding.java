/*
 * Connects TeamRosterFragment's view fields to views in an inflated layout, then later clears
 * them. The constructor looks up each view by resource id under the given source view and casts it
 * to the field's type. unbind nulls the same fields and forgets the target, so it may run only
 * once per binding.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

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

public class TeamRosterFragment_ViewBinding implements Unbinder {
  private TeamRosterFragment target;

  @UiThread
  public TeamRosterFragment_ViewBinding(TeamRosterFragment target, View source) {
    this.target = target;

    // listOfPlayers is bound to the view whose id is listOfStandings. findRequiredViewAsType fails
    // when source lacks the id or the view has another type, and the quoted text names the field
    // in that error.
    target.listOfPlayers = Utils.findRequiredViewAsType(source, R.id.listOfStandings, "field 'listOfPlayers'", RecyclerView.class);
    target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    // The swipe layout comes from id frag_detailed_standings_swipeRefresh, so the fragment's
    // layout must define that id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_detailed_standings_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.notAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailableLayout'", RelativeLayout.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRosterFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the fragment outlive its views without holding on to them.
    target.listOfPlayers = null;
    target.wrappingScrollView = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.swipeRefreshLayout = null;
    target.notAvailableLayout = null;
    target.notAvailableTextView = null;
  }
}
