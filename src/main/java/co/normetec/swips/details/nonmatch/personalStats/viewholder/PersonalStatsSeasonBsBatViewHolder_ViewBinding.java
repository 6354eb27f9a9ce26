/*
 * Connects a PersonalStatsSeasonBsBatViewHolder to its layout by finding each annotated view by id
 * and writing it into the matching field, and undoes this in unbind. It covers exactly the ids the
 * holder declares: stat1 to stat4, stat6 to stat9, stat11 to stat14, their Name partners, and
 * emptySpace. Construction has to finish before the holder's setTypeface or bindData touch any
 * view, and unbind may be called only once.
 */
package co.normetec.swips.details.nonmatch.personalStats.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class PersonalStatsSeasonBsBatViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, and unbind relies on that null to reject a repeated
   * call.
   */
  private PersonalStatsSeasonBsBatViewHolder target;

  /**
   * Lookups run in declaration order and stop at the first failure: findRequiredViewAsType throws
   * IllegalStateException naming the quoted field if source lacks the id or the view is of another
   * class. A layout that also contains stat5 or stat10 still binds, because those ids are never
   * requested.
   */
  @UiThread
  public PersonalStatsSeasonBsBatViewHolder_ViewBinding(PersonalStatsSeasonBsBatViewHolder target,
      View source) {
    this.target = target;

    target.stat1 = Utils.findRequiredViewAsType(source, R.id.stat1, "field 'stat1'", TextView.class);
    target.stat1Name = Utils.findRequiredViewAsType(source, R.id.stat1Name, "field 'stat1Name'", TextView.class);
    target.stat2 = Utils.findRequiredViewAsType(source, R.id.stat2, "field 'stat2'", TextView.class);
    target.stat2Name = Utils.findRequiredViewAsType(source, R.id.stat2Name, "field 'stat2Name'", TextView.class);
    target.stat3 = Utils.findRequiredViewAsType(source, R.id.stat3, "field 'stat3'", TextView.class);
    target.stat3Name = Utils.findRequiredViewAsType(source, R.id.stat3Name, "field 'stat3Name'", TextView.class);
    target.stat4 = Utils.findRequiredViewAsType(source, R.id.stat4, "field 'stat4'", TextView.class);
    target.stat4Name = Utils.findRequiredViewAsType(source, R.id.stat4Name, "field 'stat4Name'", TextView.class);
    target.stat6 = Utils.findRequiredViewAsType(source, R.id.stat6, "field 'stat6'", TextView.class);
    target.stat6Name = Utils.findRequiredViewAsType(source, R.id.stat6Name, "field 'stat6Name'", TextView.class);
    target.stat7 = Utils.findRequiredViewAsType(source, R.id.stat7, "field 'stat7'", TextView.class);
    target.stat7Name = Utils.findRequiredViewAsType(source, R.id.stat7Name, "field 'stat7Name'", TextView.class);
    target.stat8 = Utils.findRequiredViewAsType(source, R.id.stat8, "field 'stat8'", TextView.class);
    target.stat8Name = Utils.findRequiredViewAsType(source, R.id.stat8Name, "field 'stat8Name'", TextView.class);
    target.stat9 = Utils.findRequiredViewAsType(source, R.id.stat9, "field 'stat9'", TextView.class);
    target.stat9Name = Utils.findRequiredViewAsType(source, R.id.stat9Name, "field 'stat9Name'", TextView.class);
    // After stat9 the ids resume at stat11, matching the holder's fields. A view added to the
    // holder needs a matching lookup here and a matching clear in unbind.
    target.stat11 = Utils.findRequiredViewAsType(source, R.id.stat11, "field 'stat11'", TextView.class);
    target.stat11Name = Utils.findRequiredViewAsType(source, R.id.stat11Name, "field 'stat11Name'", TextView.class);
    target.stat12 = Utils.findRequiredViewAsType(source, R.id.stat12, "field 'stat12'", TextView.class);
    target.stat12Name = Utils.findRequiredViewAsType(source, R.id.stat12Name, "field 'stat12Name'", TextView.class);
    target.stat13 = Utils.findRequiredViewAsType(source, R.id.stat13, "field 'stat13'", TextView.class);
    target.stat13Name = Utils.findRequiredViewAsType(source, R.id.stat13Name, "field 'stat13Name'", TextView.class);
    target.stat14 = Utils.findRequiredViewAsType(source, R.id.stat14, "field 'stat14'", TextView.class);
    target.stat14Name = Utils.findRequiredViewAsType(source, R.id.stat14Name, "field 'stat14Name'", TextView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * The local copy lets the method set this.target to null first, so a second call fails on the
   * null check instead of clearing again. Every field is then set to null so the holder no longer
   * references the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalStatsSeasonBsBatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stat1 = null;
    target.stat1Name = null;
    target.stat2 = null;
    target.stat2Name = null;
    target.stat3 = null;
    target.stat3Name = null;
    target.stat4 = null;
    target.stat4Name = null;
    target.stat6 = null;
    target.stat6Name = null;
    target.stat7 = null;
    target.stat7Name = null;
    target.stat8 = null;
    target.stat8Name = null;
    target.stat9 = null;
    target.stat9Name = null;
    target.stat11 = null;
    target.stat11Name = null;
    target.stat12 = null;
    target.stat12Name = null;
    target.stat13 = null;
    target.stat13Name = null;
    target.stat14 = null;
    target.stat14Name = null;
    target.emptySpace = null;
  }
}
