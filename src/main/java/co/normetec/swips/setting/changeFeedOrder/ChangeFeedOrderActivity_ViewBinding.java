/*
 * Looks up the activity's views by id, stores them in its fields and wires two click handlers, one
 * calling setMoveBack and one calling complete. unbind reverses this work once. It clears the
 * fields, detaches both listeners and throws on a second call.
 */
package co.normetec.swips.setting.changeFeedOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class ChangeFeedOrderActivity_ViewBinding implements Unbinder {
  private ChangeFeedOrderActivity target;

  private View view2131362691;

  private View view2131362061;

  @UiThread
  public ChangeFeedOrderActivity_ViewBinding(ChangeFeedOrderActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFeedOrderActivity_ViewBinding(final ChangeFeedOrderActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The moveBack view is stored on the target and is also kept here, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'setMoveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoveBack();
      }
    });
    target.editFeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.editfeed_recyclerview, "field 'editFeedRecyclerView'", RecyclerView.class);
    // The complete view is not stored on the target; this binding holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.complete, "method 'complete'");
    view2131362061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFeedOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a repeated call fails at the null check
    // above.
    this.target = null;

    target.name = null;
    target.moveBack = null;
    target.editFeedRecyclerView = null;

    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362061.setOnClickListener(null);
    view2131362061 = null;
  }
}
