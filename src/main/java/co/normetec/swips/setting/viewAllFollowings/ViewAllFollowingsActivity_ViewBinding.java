/*
 * Finds the activity's four views in its layout, stores them in the activity's fields and sends
 * clicks on the back control to moveBack. unbind reverses all of this and may run only once.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class ViewAllFollowingsActivity_ViewBinding implements Unbinder {
  private ViewAllFollowingsActivity target;

  private View endThisPageView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public ViewAllFollowingsActivity_ViewBinding(ViewAllFollowingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllFollowingsActivity_ViewBinding(final ViewAllFollowingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or if the view has a different type.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", LinearLayout.class);
    target.allFollowings = Utils.findRequiredViewAsType(source, R.id.allFollowings, "field 'allFollowings'", RecyclerView.class);
    // The title field is filled from the view whose id is name.
    target.title = Utils.findRequiredViewAsType(source, R.id.name, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'endThisPage' and method 'moveBack'");
    target.endThisPage = Utils.castView(view, R.id.moveBack, "field 'endThisPage'", FrameLayout.class);
    // Kept so that unbind can detach the click listener.
    endThisPageView = view;
    // The debouncing listener drops a rapid repeat click before handing the click on to moveBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllFollowingsActivity target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeView = null;
    target.allFollowings = null;
    target.title = null;
    target.endThisPage = null;

    endThisPageView.setOnClickListener(null);
    endThisPageView = null;
  }
}
