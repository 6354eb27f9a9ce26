/*
 * Binds views from a VideosAndNewsFragment layout to the fragment's fields, wires four click
 * handlers, and undoes both in unbind. The constructor looks up each view in source by id.
 * Required lookups throw if the view is absent or has the wrong type, while optional lookups and
 * bare findViewById calls leave the field null. Each clickable view is also kept in a private
 * field so unbind can detach its listener; a view missing from the layout gets neither a listener
 * nor a kept reference. unbind may run only once, and afterwards every bound field on the fragment
 * is null.
 */
package co.normetec.swips.main.videosandnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class VideosAndNewsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private VideosAndNewsFragment target;

  /**
   * Holds the moveToTop view only while its listener is attached, so unbind knows which view to
   * clear.
   */
  private View view2131362694;

  private View view2131361841;

  private View view2131361848;

  private View view2131361845;

  /**
   * Must run on the UI thread. Each clickable view is fetched once with findViewById so the same
   * reference feeds both the typed field and its listener.
   */
  @UiThread
  public VideosAndNewsFragment_ViewBinding(VideosAndNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listVideos, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshNews, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nothingAvailableText = Utils.findRequiredViewAsType(source, R.id.nothingAvailableText, "field 'nothingAvailableText'", TextView.class);
    target.nothingAvailable = Utils.findRequiredViewAsType(source, R.id.nothingAvailable, "field 'nothingAvailable'", RelativeLayout.class);
    target.nothingAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'nothingAvailableIcon'", ImageView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    // Optional: a layout without this id leaves wrappingScrollView null, so code using it must
    // handle null.
    target.wrappingScrollView = Utils.findOptionalViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
    View view = source.findViewById(R.id.moveToTop);
    // castView throws if a view exists under this id but is not an ImageButton; a missing view
    // gives null.
    target.moveToTop = Utils.castView(view, R.id.moveToTop, "field 'moveToTop'", ImageButton.class);
    // Skipped when the layout has no moveToTop view, leaving both the fragment field and the kept
    // reference null.
    if (view != null) {
      view2131362694 = view;
      // The debouncing listener drops a click that arrives before an earlier one has been handled,
      // so a quick double tap calls moveRecyclerViewToTop once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.moveRecyclerViewToTop();
        }
      });
    }
    target.addFollowings = Utils.findOptionalViewAsType(source, R.id.addFollowings, "field 'addFollowings'", TextView.class);
    target.addFollowingsLayout = Utils.findOptionalViewAsType(source, R.id.addFollowingsLayout, "field 'addFollowingsLayout'", LinearLayout.class);
    target.addLeagues = Utils.findOptionalViewAsType(source, R.id.addLeagues, "field 'addLeagues'", TextView.class);
    target.addLeaguesSign = Utils.findOptionalViewAsType(source, R.id.addLeaguesSign, "field 'addLeaguesSign'", ImageView.class);
    // The same local is reused; here the handler passes the clicked view on to
    // openLeagueSelectionActivity.
    view = source.findViewById(R.id.addLeaguesLayout);
    target.addLeaguesLayout = Utils.castView(view, R.id.addLeaguesLayout, "field 'addLeaguesLayout'", RelativeLayout.class);
    if (view != null) {
      view2131361841 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openLeagueSelectionActivity(p0);
        }
      });
    }
    target.addTeams = Utils.findOptionalViewAsType(source, R.id.addTeams, "field 'addTeams'", TextView.class);
    target.addTeamsSign = Utils.findOptionalViewAsType(source, R.id.addTeamsSign, "field 'addTeamsSign'", ImageView.class);
    view = source.findViewById(R.id.addTeamsLayout);
    target.addTeamsLayout = Utils.castView(view, R.id.addTeamsLayout, "field 'addTeamsLayout'", RelativeLayout.class);
    if (view != null) {
      view2131361848 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startTeamSelectionActivity(p0);
        }
      });
    }
    target.addPlayers = Utils.findOptionalViewAsType(source, R.id.addPlayers, "field 'addPlayers'", TextView.class);
    target.addPlayersSign = Utils.findOptionalViewAsType(source, R.id.addPlayersSign, "field 'addPlayersSign'", ImageView.class);
    view = source.findViewById(R.id.addPlayersLayout);
    target.addPlayersLayout = Utils.castView(view, R.id.addPlayersLayout, "field 'addPlayersLayout'", RelativeLayout.class);
    if (view != null) {
      view2131361845 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPlayerSelectionActivity(p0);
        }
      });
    }
  }

  /**
   * Fails with IllegalStateException on a second call because target is nulled before any field is
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideosAndNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the fragment no longer holds these views once its layout is
    // torn down.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nothingAvailableText = null;
    target.nothingAvailable = null;
    target.nothingAvailableIcon = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.wrappingScrollView = null;
    target.moveToTop = null;
    target.addFollowings = null;
    target.addFollowingsLayout = null;
    target.addLeagues = null;
    target.addLeaguesSign = null;
    target.addLeaguesLayout = null;
    target.addTeams = null;
    target.addTeamsSign = null;
    target.addTeamsLayout = null;
    target.addPlayers = null;
    target.addPlayersSign = null;
    target.addPlayersLayout = null;

    // Listeners are removed as well, because each anonymous listener captures target and would
    // keep the fragment reachable from the view.
    if (view2131362694 != null) {
      view2131362694.setOnClickListener(null);
      view2131362694 = null;
    }
    if (view2131361841 != null) {
      view2131361841.setOnClickListener(null);
      view2131361841 = null;
    }
    if (view2131361848 != null) {
      view2131361848.setOnClickListener(null);
      view2131361848 = null;
    }
    if (view2131361845 != null) {
      view2131361845.setOnClickListener(null);
      view2131361845 = null;
    }
  }
}
