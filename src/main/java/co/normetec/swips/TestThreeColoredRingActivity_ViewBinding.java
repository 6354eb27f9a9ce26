/*
 * Links TestThreeColoredRingActivity.wholeLayout to the view with id wholeLayout and clears that
 * link on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if the view is absent or is not a ConstraintLayout.
 */
package co.normetec.swips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestThreeColoredRingActivity_ViewBinding implements Unbinder {
  private TestThreeColoredRingActivity target;

  @UiThread
  public TestThreeColoredRingActivity_ViewBinding(TestThreeColoredRingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestThreeColoredRingActivity_ViewBinding(TestThreeColoredRingActivity target, View source) {
    this.target = target;

    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestThreeColoredRingActivity target = this.target;
    // Setting target to null before clearing the field makes a second unbind call throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeLayout = null;
  }
}
