/*
 * Binds MatchFactsBaseballRecyclerBatterViewHolder's two layouts and eight statistic text fields
 * by looking up their ids in the row view, with each view checked against its declared class.
 * unbind nulls all ten fields and the stored target, and a second call throws.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchFactsBaseballRecyclerBatterViewHolder_ViewBinding implements Unbinder {
  private MatchFactsBaseballRecyclerBatterViewHolder target;

  @UiThread
  public MatchFactsBaseballRecyclerBatterViewHolder_ViewBinding(MatchFactsBaseballRecyclerBatterViewHolder target,
      View source) {
    this.target = target;

    // The stat row layout and the spacer layout must both be LinearLayouts in the inflated view,
    // or the lookup throws and names the field.
    target.batterStatLayout = Utils.findRequiredViewAsType(source, R.id.batterStatLayout, "field 'batterStatLayout'", LinearLayout.class);
    target.emptyBatterStatSpace = Utils.findRequiredViewAsType(source, R.id.emptyBatterStatSpace, "field 'emptyBatterStatSpace'", LinearLayout.class);
    // The eight statistic fields are looked up in the same order as the labels that bindHeader
    // reads.
    target.ab = Utils.findRequiredViewAsType(source, R.id.ab, "field 'ab'", TextView.class);
    target.runs = Utils.findRequiredViewAsType(source, R.id.runs, "field 'runs'", TextView.class);
    target.hits = Utils.findRequiredViewAsType(source, R.id.hits, "field 'hits'", TextView.class);
    target.homeRuns = Utils.findRequiredViewAsType(source, R.id.homeRuns, "field 'homeRuns'", TextView.class);
    target.rbi = Utils.findRequiredViewAsType(source, R.id.rbi, "field 'rbi'", TextView.class);
    target.stolenBases = Utils.findRequiredViewAsType(source, R.id.stolenBases, "field 'stolenBases'", TextView.class);
    target.walks = Utils.findRequiredViewAsType(source, R.id.walks, "field 'walks'", TextView.class);
    target.strikeOuts = Utils.findRequiredViewAsType(source, R.id.strikeOuts, "field 'strikeOuts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFactsBaseballRecyclerBatterViewHolder target = this.target;
    // The target is cleared first, so any unbind after the first one throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are all null, so a bind called on it would throw
    // NullPointerException.
    target.batterStatLayout = null;
    target.emptyBatterStatSpace = null;
    target.ab = null;
    target.runs = null;
    target.hits = null;
    target.homeRuns = null;
    target.rbi = null;
    target.stolenBases = null;
    target.walks = null;
    target.strikeOuts = null;
  }
}
