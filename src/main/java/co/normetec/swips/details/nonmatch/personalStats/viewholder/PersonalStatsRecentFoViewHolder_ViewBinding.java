/*
 * Fills the football row holder's ten view fields from its layout by id, and clears them in
 * unbind. Unbind may run only once.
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

public class PersonalStatsRecentFoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private PersonalStatsRecentFoViewHolder target;

  /**
   * Each id is required. A missing view or a wrong type throws at once, with the field named in
   * the message.
   */
  @UiThread
  public PersonalStatsRecentFoViewHolder_ViewBinding(PersonalStatsRecentFoViewHolder target,
      View source) {
    this.target = target;

    // Team, date, three stat pairs, divider and spacer, the same set the holder declares.
    target.teamInfo = Utils.findRequiredViewAsType(source, R.id.teamInfo, "field 'teamInfo'", TextView.class);
    target.dateInfo = Utils.findRequiredViewAsType(source, R.id.dateInfo, "field 'dateInfo'", TextView.class);
    target.stat1 = Utils.findRequiredViewAsType(source, R.id.stat1, "field 'stat1'", TextView.class);
    target.stat1Name = Utils.findRequiredViewAsType(source, R.id.stat1Name, "field 'stat1Name'", TextView.class);
    target.stat2 = Utils.findRequiredViewAsType(source, R.id.stat2, "field 'stat2'", TextView.class);
    target.stat2Name = Utils.findRequiredViewAsType(source, R.id.stat2Name, "field 'stat2Name'", TextView.class);
    target.stat3 = Utils.findRequiredViewAsType(source, R.id.stat3, "field 'stat3'", TextView.class);
    target.stat3Name = Utils.findRequiredViewAsType(source, R.id.stat3Name, "field 'stat3Name'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * Clears the holder's view references so that the row's views can be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalStatsRecentFoViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields that were already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamInfo = null;
    target.dateInfo = null;
    target.stat1 = null;
    target.stat1Name = null;
    target.stat2 = null;
    target.stat2Name = null;
    target.stat3 = null;
    target.stat3Name = null;
    target.divider = null;
    target.emptySpace = null;
  }
}
