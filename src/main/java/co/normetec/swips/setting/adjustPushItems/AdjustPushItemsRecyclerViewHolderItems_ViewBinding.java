/*
 * Connects the push-items holder to its layout. The constructor finds the nested RecyclerView and
 * its RelativeLayout card by id in the source view and stores them in the holder; unbind sets both
 * back to null. Unbinding a second time throws IllegalStateException, because the stored target is
 * cleared on the first call.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class AdjustPushItemsRecyclerViewHolderItems_ViewBinding implements Unbinder {
  private AdjustPushItemsRecyclerViewHolderItems target;

  @UiThread
  public AdjustPushItemsRecyclerViewHolderItems_ViewBinding(AdjustPushItemsRecyclerViewHolderItems target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view is not of the expected class.
    target.notiIndividualList = Utils.findRequiredViewAsType(source, R.id.notiIndividualList, "field 'notiIndividualList'", RecyclerView.class);
    target.notiIndividualListCard = Utils.findRequiredViewAsType(source, R.id.notiIndividualListCard, "field 'notiIndividualListCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPushItemsRecyclerViewHolderItems target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notiIndividualList = null;
    target.notiIndividualListCard = null;
  }
}
