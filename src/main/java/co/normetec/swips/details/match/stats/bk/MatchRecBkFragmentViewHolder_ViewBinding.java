/*
 * Connects MatchRecBkFragmentViewHolder's bound fields to the views in source, and clears them on
 * unbind. Five views are required and divider is optional.
 */
package co.normetec.swips.details.match.stats.bk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchRecBkFragmentViewHolder_ViewBinding implements Unbinder {
  private MatchRecBkFragmentViewHolder target;

  @UiThread
  public MatchRecBkFragmentViewHolder_ViewBinding(MatchRecBkFragmentViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has another class.
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", RelativeLayout.class);
    target.match_records_layout = Utils.findRequiredViewAsType(source, R.id.match_records_layout, "field 'match_records_layout'", LinearLayout.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.itemCategory, "field 'itemCategory'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.wholeTextView = Utils.findRequiredViewAsType(source, R.id.wholeTextView, "field 'wholeTextView'", TextView.class);
    // findOptionalViewAsType leaves divider null when the layout has no such id, which is why the
    // field is @Nullable and bindData checks it.
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRecBkFragmentViewHolder target = this.target;
    // unbind works once per binding object; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to its views.
    target.emptySpace = null;
    target.match_records_layout = null;
    target.itemCategory = null;
    target.itemName = null;
    target.wholeTextView = null;
    target.divider = null;
  }
}
