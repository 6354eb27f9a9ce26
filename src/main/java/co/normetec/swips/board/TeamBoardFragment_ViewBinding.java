/*
 * Connects a TeamBoardFragment to the views of its inflated layout. The constructor looks up each
 * view by id, stores it in the fragment's fields and attaches click listeners that call the
 * fragment's handlers, and unbind undoes all of it. The binding keeps its own references to the
 * clickable views, so unbind can detach their listeners even after the fragment's fields are
 * cleared. The constructor runs on the UI thread and must finish before the fragment reads any
 * bound field, and unbind may run only once per binding.
 */
package co.normetec.swips.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class TeamBoardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private TeamBoardFragment target;

  /**
   * Views that carry click listeners, kept so unbind can remove them. The leagues and players
   * entries stay null when the layout lacks those views.
   */
  private View writeButtonView;
  private View scrollToTopView;
  private View addTeamsLayoutView;
  private View addLeaguesLayoutView;
  private View addPlayersLayoutView;

  @UiThread
  public TeamBoardFragment_ViewBinding(final TeamBoardFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing from
    // source or the view is not of the given class, so the layout and the fragment must stay in
    // step.
    target.wholeFragView = Utils.findRequiredViewAsType(source, R.id.wholeFragView, "field 'wholeFragView'", RelativeLayout.class);
    target.boardEntriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.boardEntriesRecyclerView, "field 'boardEntriesRecyclerView'", RecyclerView.class);
    target.writeSomethingImage = Utils.findRequiredViewAsType(source, R.id.writeSomethingImage, "field 'writeSomethingImage'", ImageView.class);
    target.writeSomethingText = Utils.findRequiredViewAsType(source, R.id.writeSomethingText, "field 'writeSomethingText'", TextView.class);
    View view;
    // The view is looked up once and used both as the fragment's typed field and as the click
    // target, and the description names the method so a failure points to both uses.
    view = Utils.findRequiredView(source, R.id.writeButton, "field 'writeButton' and method 'startThread'");
    target.writeButton = Utils.castView(view, R.id.writeButton, "field 'writeButton'", ImageView.class);
    writeButtonView = view;
    // Debounced listeners ignore clicks that arrive in quick succession, so a double tap calls
    // startThread once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startThread();
      }
    });
    target.boardEntriesSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.boardEntriesSwipeRefreshLayout, "field 'boardEntriesSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scrollToTop, "field 'scrollToTop' and method 'scrollRecyclerViewToTop'");
    target.scrollToTop = Utils.castView(view, R.id.scrollToTop, "field 'scrollToTop'", ImageView.class);
    scrollToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollRecyclerViewToTop();
      }
    });
    target.floatingButtonLayout = Utils.findRequiredViewAsType(source, R.id.floatingButtonsLayout, "field 'floatingButtonLayout'", LinearLayout.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.notConnectedMessage = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedMessage'", TextView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.addFollowings = Utils.findRequiredViewAsType(source, R.id.addFollowings, "field 'addFollowings'", TextView.class);
    target.addTeams = Utils.findRequiredViewAsType(source, R.id.addTeams, "field 'addTeams'", TextView.class);
    target.addTeamsSign = Utils.findRequiredViewAsType(source, R.id.addTeamsSign, "field 'addTeamsSign'", ImageView.class);
    // addTeamsLayout is required and clickable, and the clicked view itself is handed to
    // startTeamSelectionActivity.
    view = Utils.findRequiredView(source, R.id.addTeamsLayout, "field 'addTeamsLayout'");
    target.addTeamsLayout = Utils.castView(view, R.id.addTeamsLayout, "field 'addTeamsLayout'", RelativeLayout.class);
    addTeamsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTeamSelectionActivity(p0);
      }
    });
    target.addFollowingsLayout = Utils.findRequiredViewAsType(source, R.id.addFollowingsLayout, "field 'addFollowingsLayout'", LinearLayout.class);
    // The leagues and players entries use plain findViewById, so they are optional. If the layout
    // lacks them, no listener is set, the binding's reference stays null and unbind skips them.
    // Neither gets a fragment field.
    view = source.findViewById(R.id.addLeaguesLayout);
    if (view != null) {
      addLeaguesLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openLeagueSelectionActivity(p0);
        }
      });
    }
    view = source.findViewById(R.id.addPlayersLayout);
    if (view != null) {
      addPlayersLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPlayerSelectionActivity(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamBoardFragment target = this.target;
    // Because target is cleared just below, any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding on
    // to it.
    target.wholeFragView = null;
    target.boardEntriesRecyclerView = null;
    target.writeSomethingImage = null;
    target.writeSomethingText = null;
    target.writeButton = null;
    target.boardEntriesSwipeRefreshLayout = null;
    target.scrollToTop = null;
    target.floatingButtonLayout = null;
    target.notConnectedRefreshButton = null;
    target.notConnectedMessage = null;
    target.notConnectedRefreshLayout = null;
    target.addFollowings = null;
    target.addTeams = null;
    target.addTeamsSign = null;
    target.addTeamsLayout = null;
    target.addFollowingsLayout = null;

    // These three views were required at bind time, so they are non-null here, and only the two
    // optional entries need checks.
    writeButtonView.setOnClickListener(null);
    writeButtonView = null;
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
    addTeamsLayoutView.setOnClickListener(null);
    addTeamsLayoutView = null;
    if (addLeaguesLayoutView != null) {
      addLeaguesLayoutView.setOnClickListener(null);
      addLeaguesLayoutView = null;
    }
    if (addPlayersLayoutView != null) {
      addPlayersLayoutView.setOnClickListener(null);
      addPlayersLayoutView = null;
    }
  }
}
