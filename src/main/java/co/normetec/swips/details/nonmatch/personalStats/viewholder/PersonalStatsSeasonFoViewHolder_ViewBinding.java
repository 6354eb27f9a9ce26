/*
 * Links the four-stat football row holder to its layout. The constructor fills the holder's eight
 * text fields and its spacer from the row view by id, and unbind clears them again. The name views
 * are found as AutoResizeTextView, so the layout must use that class at those ids, or binding
 * fails with an exception naming the field.
 */
package co.normetec.swips.details.nonmatch.personalStats.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class PersonalStatsSeasonFoViewHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until the first unbind, and unbind relies on that to
     * refuse a second call.
     */
    private PersonalStatsSeasonFoViewHolder target;

    @UiThread
    public PersonalStatsSeasonFoViewHolder_ViewBinding(PersonalStatsSeasonFoViewHolder target, View source) {
        this.target = target;

        target.stat1Name = Utils.findRequiredViewAsType(source, R.id.stat1Name, "field 'stat1Name'", AutoResizeTextView.class);
        target.stat1 = Utils.findRequiredViewAsType(source, R.id.stat1, "field 'stat1'", TextView.class);
        target.stat2Name = Utils.findRequiredViewAsType(source, R.id.stat2Name, "field 'stat2Name'", AutoResizeTextView.class);
        target.stat2 = Utils.findRequiredViewAsType(source, R.id.stat2, "field 'stat2'", TextView.class);
        target.stat3Name = Utils.findRequiredViewAsType(source, R.id.stat3Name, "field 'stat3Name'", AutoResizeTextView.class);
        target.stat3 = Utils.findRequiredViewAsType(source, R.id.stat3, "field 'stat3'", TextView.class);
        target.stat4Name = Utils.findRequiredViewAsType(source, R.id.stat4Name, "field 'stat4Name'", AutoResizeTextView.class);
        target.stat4 = Utils.findRequiredViewAsType(source, R.id.stat4, "field 'stat4'", TextView.class);
        target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalStatsSeasonFoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the holder's fields, so a second unbind throws at the check above
        // instead of repeating the work.
        this.target = null;

        target.stat1Name = null;
        target.stat1 = null;
        target.stat2Name = null;
        target.stat2 = null;
        target.stat3Name = null;
        target.stat3 = null;
        target.stat4Name = null;
        target.stat4 = null;
        target.emptySpace = null;
    }
}
