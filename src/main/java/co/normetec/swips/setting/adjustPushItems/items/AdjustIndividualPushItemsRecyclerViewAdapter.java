/*
 * Feeds a RecyclerView with switch rows built from three parallel arrays indexed by position: row
 * labels, code arrays and on/off states. Each new row view gets the regular typeface once. Binding
 * then hands the holder its label, codes, state and whether it is the final row. updateChoices
 * swaps in a fresh state array and rebinds every row.
 */
package co.normetec.swips.setting.adjustPushItems.items;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.swips.R;

public class AdjustIndividualPushItemsRecyclerViewAdapter extends RecyclerView.Adapter<AdjustIndividualPushItemsViewHolder> {
    String[] items;
    int[][] itemCodes;
    boolean[] status;
    LayoutInflater inflater;
    Context context;
    Typeface robotoBold, regular, medium;

    /**
     * itemCodes and status must hold at least as many entries as items, because getItemCount
     * counts items alone and onBindViewHolder indexes all three arrays by the same position.
     */
    public AdjustIndividualPushItemsRecyclerViewAdapter(Context context, String[] items, int[][] itemCodes, boolean[] status, Typeface robotoBold, Typeface regular, Typeface medium) {
        this.items = items;
        this.itemCodes = itemCodes;
        this.status = status;

        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;

        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateChoices(boolean[] currentState) {
        this.status = currentState;
        notifyDataSetChanged();
    }

    @Override
    public AdjustIndividualPushItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        View v = inflater.inflate(R.layout.item_recyclerview_b1_slider, parent, false);

        AdjustIndividualPushItemsViewHolder viewHolder = new AdjustIndividualPushItemsViewHolder(v);
        viewHolder.setTypeface(regular);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdjustIndividualPushItemsViewHolder holder, final int position) {
        // The last flag is true only for position items.length - 1, e.g. position 4 of 5 rows, so
        // only that row hides its bottom divider.
        holder.bindData(context, items[position], itemCodes[position], status[position], position == items.length - 1);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
