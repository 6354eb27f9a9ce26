/*
 * Connects a ViewThreadActivity to the views of its layout. The back, home and post views get
 * debounced click listeners that call the matching activity method, and the other views are looked
 * up by id and stored in the activity's fields. Every lookup here is required, so a layout missing
 * any of these ids fails at bind time. unbind clears the fields, detaches the three listeners and
 * may run only once.
 */
package co.normetec.swips.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

import com.google.android.gms.ads.AdView;

public class ViewThreadActivity_ViewBinding implements Unbinder {
  private ViewThreadActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View moveBackView;
  private View homeView;
  private View postOrLoginView;

  @UiThread
  public ViewThreadActivity_ViewBinding(ViewThreadActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewThreadActivity_ViewBinding(final ViewThreadActivity target, View source) {
    this.target = target;

    View view;
    // moveBack is both a field and the click target for the method of the same name, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    moveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'navigateBackToHomeActivity'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", FrameLayout.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBackToHomeActivity();
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.bannerAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_ad_container, "field 'bannerAdContainer'", RelativeLayout.class);
    // postOrLogin calls postResponse on click. A second tap that arrives before the debounce
    // resets is ignored, so one quick double tap posts once.
    view = Utils.findRequiredView(source, R.id.postOrLogin, "field 'postOrLogin' and method 'postResponse'");
    target.postOrLogin = Utils.castView(view, R.id.postOrLogin, "field 'postOrLogin'", TextView.class);
    postOrLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postResponse();
      }
    });
    target.numBytes = Utils.findRequiredViewAsType(source, R.id.numBytes, "field 'numBytes'", TextView.class);
    // The input field is bound as OnKeyPrimeEditText, so the layout must use that class at this id
    // or the type check fails.
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", OnKeyPrimeEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", RelativeLayout.class);
    target.titleDivider = Utils.findRequiredViewAsType(source, R.id.titleDivider, "field 'titleDivider'", ImageView.class);
    target.boardFragment = Utils.findRequiredViewAsType(source, R.id.boardFragment, "field 'boardFragment'", FrameLayout.class);
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
    // dummyFocusLayout is taken as a plain View with no type check, so any view class fits that
    // id.
    target.dummyFocusLayout = Utils.findRequiredView(source, R.id.dummyFocusLayout, "field 'dummyFocusLayout'");
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewThreadActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveBack = null;
    target.name = null;
    target.home = null;
    target.headerLayout = null;
    target.adView = null;
    target.bannerAdContainer = null;
    target.postOrLogin = null;
    target.numBytes = null;
    target.inputEditText = null;
    target.textInputLayout = null;
    target.titleDivider = null;
    target.boardFragment = null;
    target.preloadView = null;
    target.preloadViewLayout = null;
    target.dummyFocusLayout = null;
    target.wholeView = null;

    // All three clickable views were required when bound, so they need no null checks.
    moveBackView.setOnClickListener(null);
    moveBackView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    postOrLoginView.setOnClickListener(null);
    postOrLoginView = null;
  }
}
