/*
 * Connects EmailResetPasswordActivity2's annotated fields to views in its layout and routes clicks
 * to its handler methods. The constructor finds each required view by id, casts it, and assigns it
 * to the matching field. Three views also get a debouncing click listener, which calls moveBack,
 * returnToEmailLoginActivity or resendResetPasswordEmail. unbind clears the fields and listeners
 * and may run only once per binding.
 */
package co.normetec.swips.emaillogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class EmailResetPasswordActivity2_ViewBinding implements Unbinder {
  private EmailResetPasswordActivity2 target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View view2131362691;

  private View view2131362796;

  private View view2131362960;

  @UiThread
  public EmailResetPasswordActivity2_ViewBinding(EmailResetPasswordActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailResetPasswordActivity2_ViewBinding(final EmailResetPasswordActivity2 target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required-view lookup throws when the id is missing from the layout or the view
    // has another type, so a layout change shows up here at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.emailSentImg = Utils.findRequiredViewAsType(source, R.id.emailSentImg, "field 'emailSentImg'", ImageView.class);
    target.emailSentText = Utils.findRequiredViewAsType(source, R.id.emailSentText, "field 'emailSentText'", TextView.class);
    target.emailSentStatus = Utils.findRequiredViewAsType(source, R.id.emailSentStatus, "field 'emailSentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'returnToEmailLoginActivity'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnToEmailLoginActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.resendEmail, "field 'resendEmail' and method 'resendResetPasswordEmail'");
    target.resendEmail = Utils.castView(view, R.id.resendEmail, "field 'resendEmail'", TextView.class);
    view2131362960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendResetPasswordEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailResetPasswordActivity2 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.moveBack = null;
    target.emailSentImg = null;
    target.emailSentText = null;
    target.emailSentStatus = null;
    target.ok = null;
    target.resendEmail = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362960.setOnClickListener(null);
    view2131362960 = null;
  }
}
