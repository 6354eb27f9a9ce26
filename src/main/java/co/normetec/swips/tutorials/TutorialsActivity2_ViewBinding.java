/*
 * Looks up the two views a TutorialsActivity2 uses by id under a root view, casts each one to its
 * field type, and clears both fields again on unbind.
 */
package co.normetec.swips.tutorials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.MyViewPager;

public class TutorialsActivity2_ViewBinding implements Unbinder {
  private TutorialsActivity2 target;

  @UiThread
  public TutorialsActivity2_ViewBinding(TutorialsActivity2 target) {
    // Uses the window's decor view as the root. The content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialsActivity2_ViewBinding(TutorialsActivity2 target, View source) {
    this.target = target;

    target.firstTimeViewPager = Utils.findRequiredViewAsType(source, R.id.firstTimeViewPager, "field 'firstTimeViewPager'", MyViewPager.class);
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.mBaseLayout, "field 'mBaseLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsActivity2 target = this.target;
    // Unbind works only once. The target is cleared first, so a second call fails here instead of
    // writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTimeViewPager = null;
    target.mBaseLayout = null;
  }
}
