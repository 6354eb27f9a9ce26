/*
 * Binds and releases the views of a PersonalStatsRecentBkViewHolder. The constructor looks up
 * twelve ids under the row view and stores each on the holder, and unbind nulls those same twelve
 * fields and drops the holder. Construction comes first, and unbind may run once.
 */
package co.normetec.swips.details.nonmatch.personalStats.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class PersonalStatsRecentBkViewHolder_ViewBinding implements Unbinder {
  private PersonalStatsRecentBkViewHolder target;

  @UiThread
  public PersonalStatsRecentBkViewHolder_ViewBinding(PersonalStatsRecentBkViewHolder target,
      View source) {
    // Stored so unbind can reach the same holder; a null target later marks the binding as
    // released.
    this.target = target;

    // A missing id or a widget of another class throws an exception naming the field from the
    // quoted text, so the row layout must hold all twelve ids.
    target.teamInfo = Utils.findRequiredViewAsType(source, R.id.teamInfo, "field 'teamInfo'", TextView.class);
    target.dateInfo = Utils.findRequiredViewAsType(source, R.id.dateInfo, "field 'dateInfo'", TextView.class);
    target.stat1 = Utils.findRequiredViewAsType(source, R.id.stat1, "field 'stat1'", TextView.class);
    target.stat1Name = Utils.findRequiredViewAsType(source, R.id.stat1Name, "field 'stat1Name'", TextView.class);
    target.stat2 = Utils.findRequiredViewAsType(source, R.id.stat2, "field 'stat2'", TextView.class);
    target.stat2Name = Utils.findRequiredViewAsType(source, R.id.stat2Name, "field 'stat2Name'", TextView.class);
    target.stat3 = Utils.findRequiredViewAsType(source, R.id.stat3, "field 'stat3'", TextView.class);
    target.stat3Name = Utils.findRequiredViewAsType(source, R.id.stat3Name, "field 'stat3Name'", TextView.class);
    target.stat4 = Utils.findRequiredViewAsType(source, R.id.stat4, "field 'stat4'", TextView.class);
    target.stat4Name = Utils.findRequiredViewAsType(source, R.id.stat4Name, "field 'stat4Name'", TextView.class);
    // These are the views that setAsLastElement toggles; binding them last has no effect, since
    // each lookup is independent.
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalStatsRecentBkViewHolder target = this.target;
    // The first call nulls this.target, so a repeat call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, bindData or setAsLastElement on the holder would fail on a null
    // view.
    target.teamInfo = null;
    target.dateInfo = null;
    target.stat1 = null;
    target.stat1Name = null;
    target.stat2 = null;
    target.stat2Name = null;
    target.stat3 = null;
    target.stat3Name = null;
    target.stat4 = null;
    target.stat4Name = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
