/*
 * Connects a MyCommentsActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it to the field's type and stores it on the activity. It also gives the
 * back control a click listener that calls the activity's moveBack method. unbind reverses this by
 * clearing every field and that listener, and may run only once per binding, since a second call
 * throws.
 */
package co.normetec.swips.main.mycomments;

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

import com.google.android.gms.ads.AdView;

public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  /**
   * Keeps the back control view so unbind can still reach it to remove its listener after the
   * activity's field is cleared.
   */
  private View view2131362691;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentsActivity_ViewBinding(final MyCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent under
    // source; the typed lookups also throw when the view has another class.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.bannerAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_ad_container, "field 'bannerAdContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so rapid taps do not call moveBack repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'notAvailableIcon'", ImageView.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
    target.notAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailableLayout'", RelativeLayout.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.notConnectedMessage = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedMessage'", TextView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentsActivity target = this.target;
    // target is cleared before the fields, so a second call fails here rather than touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeView = null;
    target.adView = null;
    target.bannerAdContainer = null;
    target.moveBack = null;
    target.name = null;
    target.recyclerView = null;
    target.notAvailableIcon = null;
    target.notAvailableTextView = null;
    target.notAvailableLayout = null;
    target.notConnectedRefreshButton = null;
    target.notConnectedMessage = null;
    target.notConnectedRefreshLayout = null;
    target.refreshLayout = null;
    target.preloadView = null;
    target.preloadViewLayout = null;

    // The listener holds a reference to the activity, so it is removed before the view reference
    // is dropped.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
