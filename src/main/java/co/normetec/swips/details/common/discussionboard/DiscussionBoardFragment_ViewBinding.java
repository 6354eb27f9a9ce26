/*
 * Binds the views of DiscussionBoardFragment's layout to its fields with ButterKnife and routes
 * clicks on three choice views to the fragment's handler methods. The constructor looks up each
 * view in source by resource id and assigns it to the target. unbind reverses this, nulling the
 * target's fields and detaching the click listeners. The constructor must run on the UI thread
 * after the layout is inflated, and unbind may be called only once per instance.
 */
package co.normetec.swips.details.common.discussionboard;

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
import co.normetec.swips.views.OnKeyPrimeEditText;

public class DiscussionBoardFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared,
   * which unbind uses to reject a second call.
   */
  private DiscussionBoardFragment target;

  /**
   * Kept apart from the target's typed field so unbind can still remove the click listener after
   * the target fields are nulled; the two fields below serve the same purpose.
   */
  private View homeFoAwayBsBkView;

  private View neutralView;

  private View awayFoHomeBsBkView;

  @UiThread
  public DiscussionBoardFragment_ViewBinding(final DiscussionBoardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type, so the layout and the fields must stay in sync.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", RelativeLayout.class);
    View view;
    // The view is fetched once as a plain View, cast for the field, and reused both to attach the
    // click listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.homeFoAwayBsBk, "field 'homeFoAwayBsBk' and method 'homeFoAwayBsBkPressed'");
    target.homeFoAwayBsBk = Utils.castView(view, R.id.homeFoAwayBsBk, "field 'homeFoAwayBsBk'", TextView.class);
    homeFoAwayBsBkView = view;
    // DebouncingOnClickListener ignores clicks repeated in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeFoAwayBsBkPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.neutral, "field 'neutral' and method 'neutralPressed'");
    target.neutral = Utils.castView(view, R.id.neutral, "field 'neutral'", TextView.class);
    neutralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neutralPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.awayFoHomeBsBk, "field 'awayFoHomeBsBk' and method 'awayFoHomeBsBkPressed'");
    target.awayFoHomeBsBk = Utils.castView(view, R.id.awayFoHomeBsBk, "field 'awayFoHomeBsBk'", TextView.class);
    awayFoHomeBsBkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.awayFoHomeBsBkPressed();
      }
    });
    target.choices = Utils.findRequiredViewAsType(source, R.id.choices, "field 'choices'", LinearLayout.class);
    target.postOrLogin = Utils.findRequiredViewAsType(source, R.id.postOrLogin, "field 'postOrLogin'", TextView.class);
    target.numBytes = Utils.findRequiredViewAsType(source, R.id.numBytes, "field 'numBytes'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", OnKeyPrimeEditText.class);
    target.boardEntriesView = Utils.findRequiredViewAsType(source, R.id.boardEntriesView, "field 'boardEntriesView'", RecyclerView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.pollAndCommentsLayout = Utils.findRequiredViewAsType(source, R.id.pollAndCommentsLayout, "field 'pollAndCommentsLayout'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still reaches the
    // fragment while the binding already counts as cleared.
    DiscussionBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.homeFoAwayBsBk = null;
    target.neutral = null;
    target.awayFoHomeBsBk = null;
    target.choices = null;
    target.postOrLogin = null;
    target.numBytes = null;
    target.inputEditText = null;
    target.boardEntriesView = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.pollAndCommentsLayout = null;
    target.swipeRefresh = null;

    // Listeners are detached through the remembered views rather than the target's fields, because
    // those fields were nulled above.
    homeFoAwayBsBkView.setOnClickListener(null);
    homeFoAwayBsBkView = null;
    neutralView.setOnClickListener(null);
    neutralView = null;
    awayFoHomeBsBkView.setOnClickListener(null);
    awayFoHomeBsBkView = null;
  }
}
