/*
 * Callback through which a drag gesture reports an item moving between positions.
 */
package co.normetec.swips.setting.changeFeedOrder;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
}
