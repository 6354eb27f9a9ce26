/*
 * Connects OngoingOnlyActivity's view fields to views in its layout and routes taps on the back
 * control to the activity's backPressed method. The constructor looks up every view by id and
 * casts it to its widget type. unbind() reverses that work, clearing the fields and detaching the
 * click listener. Every lookup is required, so a layout missing any of these ids fails during
 * binding rather than leaving a null field.
 */
package co.normetec.swips.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class OngoingOnlyActivity_ViewBinding implements Unbinder {
  private OngoingOnlyActivity target;

  /**
   * Holds the back view separately from the activity field so that unbind can still remove the
   * click listener after the activity's reference has been cleared.
   */
  private View moveBackView;

  @UiThread
  public OngoingOnlyActivity_ViewBinding(OngoingOnlyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OngoingOnlyActivity_ViewBinding(final OngoingOnlyActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error message that is produced when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'backPressed'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    moveBackView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap calls backPressed
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ongoingFragments = Utils.findRequiredViewAsType(source, R.id.ongoingFragments, "field 'ongoingFragments'", FrameLayout.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
    target.refreshOngoings = Utils.findRequiredViewAsType(source, R.id.refreshOngoings, "field 'refreshOngoings'", SwipeRefreshLayout.class);
    target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingOnlyActivity target = this.target;
    // A second unbind call fails fast instead of repeating work on a target that has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveBack = null;
    target.name = null;
    target.ongoingFragments = null;
    target.preloadViewLayout = null;
    target.refreshOngoings = null;
    target.entireLayout = null;

    // Detaches the listener so that the anonymous class, which captures the activity, no longer
    // keeps it reachable through the view.
    moveBackView.setOnClickListener(null);
    moveBackView = null;
  }
}
