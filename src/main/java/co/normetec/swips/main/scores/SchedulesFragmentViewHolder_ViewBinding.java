/*
 * Looks up every view of one schedule row inside the row's root view and stores each on a field of
 * the view holder, then clears all of them again on unbind. The constructor does all sixteen
 * lookups at once, so a layout that lacks one of the ids, or holds one with another widget type,
 * fails at construction rather than on first use. The quoted field names are used only in that
 * failure message. Construction must come before unbind, and unbind may run only once per
 * instance.
 */
package co.normetec.swips.main.scores;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class SchedulesFragmentViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the bound views; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private SchedulesFragmentViewHolder target;

    @UiThread
    public SchedulesFragmentViewHolder_ViewBinding(SchedulesFragmentViewHolder target, View source) {
        this.target = target;

        target.dividingLine = Utils.findRequiredViewAsType(source, R.id.dividingLine, "field 'dividingLine'", ImageView.class);
        // The field name and the layout id differ here: dividerCenterVertical is filled from the
        // view whose id is divider.
        target.dividerCenterVertical = Utils.findRequiredViewAsType(source, R.id.divider, "field 'dividerCenterVertical'", RelativeLayout.class);
        target.dividerLeft = Utils.findRequiredViewAsType(source, R.id.dividerLeft, "field 'dividerLeft'", ImageView.class);
        target.dividerRight = Utils.findRequiredViewAsType(source, R.id.dividerRight, "field 'dividerRight'", ImageView.class);
        // Left-side fields are filled from the home-team ids and right-side fields from the
        // away-team ids, so moving home and away to other sides means changing these ids, not the
        // field names.
        target.leftTeamImage = Utils.findRequiredViewAsType(source, R.id.homeTeamImage, "field 'leftTeamImage'", ImageView.class);
        target.leftTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'leftTeamName'", TextView.class);
        target.rightTeamImage = Utils.findRequiredViewAsType(source, R.id.awayTeamImage, "field 'rightTeamImage'", ImageView.class);
        target.rightTeamName = Utils.findRequiredViewAsType(source, R.id.awayTeamName, "field 'rightTeamName'", TextView.class);
        target.leftTeamScore = Utils.findRequiredViewAsType(source, R.id.homeTeamScore, "field 'leftTeamScore'", TextView.class);
        target.rightTeamScore = Utils.findRequiredViewAsType(source, R.id.awayTeamScore, "field 'rightTeamScore'", TextView.class);
        target.gameStatus = Utils.findRequiredViewAsType(source, R.id.gameStatus, "field 'gameStatus'", TextView.class);
        target.scheduleItem = Utils.findRequiredViewAsType(source, R.id.scheduleItem, "field 'scheduleItem'", RelativeLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.broadcastInfo = Utils.findRequiredViewAsType(source, R.id.broadcastInfo, "field 'broadcastInfo'", TextView.class);
        target.broadcastIcon = Utils.findRequiredViewAsType(source, R.id.broadcastIcon, "field 'broadcastIcon'", ImageView.class);
        target.previewIndicator = Utils.findRequiredViewAsType(source, R.id.previewIndicator, "field 'previewIndicator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchedulesFragmentViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops holding the view holder even
        // though the holder itself is still referenced locally below.
        this.target = null;

        target.dividingLine = null;
        target.dividerCenterVertical = null;
        target.dividerLeft = null;
        target.dividerRight = null;
        target.leftTeamImage = null;
        target.leftTeamName = null;
        target.rightTeamImage = null;
        target.rightTeamName = null;
        target.leftTeamScore = null;
        target.rightTeamScore = null;
        target.gameStatus = null;
        target.scheduleItem = null;
        target.date = null;
        target.broadcastInfo = null;
        target.broadcastIcon = null;
        target.previewIndicator = null;
    }
}
