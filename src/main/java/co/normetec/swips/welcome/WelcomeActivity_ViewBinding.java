/*
 * Binds WelcomeActivity's layout views to its fields and clears them again. The one-argument
 * constructor takes the activity window's decor view as the root and delegates to the two-argument
 * constructor. That constructor looks up each view id under the root and assigns it with a type
 * check. unbind nulls the same seven fields and drops the activity reference, so each binding
 * object is used once: bind, then unbind.
 */
package co.normetec.swips.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when an id is missing
    // under the root or the view is not of the given class. Every one of these seven ids must
    // therefore exist in the activity's layout.
    target.welcomeLayout = Utils.findRequiredViewAsType(source, R.id.welcomeLayout, "field 'welcomeLayout'", RelativeLayout.class);
    target.notConnectedWholeLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedWholeLayout, "field 'notConnectedWholeLayout'", RelativeLayout.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    // The field name and the id differ here: notConnectedTextView is bound to
    // R.id.notConnectedMessage.
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.loadingProgressText = Utils.findRequiredViewAsType(source, R.id.loadingProgressText, "field 'loadingProgressText'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Because target is nulled before the fields, a second unbind reaches this check and throws
    // instead of silently doing nothing. Subclasses that override unbind must call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeLayout = null;
    target.notConnectedWholeLayout = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.loadingProgressText = null;
    target.loadingProgressBar = null;
  }
}
