/*
 * Looks up SettingActivity's views in a source view, which is the window's decor view unless one
 * is given, and stores them in the activity's fields. Every lookup is required, so a missing id
 * throws at bind time. view2131362691 keeps the moveBack view after its field is cleared, so
 * unbind can still detach its click listener.
 */
package co.normetec.swips.setting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

/**
 * Binds SettingActivity's views and the moveBack click. unbind() undoes this once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept apart from target.moveBack, because unbind nulls that field before it removes the
   * listener.
   */
  private View view2131362691;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching the decor view only works once setContentView has run, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingRecyclerview = Utils.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'settingRecyclerview'", RecyclerView.class);
    // Looked up once as a plain View and then cast, since the same view gets both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // DebouncingOnClickListener drops clicks that come before the previous one's post has run, so
    // a quick double tap calls moveBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBack(p0);
      }
    });
    target.navViewContainer = Utils.findRequiredViewAsType(source, R.id.leftNav, "field 'navViewContainer'", RelativeLayout.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", AppBarLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingRecyclerview = null;
    target.moveBack = null;
    target.navViewContainer = null;
    target.wholeView = null;
    target.name = null;

    // Uses the saved view, because target.moveBack is already null at this point.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
