/*
 * Binds the views of the league list screen onto fields of a ViewAllLeaguesActivity and wires
 * three click handlers, then undoes all of it in unbind. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For clickable views it also keeps the view
 * in a private field so that unbind can detach the listener. unbind may run at most once per
 * binding, and after it the activity's view fields are null.
 */
package co.normetec.swips.setting.viewAllLeagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

public class ViewAllLeaguesActivity_ViewBinding implements Unbinder {
  private ViewAllLeaguesActivity target;

  /**
   * Holds the back button view so unbind can clear its click listener.
   */
  private View view2131362691;

  /**
   * Holds the erase-all view so its listener can be removed in unbind.
   */
  private View view2131362184;

  /**
   * Holds the feedback view, which has no field on the activity and is kept only for its listener.
   */
  private View view2131362209;

  @UiThread
  public ViewAllLeaguesActivity_ViewBinding(ViewAllLeaguesActivity target) {
    // Searches under the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllLeaguesActivity_ViewBinding(final ViewAllLeaguesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type. The title is found under the id name rather than an id
    // matching the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'toolbarTitle'", TextView.class);
    target.dummyFocusLayout = Utils.findRequiredViewAsType(source, R.id.dummyFocusLayout, "field 'dummyFocusLayout'", LinearLayout.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", CoordinatorLayout.class);
    target.viewAllLeaguesRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewAllLeaguesRecyclerView, "field 'viewAllLeaguesRecyclerView'", RecyclerView.class);
    target.textAddMoreLater = Utils.findRequiredViewAsType(source, R.id.textAddMoreLater, "field 'textAddMoreLater'", TextView.class);
    target.textLetUsKnow = Utils.findRequiredViewAsType(source, R.id.textLetUsKnow, "field 'textLetUsKnow'", TextView.class);
    // Looked up once as a plain View, then cast for the field and reused for the listener, so the
    // field and the listener are on the same object.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'onBackClicked'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a quick
    // double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", OnKeyPrimeEditText.class);
    target.messages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'messages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eraseAllLayout, "field 'eraseAllLayout' and method 'eraseAll'");
    target.eraseAllLayout = Utils.castView(view, R.id.eraseAllLayout, "field 'eraseAllLayout'", FrameLayout.class);
    view2131362184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eraseAll();
      }
    });
    target.leagueNotFound = Utils.findRequiredViewAsType(source, R.id.leagueNotFound, "field 'leagueNotFound'", TextView.class);
    target.leagueWillAddMore = Utils.findRequiredViewAsType(source, R.id.leagueWillAddMore, "field 'leagueWillAddMore'", TextView.class);
    target.leagueNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.leagueNotFoundLayout, "field 'leagueNotFoundLayout'", RelativeLayout.class);
    // Bound only for its click, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onFeedbackClicked'");
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllLeaguesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.dummyFocusLayout = null;
    target.wholeView = null;
    target.viewAllLeaguesRecyclerView = null;
    target.textAddMoreLater = null;
    target.textLetUsKnow = null;
    target.moveBack = null;
    target.searchEditText = null;
    target.messages = null;
    target.eraseAllLayout = null;
    target.leagueNotFound = null;
    target.leagueWillAddMore = null;
    target.leagueNotFoundLayout = null;

    // Listeners are removed so the views stop referencing the anonymous listeners, which hold the
    // activity.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
  }
}
