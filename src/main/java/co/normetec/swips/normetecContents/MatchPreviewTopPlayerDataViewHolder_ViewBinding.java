/*
 * Binds the nine views of a top-player comparison row into MatchPreviewTopPlayerDataViewHolder: a
 * stat name, plus a name, total, average and bracket image for each side. The constructor resolves
 * every view by id under source and assigns it to the matching field, failing at once if any view
 * is absent or of the wrong class. unbind nulls the same fields and the stored target, so it can
 * succeed only once.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewTopPlayerDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MatchPreviewTopPlayerDataViewHolder target;

  @UiThread
  public MatchPreviewTopPlayerDataViewHolder_ViewBinding(MatchPreviewTopPlayerDataViewHolder target,
      View source) {
    this.target = target;

    target.tpStatName = Utils.findRequiredViewAsType(source, R.id.tpStatName, "field 'tpStatName'", TextView.class);
    // The brackets must be ImageViews because the holder swaps their background drawables to mark
    // which side's stat is higher.
    target.leftTPStatBracket = Utils.findRequiredViewAsType(source, R.id.leftTPStatBracket, "field 'leftTPStatBracket'", ImageView.class);
    target.rightTPStatBracket = Utils.findRequiredViewAsType(source, R.id.rightTPStatBracket, "field 'rightTPStatBracket'", ImageView.class);
    target.leftTPName = Utils.findRequiredViewAsType(source, R.id.leftTPName, "field 'leftTPName'", TextView.class);
    target.leftTPStatTotal = Utils.findRequiredViewAsType(source, R.id.leftTPStatTotal, "field 'leftTPStatTotal'", TextView.class);
    target.leftTPStatAvg = Utils.findRequiredViewAsType(source, R.id.leftTPStatAvg, "field 'leftTPStatAvg'", TextView.class);
    target.rightTPName = Utils.findRequiredViewAsType(source, R.id.rightTPName, "field 'rightTPName'", TextView.class);
    target.rightTPStatTotal = Utils.findRequiredViewAsType(source, R.id.rightTPStatTotal, "field 'rightTPStatTotal'", TextView.class);
    target.rightTPStatAvg = Utils.findRequiredViewAsType(source, R.id.rightTPStatAvg, "field 'rightTPStatAvg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewTopPlayerDataViewHolder target = this.target;
    // A repeated call finds the target already detached and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpStatName = null;
    target.leftTPStatBracket = null;
    target.rightTPStatBracket = null;
    target.leftTPName = null;
    target.leftTPStatTotal = null;
    target.leftTPStatAvg = null;
    target.rightTPName = null;
    target.rightTPStatTotal = null;
    target.rightTPStatAvg = null;
  }
}
