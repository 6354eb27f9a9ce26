/*
 * Connects a MatchSummaryFootballRecyclerViewHolder to the views of its row and later detaches
 * them. The constructor looks up each of the sixteen ids in the source view, casts it to the
 * field's type and assigns it to the holder's package-private field. unbind sets the same sixteen
 * fields to null and drops the target reference. Because the target is cleared, one binder
 * instance can be unbound only once.
 */
package co.normetec.swips.details.match.facts.fo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchSummaryFootballRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MatchSummaryFootballRecyclerViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source or the view is
   * not of the requested class, and the quoted field name goes into that error message.
   */
  @UiThread
  public MatchSummaryFootballRecyclerViewHolder_ViewBinding(MatchSummaryFootballRecyclerViewHolder target,
      View source) {
    this.target = target;

    target.neutralStatus = Utils.findRequiredViewAsType(source, R.id.neutralStatus, "field 'neutralStatus'", TextView.class);
    target.neutralStatusImage = Utils.findRequiredViewAsType(source, R.id.neutralStatusImage, "field 'neutralStatusImage'", ImageView.class);
    target.neutralStatusBottomImage = Utils.findRequiredViewAsType(source, R.id.neutralStatusBottomImage, "field 'neutralStatusBottomImage'", ImageView.class);
    target.neutralStatusBottom = Utils.findRequiredViewAsType(source, R.id.neutralStatusBottom, "field 'neutralStatusBottom'", TextView.class);
    target.neutralStatusLayout = Utils.findRequiredViewAsType(source, R.id.neutralStatusLayout, "field 'neutralStatusLayout'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", ImageView.class);
    target.onlyText = Utils.findRequiredViewAsType(source, R.id.onlyText, "field 'onlyText'", TextView.class);
    target.mainText = Utils.findRequiredViewAsType(source, R.id.mainText, "field 'mainText'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.subText, "field 'subText'", TextView.class);
    target.subIn = Utils.findRequiredViewAsType(source, R.id.subIn, "field 'subIn'", ImageView.class);
    target.subOut = Utils.findRequiredViewAsType(source, R.id.subOut, "field 'subOut'", ImageView.class);
    target.subInText = Utils.findRequiredViewAsType(source, R.id.subInText, "field 'subInText'", TextView.class);
    target.subOutText = Utils.findRequiredViewAsType(source, R.id.subOutText, "field 'subOutText'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSummaryFootballRecyclerViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row views be released. Any bind method on the holder
    // called after this would throw a NullPointerException.
    target.neutralStatus = null;
    target.neutralStatusImage = null;
    target.neutralStatusBottomImage = null;
    target.neutralStatusBottom = null;
    target.neutralStatusLayout = null;
    target.indicator = null;
    target.minute = null;
    target.iconImage = null;
    target.onlyText = null;
    target.mainText = null;
    target.subText = null;
    target.subIn = null;
    target.subOut = null;
    target.subInText = null;
    target.subOutText = null;
    target.statusLayout = null;
  }
}
