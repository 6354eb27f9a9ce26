/*
 * Looks up the holder's three views by id and casts them to their field types, then nulls them
 * again on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type,
 * naming the field in its message.
 */
package co.normetec.swips.details.match.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class MatchInfoFragmentCommonViewHolder_ViewBinding implements Unbinder {
  private MatchInfoFragmentCommonViewHolder target;

  @UiThread
  public MatchInfoFragmentCommonViewHolder_ViewBinding(MatchInfoFragmentCommonViewHolder target,
      View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.topInfo = Utils.findRequiredViewAsType(source, R.id.topInfo, "field 'topInfo'", AutoResizeTextView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoFragmentCommonViewHolder target = this.target;
    // Unbinding works only once: the target reference is cleared first, so a second call finds
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topInfo = null;
    target.emptySpace = null;
  }
}
