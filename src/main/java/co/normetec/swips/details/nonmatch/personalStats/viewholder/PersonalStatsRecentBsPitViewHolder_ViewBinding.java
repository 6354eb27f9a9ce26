/*
 * Connects the pitching row holder to its layout: the constructor fills its sixteen view fields by
 * id, and unbind nulls them. Construction comes before use, and a second unbind throws.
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

public class PersonalStatsRecentBsPitViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, or null once unbind has run; unbind uses it as a flag to detect repeated calls.
   */
  private PersonalStatsRecentBsPitViewHolder target;

  /**
   * Every lookup is required. A layout without one of these ids, or with a view of another type,
   * makes Utils.findRequiredViewAsType throw here, naming the field in the message.
   */
  @UiThread
  public PersonalStatsRecentBsPitViewHolder_ViewBinding(PersonalStatsRecentBsPitViewHolder target,
      View source) {
    this.target = target;

    // Team and date text views come first, then six stat value/name pairs, then divider and
    // spacer.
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
    target.stat5 = Utils.findRequiredViewAsType(source, R.id.stat5, "field 'stat5'", TextView.class);
    target.stat5Name = Utils.findRequiredViewAsType(source, R.id.stat5Name, "field 'stat5Name'", TextView.class);
    // The sixth pair exists only in this pitching layout; the batting binding stops at stat5.
    target.stat6 = Utils.findRequiredViewAsType(source, R.id.stat6, "field 'stat6'", TextView.class);
    target.stat6Name = Utils.findRequiredViewAsType(source, R.id.stat6Name, "field 'stat6Name'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references so that a recycled or detached row does not keep them
   * alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalStatsRecentBsPitViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the binding counts as spent even while the fields below are
    // still being nulled.
    this.target = null;

    // The fields are nulled in the same set the constructor filled; a field added there must also
    // be cleared here.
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
    target.stat5 = null;
    target.stat5Name = null;
    target.stat6 = null;
    target.stat6Name = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
