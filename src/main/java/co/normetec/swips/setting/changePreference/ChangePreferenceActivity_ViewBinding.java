/*
 * Binds ChangePreferenceActivity's views and its back-button click handler by resource id, and
 * clears them again on unbind. The constructor looks up each required view in the window's decor
 * view or in a given root, wires the back button to moveBack, and keeps that view so unbind can
 * remove its listener.
 */
package co.normetec.swips.setting.changePreference;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class ChangePreferenceActivity_ViewBinding implements Unbinder {
  private ChangePreferenceActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view2131362691;

  @UiThread
  public ChangePreferenceActivity_ViewBinding(ChangePreferenceActivity target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePreferenceActivity_ViewBinding(final ChangePreferenceActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.name, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'endThisPage' and method 'moveBack'");
    target.endThisPage = Utils.castView(view, R.id.moveBack, "field 'endThisPage'", FrameLayout.class);
    view2131362691 = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // quick double tap calls moveBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.dataLevInPic = Utils.findRequiredViewAsType(source, R.id.dataLevInPic, "field 'dataLevInPic'", ImageView.class);
    target.choices = Utils.findRequiredViewAsType(source, R.id.choices, "field 'choices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePreferenceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.endThisPage = null;
    target.dataLevInPic = null;
    target.choices = null;

    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
