/*
 * Binds the FeedsFragment layout views into the fragment's fields, wires four click targets, and
 * undoes all of it on unbind. The constructor looks up each view in source by resource id and
 * casts it to the field's type. For four of those views it also keeps the View itself and attaches
 * a debounced click listener that calls a fragment method. unbind must be called once on the same
 * instance, after the views are no longer needed.
 */
package co.normetec.swips.main.feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class FeedsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already cleared.
   */
  private FeedsFragment target;

  /**
   * Kept only so unbind can detach the moveToTop listener; the next three View fields do the same
   * for the add-leagues, add-teams and add-players layouts.
   */
  private View view2131362694;

  private View view2131361841;

  private View view2131361848;

  private View view2131361845;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong class
   * throws at once with the field named in the message, so a layout that loses one of these ids
   * fails here.
   */
  @UiThread
  public FeedsFragment_ViewBinding(final FeedsFragment target, View source) {
    this.target = target;

    // Reused for the four clickable views. Each one is first found untyped, so the same View can
    // be cast into the field and also stored for unbind.
    View view;
    target.mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.MainActivity_mainViewPager_SwipeRefreshLayout_RecyclerView, "field 'mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView'", RecyclerView.class);
    target.addFollowings = Utils.findRequiredViewAsType(source, R.id.addFollowings, "field 'addFollowings'", TextView.class);
    target.addFollowingsLayout = Utils.findRequiredViewAsType(source, R.id.addFollowingsLayout, "field 'addFollowingsLayout'", LinearLayout.class);
    target.mainActivityMainViewPagerSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.MainActivity_mainViewPager_SwipeRefreshLayout, "field 'mainActivityMainViewPagerSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.moveToTop, "field 'moveToTop' and method 'moveToRecyclerViewToTop'");
    target.moveToTop = Utils.castView(view, R.id.moveToTop, "field 'moveToTop'", ImageButton.class);
    view2131362694 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has cleared on the main thread, so a quick double tap calls moveToRecyclerViewToTop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToRecyclerViewToTop();
      }
    });
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.nothingAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'nothingAvailableIcon'", ImageView.class);
    target.nothingAvailableText = Utils.findRequiredViewAsType(source, R.id.nothingAvailableText, "field 'nothingAvailableText'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.addLeagues = Utils.findRequiredViewAsType(source, R.id.addLeagues, "field 'addLeagues'", TextView.class);
    target.addLeaguesSign = Utils.findRequiredViewAsType(source, R.id.addLeaguesSign, "field 'addLeaguesSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addLeaguesLayout, "field 'addLeaguesLayout' and method 'openLeagueSelectionActivity'");
    target.addLeaguesLayout = Utils.castView(view, R.id.addLeaguesLayout, "field 'addLeaguesLayout'", RelativeLayout.class);
    view2131361841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler and the two below pass the clicked view on to the fragment, while
        // moveToRecyclerViewToTop takes no argument.
        target.openLeagueSelectionActivity(p0);
      }
    });
    target.addTeams = Utils.findRequiredViewAsType(source, R.id.addTeams, "field 'addTeams'", TextView.class);
    target.addTeamsSign = Utils.findRequiredViewAsType(source, R.id.addTeamsSign, "field 'addTeamsSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addTeamsLayout, "field 'addTeamsLayout' and method 'startTeamSelectionActivity'");
    target.addTeamsLayout = Utils.castView(view, R.id.addTeamsLayout, "field 'addTeamsLayout'", RelativeLayout.class);
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTeamSelectionActivity(p0);
      }
    });
    target.addPlayers = Utils.findRequiredViewAsType(source, R.id.addPlayers, "field 'addPlayers'", TextView.class);
    target.addPlayersSign = Utils.findRequiredViewAsType(source, R.id.addPlayersSign, "field 'addPlayersSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addPlayersLayout, "field 'addPlayersLayout' and method 'startPlayerSelectionActivity'");
    target.addPlayersLayout = Utils.castView(view, R.id.addPlayersLayout, "field 'addPlayersLayout'", RelativeLayout.class);
    view2131361845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPlayerSelectionActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the views are cleared. A
    // second call then finds null and throws rather than touching views that are gone. @CallSuper
    // means subclasses must call this method.
    FeedsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no bound views, and any later use of these fields sees
    // null.
    target.mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView = null;
    target.addFollowings = null;
    target.addFollowingsLayout = null;
    target.mainActivityMainViewPagerSwipeRefreshLayout = null;
    target.moveToTop = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.nothingAvailableIcon = null;
    target.nothingAvailableText = null;
    target.rootLayout = null;
    target.addLeagues = null;
    target.addLeaguesSign = null;
    target.addLeaguesLayout = null;
    target.addTeams = null;
    target.addTeamsSign = null;
    target.addTeamsLayout = null;
    target.addPlayers = null;
    target.addPlayersSign = null;
    target.addPlayersLayout = null;

    // Each listener is removed before its reference is dropped, because the listener still points
    // at the fragment and would call into it if the view lives on.
    view2131362694.setOnClickListener(null);
    view2131362694 = null;
    view2131361841.setOnClickListener(null);
    view2131361841 = null;
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
  }
}
