/*
 * Connects AdjustPushItemsActivity to its layout. It looks up the notification list and the title,
 * and routes taps on the complete and back views to onComplete and moveBack. The two clicked views
 * are kept so that unbind can detach their listeners and release the activity.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class AdjustPushItemsActivity_ViewBinding implements Unbinder {
  private AdjustPushItemsActivity target;

  private View view2131362061;

  private View view2131362691;

  @UiThread
  public AdjustPushItemsActivity_ViewBinding(AdjustPushItemsActivity target) {
    // When only the activity is given, lookups start from the window's decor view, which holds the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustPushItemsActivity_ViewBinding(final AdjustPushItemsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notificationRecyclerView, "field 'notificationRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.name, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "method 'onComplete'");
    view2131362061 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onComplete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onComplete(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveBack, "method 'moveBack'");
    view2131362691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moveBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPushItemsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRecyclerView = null;
    target.title = null;

    view2131362061.setOnClickListener(null);
    view2131362061 = null;
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
