/*
 * Binds LogOutFragment's view fields to the views of an inflated layout and connects three views
 * to the fragment's click handlers: the logout layout to clickLogOutButton, the email confirmation
 * text to sendEmailConfirmation, and the change-password text to changePassword. The constructor
 * does every lookup and listener setup in one pass. unbind reverses that by nulling each bound
 * field and detaching each listener, and it may run only once per binding.
 */
package co.normetec.swips.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import com.facebook.login.widget.LoginButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogOutFragment_ViewBinding implements Unbinder {
  private LogOutFragment target;

  /**
   * These three fields keep the clickable views, so unbind can still remove their listeners after
   * the fragment's fields are cleared.
   */
  private View view2131362619;

  private View view2131362150;

  private View view2131362004;

  /**
   * Each lookup throws if the id is absent from source or the view has the wrong type, and the
   * quoted field text goes into that error message. A layout missing any of these ids therefore
   * fails here rather than later.
   */
  @UiThread
  public LogOutFragment_ViewBinding(final LogOutFragment target, View source) {
    this.target = target;

    View view;
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
    target.changePasswordTextLayout = Utils.findRequiredViewAsType(source, R.id.changePasswordTextLayout, "field 'changePasswordTextLayout'", RelativeLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.userId, "field 'userId'", TextView.class);
    target.fbLogout = Utils.findRequiredViewAsType(source, R.id.fbLogout, "field 'fbLogout'", LoginButton.class);
    target.logOutText = Utils.findRequiredViewAsType(source, R.id.logOutText, "field 'logOutText'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast separately; the uncast view is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.logOutLayout, "field 'logOutButton' and method 'clickLogOutButton'");
    target.logOutButton = Utils.castView(view, R.id.logOutLayout, "field 'logOutButton'", RelativeLayout.class);
    view2131362619 = view;
    // The debouncing listener drops further taps until a re-enable posted to the main thread has
    // run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogOutButton();
      }
    });
    target.loginType = Utils.findRequiredViewAsType(source, R.id.loginType, "field 'loginType'", TextView.class);
    target.loginSyncImg = Utils.findRequiredViewAsType(source, R.id.loginSyncImg, "field 'loginSyncImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.emailConfirmation, "field 'emailConfirmation' and method 'sendEmailConfirmation'");
    target.emailConfirmation = Utils.castView(view, R.id.emailConfirmation, "field 'emailConfirmation'", TextView.class);
    view2131362150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmailConfirmation();
      }
    });
    view = Utils.findRequiredView(source, R.id.changePasswordText, "field 'changePasswordText' and method 'changePassword'");
    target.changePasswordText = Utils.castView(view, R.id.changePasswordText, "field 'changePasswordText'", TextView.class);
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeView = null;
    target.changePasswordTextLayout = null;
    target.profileImage = null;
    target.userName = null;
    target.userId = null;
    target.fbLogout = null;
    target.logOutText = null;
    target.logOutButton = null;
    target.loginType = null;
    target.loginSyncImg = null;
    target.emailConfirmation = null;
    target.changePasswordText = null;

    // Removing the listeners releases the anonymous listeners that hold the fragment.
    view2131362619.setOnClickListener(null);
    view2131362619 = null;
    view2131362150.setOnClickListener(null);
    view2131362150 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
  }
}
