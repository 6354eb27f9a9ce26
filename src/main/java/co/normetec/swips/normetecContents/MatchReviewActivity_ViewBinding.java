/*
 * Connects MatchReviewActivity's fields to views in its layout with ButterKnife, and routes taps
 * on the back control to the activity's moveBack() method. Each lookup fails with an exception
 * naming the field if its id is missing or the view has the wrong class. unbind clears every bound
 * field and the click listener, and can run only once per binding object.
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

public class MatchReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks this binding as already cleared.
   */
  private MatchReviewActivity target;

  /**
   * Keeps the back view itself so unbind can still remove its listener after the activity's
   * moveBack field has been nulled.
   */
  private View view2131362691;

  @UiThread
  public MatchReviewActivity_ViewBinding(MatchReviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchReviewActivity_ViewBinding(final MatchReviewActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", RelativeLayout.class);
    // Fetched as a plain View and cast separately, because the uncast view is needed below for the
    // click listener and the cached reference.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // The debouncing listener lets a quick double tap trigger moveBack() only once instead of
    // twice.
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
    // Bound without a cast, so any view class at reviewSummaryLayout is accepted.
    target.summaryView = Utils.findRequiredView(source, R.id.reviewSummaryLayout, "field 'summaryView'");
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchReviewActivity target = this.target;
    // A second unbind on the same object throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer references it.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
