/*
 * Looks up each view of an injury row by its id inside the inflated item and stores it in the
 * holder's matching field. unbind sets all of those fields back to null. Building the binding
 * fails if any expected view is missing or has the wrong type. A second unbind throws, because the
 * first one clears the holder reference.
 */
package co.normetec.swips.details.common.injuries;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class InjuriesFragmentViewHolder_ViewBinding implements Unbinder {
  private InjuriesFragmentViewHolder target;

  @UiThread
  public InjuriesFragmentViewHolder_ViewBinding(InjuriesFragmentViewHolder target, View source) {
    this.target = target;

    // Every lookup requires a view with that id and class, and the quoted field name appears in
    // the error raised when one is absent.
    target.playerPortraitLayout = Utils.findRequiredViewAsType(source, R.id.playerPortraitLayout, "field 'playerPortraitLayout'", RelativeLayout.class);
    target.playerPortrait = Utils.findRequiredViewAsType(source, R.id.playerPortrait, "field 'playerPortrait'", CircleImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
    target.playerDetailedInfo = Utils.findRequiredViewAsType(source, R.id.playerDetailedInfo, "field 'playerDetailedInfo'", TextView.class);
    target.playerPosition = Utils.findRequiredViewAsType(source, R.id.playerPosition, "field 'playerPosition'", TextView.class);
    target.injuryStatus = Utils.findRequiredViewAsType(source, R.id.injuryStatus, "field 'injuryStatus'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    target.dividingLine = Utils.findRequiredViewAsType(source, R.id.dividingLine, "field 'dividingLine'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InjuriesFragmentViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call stops at the
    // check above.
    this.target = null;

    target.playerPortraitLayout = null;
    target.playerPortrait = null;
    target.playerName = null;
    target.playerDetailedInfo = null;
    target.playerPosition = null;
    target.injuryStatus = null;
    target.emptySpace = null;
    target.dividingLine = null;
  }
}
