/*
 * Connects EmailResetPasswordActivity1's annotated fields and click handlers to the views in its
 * layout, and undoes that in unbind. Each lookup is by resource id and throws an exception naming
 * the field if the view is missing or of another type. The two clickable views are kept in private
 * fields so unbind can remove their listeners after the activity's fields are nulled.
 */
package co.normetec.swips.emaillogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

public class EmailResetPasswordActivity1_ViewBinding implements Unbinder {
  private EmailResetPasswordActivity1 target;

  private View moveBackView;

  private View sendPasswordViaEmailButtonView;

  @UiThread
  public EmailResetPasswordActivity1_ViewBinding(EmailResetPasswordActivity1 target) {
    // Binding an activity uses its window's decor view as the search root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailResetPasswordActivity1_ViewBinding(final EmailResetPasswordActivity1 target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // One view serves both the moveBack field and its click method, so it is fetched once and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    moveBackView = view;
    // The debouncing listener blocks further debounced clicks until a re-enable posted to the main
    // thread runs, so a quick double tap reaches moveBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.sendPasswordViaEmailButtonLayout = Utils.findRequiredViewAsType(source, R.id.sendPasswordViaEmailButtonLayout, "field 'sendPasswordViaEmailButtonLayout'", RelativeLayout.class);
    target.resetPasswordImg = Utils.findRequiredViewAsType(source, R.id.resetPasswordImg, "field 'resetPasswordImg'", ImageView.class);
    target.resetPasswordText = Utils.findRequiredViewAsType(source, R.id.resetPasswordText, "field 'resetPasswordText'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.sorryEmailAddress = Utils.findRequiredViewAsType(source, R.id.sorryEmailAddress, "field 'sorryEmailAddress'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionEmail = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionEmail, "field 'sorryDescriptionEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendPasswordViaEmailButton, "field 'sendPasswordViaEmailButton' and method 'sendNewPasswordRequestView'");
    target.sendPasswordViaEmailButton = Utils.castView(view, R.id.sendPasswordViaEmailButton, "field 'sendPasswordViaEmailButton'", TextView.class);
    sendPasswordViaEmailButtonView = view;
    // Also debounced, on top of the clickability lock the activity applies while a request is
    // running.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendNewPasswordRequestView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailResetPasswordActivity1 target = this.target;
    // A second unbind is an error, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.moveBack = null;
    target.sendPasswordViaEmailButtonLayout = null;
    target.resetPasswordImg = null;
    target.resetPasswordText = null;
    target.email = null;
    target.sorryEmailAddress = null;
    target.emailEditText = null;
    target.sorryDescriptionEmail = null;
    target.sendPasswordViaEmailButton = null;

    // Listeners are removed so the views no longer hold this binding's anonymous listeners, which
    // reference the activity.
    moveBackView.setOnClickListener(null);
    moveBackView = null;
    sendPasswordViaEmailButtonView.setOnClickListener(null);
    sendPasswordViaEmailButtonView = null;
  }
}
