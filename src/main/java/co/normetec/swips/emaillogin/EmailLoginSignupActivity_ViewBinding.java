/*
 * Binds EmailLoginSignupActivity's header, scroll view, form and registration view to its layout
 * with Butter Knife. The username, email, password and retyped-password rows each get four fields:
 * a TextView, an ImageView, an OnKeyPrimeEditText and a second TextView. Two views get click
 * handlers, routed to moveBack and signUpWithEmail. unbind clears every field and both listeners,
 * and a second call throws.
 */
package co.normetec.swips.emaillogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

public class EmailLoginSignupActivity_ViewBinding implements Unbinder {
  private EmailLoginSignupActivity target;

  private View moveBackView;

  private View emailRegistrationView;

  @UiThread
  public EmailLoginSignupActivity_ViewBinding(EmailLoginSignupActivity target) {
    // With no root given, lookups run under the decor view, which covers the entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailLoginSignupActivity_ViewBinding(final EmailLoginSignupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if its id is missing under source or the
    // view is not of the requested class. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    moveBackView = view;
    // A debouncing listener ignores a burst of rapid clicks, so a double tap does not call
    // moveBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.emailRegistrationLayout = Utils.findRequiredViewAsType(source, R.id.emailRegistrationLayout, "field 'emailRegistrationLayout'", RelativeLayout.class);
    // spaceAtTop is kept as a plain View, so any view type with that id is accepted.
    target.spaceAtTop = Utils.findRequiredView(source, R.id.spaceAtTop, "field 'spaceAtTop'");
    target.entireScrollView = Utils.findRequiredViewAsType(source, R.id.entireScrollView, "field 'entireScrollView'", ScrollView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.sorryUsername = Utils.findRequiredViewAsType(source, R.id.sorryUsername, "field 'sorryUsername'", ImageView.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.usernameEditText, "field 'usernameEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionUsername = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionUsername, "field 'sorryDescriptionUsername'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.sorryEmailAddress = Utils.findRequiredViewAsType(source, R.id.sorryEmailAddress, "field 'sorryEmailAddress'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionEmail = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionEmail, "field 'sorryDescriptionEmail'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    target.sorryPassword = Utils.findRequiredViewAsType(source, R.id.sorryPassword, "field 'sorryPassword'", ImageView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionPassword = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionPassword, "field 'sorryDescriptionPassword'", TextView.class);
    target.retypePassword = Utils.findRequiredViewAsType(source, R.id.retypePassword, "field 'retypePassword'", TextView.class);
    target.sorryRetypePassword = Utils.findRequiredViewAsType(source, R.id.sorryRetypePassword, "field 'sorryRetypePassword'", ImageView.class);
    target.retypePasswordEditText = Utils.findRequiredViewAsType(source, R.id.retypePasswordEditText, "field 'retypePasswordEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionRetypePassword = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionRetypePassword, "field 'sorryDescriptionRetypePassword'", TextView.class);
    // The registration view is found and cast in two steps because the raw view is also needed to
    // attach the click listener. It is saved in emailRegistrationView for unbind.
    view = Utils.findRequiredView(source, R.id.emailRegistration, "field 'emailRegistration' and method 'signUpWithEmail'");
    target.emailRegistration = Utils.castView(view, R.id.emailRegistration, "field 'emailRegistration'", TextView.class);
    emailRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // signUpWithEmail is called without the clicked view.
        target.signUpWithEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailLoginSignupActivity target = this.target;
    // Calling unbind twice throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; after this, any use of
    // them in the activity fails with a NullPointerException.
    target.name = null;
    target.moveBack = null;
    target.emailRegistrationLayout = null;
    target.spaceAtTop = null;
    target.entireScrollView = null;
    target.username = null;
    target.sorryUsername = null;
    target.usernameEditText = null;
    target.sorryDescriptionUsername = null;
    target.email = null;
    target.sorryEmailAddress = null;
    target.emailEditText = null;
    target.sorryDescriptionEmail = null;
    target.password = null;
    target.sorryPassword = null;
    target.passwordEditText = null;
    target.sorryDescriptionPassword = null;
    target.retypePassword = null;
    target.sorryRetypePassword = null;
    target.retypePasswordEditText = null;
    target.sorryDescriptionRetypePassword = null;
    target.emailRegistration = null;

    // The listeners capture target from the constructor, so they must be detached here. Nulling
    // this.target alone would leave the activity reachable through the views.
    moveBackView.setOnClickListener(null);
    moveBackView = null;
    emailRegistrationView.setOnClickListener(null);
    emailRegistrationView = null;
  }
}
