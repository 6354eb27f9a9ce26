/*
 * Wires a personal-stats row holder to its layout: the constructor looks up each view by id and
 * stores it in the holder's fields, and unbind later clears them again. Construction must come
 * first, and unbind can run only once; a second call throws.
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

public class PersonalStatsRecentBsBatViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields receive the views; set to null by unbind, which marks the binding as
   * spent.
   */
  private PersonalStatsRecentBsBatViewHolder target;

  /**
   * Looks up each view under source. Utils.findRequiredViewAsType throws at once, with a message
   * naming the field, if a view is absent, so a layout missing any of these ids fails here rather
   * than later in the holder.
   */
  @UiThread
  public PersonalStatsRecentBsBatViewHolder_ViewBinding(PersonalStatsRecentBsBatViewHolder target,
      View source) {
    this.target = target;

    // This row has five stat value/name pairs plus team, date, divider and spacer views.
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
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  /**
   * Drops every view reference the constructor set, so the holder no longer keeps the view tree
   * alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalStatsRecentBsBatViewHolder target = this.target;
    // A second unbind arrives here with target already null and fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so a call made while this one is running
    // also sees it as spent.
    this.target = null;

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
    target.divider = null;
    target.emptySpace = null;
  }
}
