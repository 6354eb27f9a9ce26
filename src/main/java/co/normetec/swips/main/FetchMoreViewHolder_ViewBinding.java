/*
 * Finds the fetchMore image inside a row view and assigns it to FetchMoreViewHolder.adCoverImage;
 * the lookup throws if the id is missing or the view is not an ImageView.
 */
package co.normetec.swips.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class FetchMoreViewHolder_ViewBinding implements Unbinder {
  private FetchMoreViewHolder target;

  @UiThread
  public FetchMoreViewHolder_ViewBinding(FetchMoreViewHolder target, View source) {
    this.target = target;

    target.adCoverImage = Utils.findRequiredViewAsType(source, R.id.fetchMore, "field 'adCoverImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FetchMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adCoverImage = null;
  }
}
