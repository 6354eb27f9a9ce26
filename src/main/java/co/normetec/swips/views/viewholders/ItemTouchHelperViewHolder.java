/*
 * Two hooks that a row holder implements: one for when its item is selected and one for when that
 * selection is cleared.
 */
package co.normetec.swips.views.viewholders;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
