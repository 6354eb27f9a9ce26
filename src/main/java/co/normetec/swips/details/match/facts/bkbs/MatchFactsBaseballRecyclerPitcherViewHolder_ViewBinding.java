/*
 * Assigns the pitcher view holder's fields to views in its row layout and releases them again. The
 * constructor looks up each view by id in source and stores it in the matching field on target.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and the field label
 * appears in the message. unbind clears target and then nulls every bound field, so the holder
 * keeps no view references afterwards.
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

public class MatchFactsBaseballRecyclerPitcherViewHolder_ViewBinding implements Unbinder {
  private MatchFactsBaseballRecyclerPitcherViewHolder target;

  /**
   * Needs a layout that contains all ten ids; otherwise construction fails before the holder can
   * be used.
   */
  @UiThread
  public MatchFactsBaseballRecyclerPitcherViewHolder_ViewBinding(
      MatchFactsBaseballRecyclerPitcherViewHolder target, View source) {
    this.target = target;

    target.pitcherStatLayout = Utils.findRequiredViewAsType(source, R.id.pitcherStatLayout, "field 'pitcherStatLayout'", LinearLayout.class);
    target.emptyPitcherStatSpace = Utils.findRequiredViewAsType(source, R.id.emptyPitcherStatSpace, "field 'emptyPitcherStatSpace'", LinearLayout.class);
    target.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", TextView.class);
    target.pit = Utils.findRequiredViewAsType(source, R.id.pit, "field 'pit'", TextView.class);
    target.hits = Utils.findRequiredViewAsType(source, R.id.hits, "field 'hits'", TextView.class);
    target.runs = Utils.findRequiredViewAsType(source, R.id.runs, "field 'runs'", TextView.class);
    target.earnedRuns = Utils.findRequiredViewAsType(source, R.id.earnedRuns, "field 'earnedRuns'", TextView.class);
    target.walks = Utils.findRequiredViewAsType(source, R.id.walks, "field 'walks'", TextView.class);
    target.strikeOuts = Utils.findRequiredViewAsType(source, R.id.strikeOuts, "field 'strikeOuts'", TextView.class);
    target.homeRuns = Utils.findRequiredViewAsType(source, R.id.homeRuns, "field 'homeRuns'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFactsBaseballRecyclerPitcherViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pitcherStatLayout = null;
    target.emptyPitcherStatSpace = null;
    target.ip = null;
    target.pit = null;
    target.hits = null;
    target.runs = null;
    target.earnedRuns = null;
    target.walks = null;
    target.strikeOuts = null;
    target.homeRuns = null;
  }
}
