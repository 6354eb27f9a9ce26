/*
 * Connects an InjuriesFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each view by id and stores it in the fragment, and
 * unbind clears those fields so the fragment holds no views afterwards.
 */
package co.normetec.swips.details.common.injuries;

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

public class InjuriesFragment_ViewBinding implements Unbinder {
  private InjuriesFragment target;

  @UiThread
  public InjuriesFragment_ViewBinding(InjuriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the given field when the id is absent from
    // source, so the layout must contain all five ids.
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.homeTeamInjuries = Utils.findRequiredViewAsType(source, R.id.homeTeamInjuries, "field 'homeTeamInjuries'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_detailed_injuries_swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InjuriesFragment target = this.target;
    // target doubles as the bound flag: once unbind has set it to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.homeTeamInjuries = null;
    target.swipeRefreshLayout = null;
  }
}
