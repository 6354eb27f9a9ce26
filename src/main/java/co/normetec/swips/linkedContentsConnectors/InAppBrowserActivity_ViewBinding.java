/*
 * Looks up InAppBrowserActivity's views by id under a root view, stores them in the activity's
 * fields and connects the moveBack and moreActions clicks to moveBackToMainActivity and
 * onOptionsItemSelected. A missing view or a view of the wrong type makes the lookup throw, with a
 * message naming the field. unbind reverses this once, setting the fields to null and removing the
 * click listeners.
 */
package co.normetec.swips.linkedContentsConnectors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class InAppBrowserActivity_ViewBinding implements Unbinder {
  private InAppBrowserActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view2131362691;

  private View view2131362690;

  @UiThread
  public InAppBrowserActivity_ViewBinding(InAppBrowserActivity target) {
    // The window's decor view is the root of the search, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InAppBrowserActivity_ViewBinding(final InAppBrowserActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.activity_inappbrowser_webview, "field 'webview'", VideoEnabledWebView.class);
    target.inapp_browser_layout = Utils.findRequiredViewAsType(source, R.id.inapp_browser_layout, "field 'inapp_browser_layout'", RelativeLayout.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBackToMainActivity'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", ImageView.class);
    view2131362691 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBackToMainActivity(p0);
      }
    });
    target.articleSource = Utils.findRequiredViewAsType(source, R.id.articleSource, "field 'articleSource'", TextView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.articleTitle, "field 'articleTitle'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.moreActions, "field 'moreActions' and method 'onOptionsItemSelected'");
    target.moreActions = Utils.castView(view, R.id.moreActions, "field 'moreActions'", ImageView.class);
    view2131362690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsItemSelected(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InAppBrowserActivity target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.webview = null;
    target.inapp_browser_layout = null;
    target.moveBack = null;
    target.articleSource = null;
    target.articleTitle = null;
    target.videoLayout = null;
    target.moreActions = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362690.setOnClickListener(null);
    view2131362690 = null;
  }
}
