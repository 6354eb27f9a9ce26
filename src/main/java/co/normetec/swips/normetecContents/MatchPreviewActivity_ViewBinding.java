/*
 * Binds the fields of MatchPreviewActivity to views in its layout and routes taps on the back
 * control to moveBack. The constructor looks up each id under the source view, and Butter Knife's
 * Utils throws when a required view is missing or has the wrong type. unbind undoes this by
 * nulling every field and detaching the one listener. It may run only once: the second call finds
 * target cleared and throws.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewActivity_ViewBinding implements Unbinder {
  private MatchPreviewActivity target;

  /**
   * Keeps the moveBack view after binding so unbind can remove its click listener; this is the
   * only view that gets a listener.
   */
  private View view2131820731;

  @UiThread
  public MatchPreviewActivity_ViewBinding(MatchPreviewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchPreviewActivity_ViewBinding(final MatchPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", RelativeLayout.class);
    // Looked up as a plain View first because the same view is both stored in the moveBack field
    // (after the cast) and given the click listener.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131820731 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap does not call moveBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack();
      }
    });
    target.matchReviewSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.matchReviewSwipeRefreshLayout, "field 'matchReviewSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.entireRecyclerView = Utils.findRequiredViewAsType(source, R.id.entireRecyclerView, "field 'entireRecyclerView'", RecyclerView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.notConnectedMessage = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedMessage'", TextView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.scrollMore = Utils.findRequiredViewAsType(source, R.id.scrollMore, "field 'scrollMore'", LinearLayout.class);
    target.scrollMoreText = Utils.findRequiredViewAsType(source, R.id.scrollMoreText, "field 'scrollMoreText'", TextView.class);
    // summaryView is kept as a plain View with no cast, so the previewSummaryLayout element can be
    // of any view type.
    target.summaryView = Utils.findRequiredView(source, R.id.previewSummaryLayout, "field 'summaryView'");
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
    target.tsLeagueOverLay = Utils.findRequiredViewAsType(source, R.id.tsLeagueOverLay, "field 'tsLeagueOverLay'", ImageView.class);
    target.tsLeagueLogo = Utils.findRequiredViewAsType(source, R.id.tsLeagueLogo, "field 'tsLeagueLogo'", ImageView.class);
    target.tsLeagueName = Utils.findRequiredViewAsType(source, R.id.tsLeagueName, "field 'tsLeagueName'", TextView.class);
    target.tsRoundInfo = Utils.findRequiredViewAsType(source, R.id.tsRoundInfo, "field 'tsRoundInfo'", TextView.class);
    target.tsMatchDate = Utils.findRequiredViewAsType(source, R.id.tsMatchDate, "field 'tsMatchDate'", TextView.class);
    target.tsMatchTime = Utils.findRequiredViewAsType(source, R.id.tsMatchTime, "field 'tsMatchTime'", TextView.class);
    target.tsLeagueLayout = Utils.findRequiredViewAsType(source, R.id.tsLeagueLayout, "field 'tsLeagueLayout'", LinearLayout.class);
    target.tsLeftTeamImage = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamImage, "field 'tsLeftTeamImage'", ImageView.class);
    target.tsLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamName, "field 'tsLeftTeamName'", TextView.class);
    target.tsLeftTeamLayout = Utils.findRequiredViewAsType(source, R.id.tsLeftTeamLayout, "field 'tsLeftTeamLayout'", LinearLayout.class);
    target.tsRightTeamImage = Utils.findRequiredViewAsType(source, R.id.tsRightTeamImage, "field 'tsRightTeamImage'", ImageView.class);
    target.tsRightTeamName = Utils.findRequiredViewAsType(source, R.id.tsRightTeamName, "field 'tsRightTeamName'", TextView.class);
    target.tsRightTeamLayout = Utils.findRequiredViewAsType(source, R.id.tsRightTeamLayout, "field 'tsRightTeamLayout'", LinearLayout.class);
  }

  /**
   * Must be called on the UI thread, and subclasses overriding it must call super so these fields
   * and the listener are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewActivity target = this.target;
    // A second unbind reaches this check because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a nested or repeated call cannot run the rest of the
    // teardown twice.
    this.target = null;

    target.name = null;
    target.entireLayout = null;
    target.moveBack = null;
    target.matchReviewSwipeRefreshLayout = null;
    target.entireRecyclerView = null;
    target.notConnectedRefreshButton = null;
    target.notConnectedMessage = null;
    target.notConnectedRefreshLayout = null;
    target.scrollMore = null;
    target.scrollMoreText = null;
    target.summaryView = null;
    target.preloadView = null;
    target.preloadViewLayout = null;
    target.tsLeagueOverLay = null;
    target.tsLeagueLogo = null;
    target.tsLeagueName = null;
    target.tsRoundInfo = null;
    target.tsMatchDate = null;
    target.tsMatchTime = null;
    target.tsLeagueLayout = null;
    target.tsLeftTeamImage = null;
    target.tsLeftTeamName = null;
    target.tsLeftTeamLayout = null;
    target.tsRightTeamImage = null;
    target.tsRightTeamName = null;
    target.tsRightTeamLayout = null;

    // Detaches the listener so the view no longer holds the anonymous listener, which refers to
    // the activity through the final target parameter.
    view2131820731.setOnClickListener(null);
    view2131820731 = null;
  }
}
