/*
 * Fills MatchPreviewTransferInOutViewHolder's marginTop, statName and entireLayout from source by
 * id and nulls them again on unbind. A missing id or a wrong view class throws during
 * construction, and unbinding twice throws too.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewTransferInOutViewHolder_ViewBinding implements Unbinder {
  private MatchPreviewTransferInOutViewHolder target;

  @UiThread
  public MatchPreviewTransferInOutViewHolder_ViewBinding(MatchPreviewTransferInOutViewHolder target,
      View source) {
    this.target = target;

    // marginTop accepts whatever view class the id resolves to, since its field is typed as View.
    target.marginTop = Utils.findRequiredView(source, R.id.marginTop, "field 'marginTop'");
    target.statName = Utils.findRequiredViewAsType(source, R.id.statName, "field 'statName'", TextView.class);
    target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewTransferInOutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginTop = null;
    target.statName = null;
    target.entireLayout = null;
  }
}
