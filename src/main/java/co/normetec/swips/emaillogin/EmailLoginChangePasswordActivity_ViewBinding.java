/*
 * Connects EmailLoginChangePasswordActivity's view fields and two click handlers to the views of
 * its layout through Butter Knife. The constructor looks up every field by resource id under a
 * root view and casts each to its declared type. It wires the back and save views to the
 * activity's moveBack and saveChangedPassword methods. unbind reverses all of this and may be
 * called only once.
 */
package co.normetec.swips.emaillogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

public class EmailLoginChangePasswordActivity_ViewBinding implements Unbinder {
  private EmailLoginChangePasswordActivity target;

  /**
   * The clickable views are kept here, apart from target, because unbind must remove their
   * listeners after the activity's fields have already been cleared.
   */
  private View moveBackView;

  private View saveView;

  @UiThread
  public EmailLoginChangePasswordActivity_ViewBinding(EmailLoginChangePasswordActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window; the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailLoginChangePasswordActivity_ViewBinding(final EmailLoginChangePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException when the id is absent under source or the
    // view has another type. The quoted description names the field in that message.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    moveBackView = view;
    // A debouncing listener drops rapid repeated clicks, so a quick double tap does not run
    // moveBack twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's final target parameter, not the field,
        // so it keeps the activity reachable until unbind detaches it.
        target.moveBack(p0);
      }
    });
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.currentPassword, "field 'currentPassword'", TextView.class);
    target.sorryCurrentPassword = Utils.findRequiredViewAsType(source, R.id.sorryCurrentPassword, "field 'sorryCurrentPassword'", ImageView.class);
    target.currentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.currentPasswordEditText, "field 'currentPasswordEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionCurrentPassword = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionCurrentPassword, "field 'sorryDescriptionCurrentPassword'", TextView.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", TextView.class);
    target.sorryNewPassword = Utils.findRequiredViewAsType(source, R.id.sorryNewPassword, "field 'sorryNewPassword'", ImageView.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'newPasswordEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionNewPassword = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionNewPassword, "field 'sorryDescriptionNewPassword'", TextView.class);
    target.retypeNewPassword = Utils.findRequiredViewAsType(source, R.id.retypeNewPassword, "field 'retypeNewPassword'", TextView.class);
    target.sorryRetypeNewPassword = Utils.findRequiredViewAsType(source, R.id.sorryRetypeNewPassword, "field 'sorryRetypeNewPassword'", ImageView.class);
    target.retypeNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.retypeNewPasswordEditText, "field 'retypeNewPasswordEditText'", OnKeyPrimeEditText.class);
    target.sorryDescriptionRetypeNewPassword = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionRetypeNewPassword, "field 'sorryDescriptionRetypeNewPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'saveChangedPassword'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // saveChangedPassword takes no argument, unlike moveBack, which receives the clicked view.
        target.saveChangedPassword();
      }
    });
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailLoginChangePasswordActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on. Any
    // activity code that touches them afterwards gets a NullPointerException.
    target.wholeView = null;
    target.name = null;
    target.moveBack = null;
    target.currentPassword = null;
    target.sorryCurrentPassword = null;
    target.currentPasswordEditText = null;
    target.sorryDescriptionCurrentPassword = null;
    target.newPassword = null;
    target.sorryNewPassword = null;
    target.newPasswordEditText = null;
    target.sorryDescriptionNewPassword = null;
    target.retypeNewPassword = null;
    target.sorryRetypeNewPassword = null;
    target.retypeNewPasswordEditText = null;
    target.sorryDescriptionRetypeNewPassword = null;
    target.save = null;
    target.saveLayout = null;

    // Removing the listeners breaks the link that the anonymous classes hold from the views back
    // to the activity.
    moveBackView.setOnClickListener(null);
    moveBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
