/*
 * Assigns the score-row holder's team name, six stat cells, spacer and divider to views found by
 * id in the row layout, and releases them in unbind. Each findRequiredViewAsType lookup throws an
 * exception naming the field if the id is missing or has another type, so the layout must contain
 * all nine ids.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchFactsBkBsFragmentViewHolder_ViewBinding implements Unbinder {
  private MatchFactsBkBsFragmentViewHolder target;

  @UiThread
  public MatchFactsBkBsFragmentViewHolder_ViewBinding(MatchFactsBkBsFragmentViewHolder target,
      View source) {
    // target is kept so that unbind can later null the fields of the same holder.
    this.target = target;

    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.stat1 = Utils.findRequiredViewAsType(source, R.id.stat1, "field 'stat1'", TextView.class);
    target.stat2 = Utils.findRequiredViewAsType(source, R.id.stat2, "field 'stat2'", TextView.class);
    target.stat3 = Utils.findRequiredViewAsType(source, R.id.stat3, "field 'stat3'", TextView.class);
    target.stat4 = Utils.findRequiredViewAsType(source, R.id.stat4, "field 'stat4'", TextView.class);
    target.stat5 = Utils.findRequiredViewAsType(source, R.id.stat5, "field 'stat5'", TextView.class);
    target.stat6 = Utils.findRequiredViewAsType(source, R.id.stat6, "field 'stat6'", TextView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFactsBkBsFragmentViewHolder target = this.target;
    // unbind clears target before nulling the fields, so a repeated call hits this check and
    // throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamName = null;
    target.stat1 = null;
    target.stat2 = null;
    target.stat3 = null;
    target.stat4 = null;
    target.stat5 = null;
    target.stat6 = null;
    target.emptySpace = null;
    target.divider = null;
  }
}
