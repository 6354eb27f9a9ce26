/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a vertical RecyclerView
 * using it never scrolls on its own; LeagueScheduleViewHolder uses it for each league's nested
 * match list.
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class LeagueScheduleLayoutManager extends LinearLayoutManager {
    public LeagueScheduleLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LeagueScheduleLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
