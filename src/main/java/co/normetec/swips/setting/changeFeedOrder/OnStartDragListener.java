package co.normetec.swips.setting.changeFeedOrder;

import android.support.v7.widget.RecyclerView;

/**
 * Lets the adapter ask its host to begin dragging a given row.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
