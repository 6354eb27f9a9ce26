/*
 * Finds the two views a TutorialsActivity needs by id under a root view, casts each one to its
 * field's type, and nulls both fields on unbind.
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

public class TutorialsActivity_ViewBinding implements Unbinder {
  private TutorialsActivity target;

  @UiThread
  public TutorialsActivity_ViewBinding(TutorialsActivity target) {
    // Takes the window's decor view as the root. This constructor has to run after the content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialsActivity_ViewBinding(TutorialsActivity target, View source) {
    this.target = target;

    target.firstTimeViewPager = Utils.findRequiredViewAsType(source, R.id.firstTimeViewPager, "field 'firstTimeViewPager'", MyViewPager.class);
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.mBaseLayout, "field 'mBaseLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsActivity target = this.target;
    // Unbind is allowed only once. Because the target is set to null first, a repeat call throws
    // here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTimeViewPager = null;
    target.mBaseLayout = null;
  }
}
