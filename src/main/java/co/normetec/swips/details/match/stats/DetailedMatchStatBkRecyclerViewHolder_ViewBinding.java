/*
 * Connects the @BindView fields of DetailedMatchStatBkRecyclerViewHolder to the views in one row
 * layout, and later clears them. The constructor looks up each id in source and checks that the
 * view has the expected type. unbind sets the same fields back to null and may be called only once
 * on a given binding object.
 */
package co.normetec.swips.details.match.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class DetailedMatchStatBkRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; set to null on unbind, which is how a second
   * call is detected.
   */
  private DetailedMatchStatBkRecyclerViewHolder target;

  @UiThread
  public DetailedMatchStatBkRecyclerViewHolder_ViewBinding(DetailedMatchStatBkRecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.statLayout = Utils.findRequiredViewAsType(source, R.id.statLayout, "field 'statLayout'", LinearLayout.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.pts = Utils.findRequiredViewAsType(source, R.id.pts, "field 'pts'", TextView.class);
    target.reb = Utils.findRequiredViewAsType(source, R.id.reb, "field 'reb'", TextView.class);
    target.ast = Utils.findRequiredViewAsType(source, R.id.ast, "field 'ast'", TextView.class);
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", TextView.class);
    target.blk = Utils.findRequiredViewAsType(source, R.id.blk, "field 'blk'", TextView.class);
    target.pf = Utils.findRequiredViewAsType(source, R.id.pf, "field 'pf'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.oreb = Utils.findRequiredViewAsType(source, R.id.oreb, "field 'oreb'", TextView.class);
    target.fg = Utils.findRequiredViewAsType(source, R.id.fg, "field 'fg'", TextView.class);
    target.threeP = Utils.findRequiredViewAsType(source, R.id.threeP, "field 'threeP'", TextView.class);
    target.ft = Utils.findRequiredViewAsType(source, R.id.ft, "field 'ft'", TextView.class);
    target.emptyStatSpace = Utils.findRequiredViewAsType(source, R.id.emptyStatSpace, "field 'emptyStatSpace'", LinearLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedMatchStatBkRecyclerViewHolder target = this.target;
    // A second unbind on the same object throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.statLayout = null;
    target.min = null;
    target.pts = null;
    target.reb = null;
    target.ast = null;
    target.stl = null;
    target.blk = null;
    target.pf = null;
    target.to = null;
    target.oreb = null;
    target.fg = null;
    target.threeP = null;
    target.ft = null;
    target.emptyStatSpace = null;
    target.divider = null;
  }
}
