/*
 * Looks up the fragment's views by id in the inflated layout and stores them in the fragment's
 * fields. It also gives both team buttons a debounced click listener that forwards the click to
 * viewTeam1Stat or viewTeam2Stat. The constructor does all binding at once and throws if any
 * required view is missing or has the wrong type. unbind reverses it exactly once: it nulls every
 * view field, detaches both listeners and refuses a second call.
 */
package co.normetec.swips.details.match.stats.bs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class MatchStatsBsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses a null value to detect that it already ran.
   */
  private MatchStatsBsFragment target;

  /**
   * Holds the team 1 button so unbind can remove its listener after the fragment's field has been
   * cleared.
   */
  private View view2131363406;

  private View view2131363411;

  @UiThread
  public MatchStatsBsFragment_ViewBinding(final MatchStatsBsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view is
    // not the given class; several fields differ from their ids, e.g. recyclerView comes from
    // resultsDetail and gameNotStarted from notAvailableTextView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'recyclerView'", RecyclerView.class);
    target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
    target.playerNames = Utils.findRequiredViewAsType(source, R.id.playerNames, "field 'playerNames'", RecyclerView.class);
    target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
    target.gameNotStarted = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'gameNotStarted'", TextView.class);
    target.bsMatchRecordsLayout = Utils.findRequiredViewAsType(source, R.id.bsMatchRecordsLayout, "field 'bsMatchRecordsLayout'", LinearLayout.class);
    // The view is fetched untyped first because the same object is both cast into the field and
    // kept for the click listener.
    view = Utils.findRequiredView(source, R.id.team1Button, "field 'team1Button' and method 'viewTeam1Stat'");
    target.team1Button = Utils.castView(view, R.id.team1Button, "field 'team1Button'", RadioButton.class);
    view2131363406 = view;
    // The listener captures the fragment, so it must be detached in unbind to drop that reference;
    // the debouncing base class filters out repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewTeam1Stat(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.team2Button, "field 'team2Button' and method 'viewTeam2Stat'");
    target.team2Button = Utils.castView(view, R.id.team2Button, "field 'team2Button'", RadioButton.class);
    view2131363411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewTeam2Stat(clickedView);
      }
    });
    target.teamSelectionLayout = Utils.findRequiredViewAsType(source, R.id.teamSelectionLayout, "field 'teamSelectionLayout'", SegmentedGroup.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    target.wrappingScrollView2 = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView2, "field 'wrappingScrollView2'", NestedScrollView.class);
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchStatsBsFragment target = this.target;
    // A second unbind, or one after target was cleared, fails fast instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshMatch = null;
    target.playerNames = null;
    target.notAvailable = null;
    target.gameNotStarted = null;
    target.bsMatchRecordsLayout = null;
    target.team1Button = null;
    target.team2Button = null;
    target.teamSelectionLayout = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.wrappingScrollView = null;
    target.wrappingScrollView2 = null;

    // Listeners are removed after the fields are nulled, which works only because the button views
    // are held in these separate fields.
    view2131363406.setOnClickListener(null);
    view2131363406 = null;
    view2131363411.setOnClickListener(null);
    view2131363411 = null;
  }
}
