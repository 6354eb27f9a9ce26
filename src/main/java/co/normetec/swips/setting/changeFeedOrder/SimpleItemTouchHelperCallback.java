/*
 * Passes ItemTouchHelper's drag events on to an ItemTouchHelperAdapter and to the dragged row's
 * holder. While a row is dragged, each step becomes onItemMove with the adapter positions of the
 * dragged row and the row it passed. The holder hears onItemSelected when the drag starts and
 * onItemClear when it ends.
 */
package co.normetec.swips.setting.changeFeedOrder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import co.normetec.swips.views.viewholders.ItemTouchHelperViewHolder;

/**
 * Moves feed rows up and down through the adapter's onItemMove. Drags start from the row's handle
 * (the adapter calls OnStartDragListener), not from a long press; rows cannot be swiped away.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed for every row, and the 0 gives no swipe directions.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are read again at each step, so they include moves already made in the same
        // drag. The returned boolean tells ItemTouchHelper whether this step took.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    /**
     * Left empty because swiping is off and no swipe directions are given.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The drag end also arrives here as the idle state, possibly with a null holder.
        // instanceof is false for null, so no cast fails; the end is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs after the drag or its settle animation is over, so onItemClear balances the
        // onItemSelected call above.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
