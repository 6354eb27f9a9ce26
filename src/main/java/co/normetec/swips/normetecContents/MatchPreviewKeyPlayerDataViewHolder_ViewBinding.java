/*
 * Connects a MatchPreviewKeyPlayerDataViewHolder to its layout in the same way. The constructor
 * looks up the five views by id and type and stores them in the holder, throwing an exception that
 * names the field if one is missing or mistyped, and unbind sets them back to null.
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

public class MatchPreviewKeyPlayerDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MatchPreviewKeyPlayerDataViewHolder target;

  @UiThread
  public MatchPreviewKeyPlayerDataViewHolder_ViewBinding(
      MatchPreviewKeyPlayerDataViewHolder target, View source) {
    this.target = target;

    target.kpStatName = Utils.findRequiredViewAsType(source, R.id.kpStatName, "field 'kpStatName'", TextView.class);
    target.leftKPStatBracket = Utils.findRequiredViewAsType(source, R.id.leftKPStatBracket, "field 'leftKPStatBracket'", ImageView.class);
    target.rightKPStatBracket = Utils.findRequiredViewAsType(source, R.id.rightKPStatBracket, "field 'rightKPStatBracket'", ImageView.class);
    target.leftKPStat = Utils.findRequiredViewAsType(source, R.id.leftKPStat, "field 'leftKPStat'", TextView.class);
    target.rightKPStat = Utils.findRequiredViewAsType(source, R.id.rightKPStat, "field 'rightKPStat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewKeyPlayerDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail the check above.
    this.target = null;

    target.kpStatName = null;
    target.leftKPStatBracket = null;
    target.rightKPStatBracket = null;
    target.leftKPStat = null;
    target.rightKPStat = null;
  }
}
