/*
 * Finds the five views a MatchRecBsFragmentViewHolder uses by resource id and assigns them to its
 * fields. Each lookup throws if the view is missing or of another type. unbind nulls those fields
 * and succeeds only once.
 */
package co.normetec.swips.details.match.stats.bs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchRecBsFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which marks the bindings as cleared.
   */
  private MatchRecBsFragmentViewHolder target;

  @UiThread
  public MatchRecBsFragmentViewHolder_ViewBinding(MatchRecBsFragmentViewHolder target, View source) {
    this.target = target;

    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", RelativeLayout.class);
    target.match_records_layout = Utils.findRequiredViewAsType(source, R.id.match_records_layout, "field 'match_records_layout'", LinearLayout.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.itemCategory, "field 'itemCategory'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.wholeTextView = Utils.findRequiredViewAsType(source, R.id.wholeTextView, "field 'wholeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRecBsFragmentViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptySpace = null;
    target.match_records_layout = null;
    target.itemCategory = null;
    target.itemName = null;
    target.wholeTextView = null;
  }
}
