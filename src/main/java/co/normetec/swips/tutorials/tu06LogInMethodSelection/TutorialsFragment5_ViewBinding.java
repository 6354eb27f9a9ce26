/*
 * Binds the views of a TutorialsFragment5 layout to the fragment's fields and routes clicks on
 * five of them to fragment methods, then undoes both in unbind. The constructor looks each view up
 * under the given root view. Required lookups fail when the view is absent, while orThis,
 * signupOrLogin and allLoginLayout may come back null. The five clicked views are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after it has cleared
 * the fragment's fields. Construct once per inflated root on the UI thread and call unbind once; a
 * second call throws.
 */
package co.normetec.swips.tutorials.tu06LogInMethodSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class TutorialsFragment5_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private TutorialsFragment5 target;

  /**
   * This and the next four fields hold the views that received click listeners. They are kept
   * apart from the fragment's fields so unbind can still reach them after clearing those.
   */
  private View view2131363257;

  private View view2131362195;

  private View view2131362271;

  private View view2131362460;

  private View view2131362154;

  @UiThread
  public TutorialsFragment5_ViewBinding(final TutorialsFragment5 target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: it is found once, cast for the
    // field, then kept for the listener.
    View view;
    target.letsGetStarted = Utils.findRequiredViewAsType(source, R.id.letsGetStarted, "field 'letsGetStarted'", TextView.class);
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fLogin, "field 'fbLoginButton'", LoginButton.class);
    target.personalInfoTreatment = Utils.findRequiredViewAsType(source, R.id.personalInfoTreatment, "field 'personalInfoTreatment'", TextView.class);
    // Optional lookup: yields null when the layout lacks this view, so the fragment must
    // null-check orThis before use; the same holds for signupOrLogin and allLoginLayout below.
    target.orThis = Utils.findOptionalViewAsType(source, R.id.orThis, "field 'orThis'", TextView.class);
    // The description text names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.startMainActivity, "field 'startMainActivity' and method 'onClickButtonStartMainActivity'");
    target.startMainActivity = Utils.castView(view, R.id.startMainActivity, "field 'startMainActivity'", TextView.class);
    view2131363257 = view;
    // Debouncing suppresses rapid repeat clicks. This handler passes the clicked view on, while
    // the other four call their fragment methods with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonStartMainActivity(p0);
      }
    });
    target.fLoginText = Utils.findRequiredViewAsType(source, R.id.fLoginText, "field 'fLoginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fLoginLayout, "field 'fLoginLayout' and method 'floginLayoutPressed'");
    target.fLoginLayout = Utils.castView(view, R.id.fLoginLayout, "field 'fLoginLayout'", RelativeLayout.class);
    view2131362195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floginLayoutPressed();
      }
    });
    target.signupOrLogin = Utils.findOptionalViewAsType(source, R.id.signupOrLogin, "field 'signupOrLogin'", TextView.class);
    target.allLoginLayout = Utils.findOptionalViewAsType(source, R.id.allLoginLayout, "field 'allLoginLayout'", LinearLayout.class);
    target.gLogin = Utils.findRequiredViewAsType(source, R.id.gLogin, "field 'gLogin'", SignInButton.class);
    target.gLoginText = Utils.findRequiredViewAsType(source, R.id.gLoginText, "field 'gLoginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gLoginLayout, "field 'gLoginLayout' and method 'gLoginLayoutPressed'");
    target.gLoginLayout = Utils.castView(view, R.id.gLoginLayout, "field 'gLoginLayout'", RelativeLayout.class);
    view2131362271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gLoginLayoutPressed();
      }
    });
    target.lLoginText = Utils.findRequiredViewAsType(source, R.id.lLoginText, "field 'lLoginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lLoginLayout, "field 'lLoginLayout' and method 'lLoginLayoutPressed'");
    target.lLoginLayout = Utils.castView(view, R.id.lLoginLayout, "field 'lLoginLayout'", RelativeLayout.class);
    view2131362460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lLoginLayoutPressed();
      }
    });
    target.eLoginText = Utils.findRequiredViewAsType(source, R.id.eLoginText, "field 'eLoginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emailLoginLayout, "field 'emailLoginLayout' and method 'eLoginLayoutPressed'");
    target.emailLoginLayout = Utils.castView(view, R.id.emailLoginLayout, "field 'emailLoginLayout'", RelativeLayout.class);
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eLoginLayoutPressed();
      }
    });
    target.or = Utils.findRequiredViewAsType(source, R.id.or, "field 'or'", RelativeLayout.class);
    target.leftOrLine = Utils.findRequiredViewAsType(source, R.id.leftOrLine, "field 'leftOrLine'", ImageView.class);
    target.rightOrLine = Utils.findRequiredViewAsType(source, R.id.rightOrLine, "field 'rightOrLine'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.startMainActivityLayout = Utils.findRequiredViewAsType(source, R.id.startMainActivityLayout, "field 'startMainActivityLayout'", RelativeLayout.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    target.fLoginPressed = Utils.findRequiredViewAsType(source, R.id.fLoginPressed, "field 'fLoginPressed'", ImageView.class);
    target.gLoginPressed = Utils.findRequiredViewAsType(source, R.id.gLoginPressed, "field 'gLoginPressed'", ImageView.class);
    target.lLoginPressed = Utils.findRequiredViewAsType(source, R.id.lLoginPressed, "field 'lLoginPressed'", ImageView.class);
    target.eLoginPressed = Utils.findRequiredViewAsType(source, R.id.eLoginPressed, "field 'eLoginPressed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the rest of the method can still clear the
    // fragment's fields.
    TutorialsFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to views of a layout that is
    // being discarded.
    target.letsGetStarted = null;
    target.fbLoginButton = null;
    target.personalInfoTreatment = null;
    target.orThis = null;
    target.startMainActivity = null;
    target.fLoginText = null;
    target.fLoginLayout = null;
    target.signupOrLogin = null;
    target.allLoginLayout = null;
    target.gLogin = null;
    target.gLoginText = null;
    target.gLoginLayout = null;
    target.lLoginText = null;
    target.lLoginLayout = null;
    target.eLoginText = null;
    target.emailLoginLayout = null;
    target.or = null;
    target.leftOrLine = null;
    target.rightOrLine = null;
    target.logo = null;
    target.startMainActivityLayout = null;
    target.wholeLayout = null;
    target.fLoginPressed = null;
    target.gLoginPressed = null;
    target.lLoginPressed = null;
    target.eLoginPressed = null;

    // Each listener holds the fragment, so removing it from its view cuts that link before the
    // view reference itself is dropped.
    view2131363257.setOnClickListener(null);
    view2131363257 = null;
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131362271.setOnClickListener(null);
    view2131362271 = null;
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;
  }
}
