/*
 * Finds the stat value views, their label views and a spacer inside the source view tree, stores
 * them in the fields of a PersonalStatsSeasonBkViewHolder, and later clears those fields on
 * request. The constructor does every lookup at once, so each id from stat1 through stat10, each
 * matching Name id, and emptySpace must be present in the view passed as source. After
 * construction, unbind is the only entry point, and it may run once per binding. Whether the
 * target reference is set or null is what separates the bound state from the cleared state.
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

public class PersonalStatsSeasonBkViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It is non-null from construction until unbind, and
   * a null value here marks the bindings as already cleared.
   */
  private PersonalStatsSeasonBkViewHolder target;

  /**
   * Each lookup fails fast: ButterKnife's findRequiredViewAsType throws IllegalStateException when
   * the id is missing from source or the view has the wrong class, and it uses the quoted field
   * description in the message. Twenty TextViews and one LinearLayout are assigned in order, so a
   * layout that lacks any one of them stops construction at that line.
   */
  @UiThread
  public PersonalStatsSeasonBkViewHolder_ViewBinding(PersonalStatsSeasonBkViewHolder target,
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
    target.stat5 = Utils.findRequiredViewAsType(source, R.id.stat5, "field 'stat5'", TextView.class);
    target.stat5Name = Utils.findRequiredViewAsType(source, R.id.stat5Name, "field 'stat5Name'", TextView.class);
    target.stat6 = Utils.findRequiredViewAsType(source, R.id.stat6, "field 'stat6'", TextView.class);
    target.stat6Name = Utils.findRequiredViewAsType(source, R.id.stat6Name, "field 'stat6Name'", TextView.class);
    target.stat7 = Utils.findRequiredViewAsType(source, R.id.stat7, "field 'stat7'", TextView.class);
    target.stat7Name = Utils.findRequiredViewAsType(source, R.id.stat7Name, "field 'stat7Name'", TextView.class);
    target.stat8 = Utils.findRequiredViewAsType(source, R.id.stat8, "field 'stat8'", TextView.class);
    target.stat8Name = Utils.findRequiredViewAsType(source, R.id.stat8Name, "field 'stat8Name'", TextView.class);
    target.stat9 = Utils.findRequiredViewAsType(source, R.id.stat9, "field 'stat9'", TextView.class);
    target.stat9Name = Utils.findRequiredViewAsType(source, R.id.stat9Name, "field 'stat9Name'", TextView.class);
    target.stat10 = Utils.findRequiredViewAsType(source, R.id.stat10, "field 'stat10'", TextView.class);
    target.stat10Name = Utils.findRequiredViewAsType(source, R.id.stat10Name, "field 'stat10Name'", TextView.class);
    // emptySpace is the only view requested as a LinearLayout, so turning it into a different
    // widget in the layout makes this lookup throw instead of binding.
    target.emptySpace =Utils. findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalStatsSeasonBkViewHolder target = this.target;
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
    target.stat5 = null;
    target.stat5Name = null;
    target.stat6 = null;
    target.stat6Name = null;
    target.stat7 = null;
    target.stat7Name = null;
    target.stat8 = null;
    target.stat8Name = null;
    target.stat9 = null;
    target.stat9Name = null;
    target.stat10 = null;
    target.stat10Name = null;
    target.emptySpace = null;
  }
}
