/*
 * Holder for the blank spacer row; it binds no data and keeps no state.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AdjustPushItemsRecyclerViewHolderEmpty extends RecyclerView.ViewHolder {
    public AdjustPushItemsRecyclerViewHolderEmpty(View itemView) {
        super(itemView);
    }
}
