/*
 * Connects a season-stats view holder to its row layout by finding fifteen value/label TextView
 * pairs and one spacer LinearLayout under fixed resource ids, and later cuts those links again.
 * The constructor fills every view field of the holder in one pass from the given root view, and
 * unbind nulls the same fields. The binding and the holder share state only through those fields.
 * The constructor must run before the holder reads any view, and unbind can succeed only once per
 * binding.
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

public class PersonalStatsSeasonBsPitViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields this binding writes. It stays set from construction until
     * unbind and is null afterwards, which is how a repeated unbind is caught.
     */
    private PersonalStatsSeasonBsPitViewHolder target;

    @UiThread
    public PersonalStatsSeasonBsPitViewHolder_ViewBinding(PersonalStatsSeasonBsPitViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id and checks it against the given class. It raises an
        // exception naming the quoted field if the view is missing or has another type, so a
        // layout that drops or changes any of these ids fails here at bind time rather than later
        // on a null field.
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
        target.stat11 = Utils.findRequiredViewAsType(source, R.id.stat11, "field 'stat11'", TextView.class);
        target.stat11Name = Utils.findRequiredViewAsType(source, R.id.stat11Name, "field 'stat11Name'", TextView.class);
        target.stat12 = Utils.findRequiredViewAsType(source, R.id.stat12, "field 'stat12'", TextView.class);
        target.stat12Name = Utils.findRequiredViewAsType(source, R.id.stat12Name, "field 'stat12Name'", TextView.class);
        target.stat13 = Utils.findRequiredViewAsType(source, R.id.stat13, "field 'stat13'", TextView.class);
        target.stat13Name = Utils.findRequiredViewAsType(source, R.id.stat13Name, "field 'stat13Name'", TextView.class);
        target.stat14 = Utils.findRequiredViewAsType(source, R.id.stat14, "field 'stat14'", TextView.class);
        target.stat14Name = Utils.findRequiredViewAsType(source, R.id.stat14Name, "field 'stat14Name'", TextView.class);
        target.stat15 = Utils.findRequiredViewAsType(source, R.id.stat15, "field 'stat15'", TextView.class);
        target.stat15Name = Utils.findRequiredViewAsType(source, R.id.stat15Name, "field 'stat15Name'", TextView.class);
        // The spacer is found as a LinearLayout, so the element with this id must be a
        // LinearLayout or a subclass of it.
        target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local before the field is cleared, so the nulling below still
        // has a reference after this binding lets it go.
        PersonalStatsSeasonBsPitViewHolder target = this.target;
        // A second unbind on the same binding finds null here and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field stops the holder from keeping the view tree reachable. Any later
        // use of these fields by the holder will meet null.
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
        target.stat11 = null;
        target.stat11Name = null;
        target.stat12 = null;
        target.stat12Name = null;
        target.stat13 = null;
        target.stat13Name = null;
        target.stat14 = null;
        target.stat14Name = null;
        target.stat15 = null;
        target.stat15Name = null;
        target.emptySpace = null;
    }
}
