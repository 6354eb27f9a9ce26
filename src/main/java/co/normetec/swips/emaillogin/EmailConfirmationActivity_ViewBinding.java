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

/**
 * Connects the confirmation screen's views and click handlers to an EmailConfirmationActivity, and
 * undoes all of it in unbind. The constructor looks up each required view from a root view, stores
 * it in the activity's field, and attaches debounced click listeners to three of them. The same
 * three views are also kept here so that unbind can detach their listeners after it has cleared
 * every field.
 */
public class EmailConfirmationActivity_ViewBinding implements Unbinder {
  private EmailConfirmationActivity target;

  /**
   * Holds the moveBack view so unbind can remove its listener after the target's fields are
   * already null.
   */
  private View view2131362691;

  private View view2131362796;

  private View view2131362960;

  @UiThread
  public EmailConfirmationActivity_ViewBinding(EmailConfirmationActivity target) {
    // With no root given, the lookup searches the whole window through its decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailConfirmationActivity_ViewBinding(EmailConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // Clicks pass through Butter Knife's debouncing listener, which drops a click that follows
    // another too closely; moveBack receives the clicked view, while the other two handlers take
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.okLayout = Utils.findRequiredViewAsType(source, R.id.okLayout, "field 'okLayout'", RelativeLayout.class);
    target.emailSentImg = Utils.findRequiredViewAsType(source, R.id.emailSentImg, "field 'emailSentImg'", ImageView.class);
    target.emailSentText = Utils.findRequiredViewAsType(source, R.id.emailSentText, "field 'emailSentText'", TextView.class);
    target.emailSentStatus = Utils.findRequiredViewAsType(source, R.id.emailSentStatus, "field 'emailSentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'okPressed'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.resendEmail, "field 'resendEmail' and method 'resendConfirmationEmail'");
    target.resendEmail = Utils.castView(view, R.id.resendEmail, "field 'resendEmail'", TextView.class);
    view2131362960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendConfirmationEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailConfirmationActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.moveBack = null;
    target.okLayout = null;
    target.emailSentImg = null;
    target.emailSentText = null;
    target.emailSentStatus = null;
    target.ok = null;
    target.resendEmail = null;

    // The listeners capture the activity, so removing them lets the views stop referencing it.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362960.setOnClickListener(null);
    view2131362960 = null;
  }
}
