/*
 * Base list adapter that keeps the items, two typefaces and a layout inflater for subclasses,
 * which supply holder creation and binding. The item list can be replaced whole or extended, and
 * each path reports its change to the RecyclerView in the matching way.
 */
package co.normetec.swips.details.nonmatch.social;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, T2 extends DetailedActivityBaseViewHolder> extends RecyclerView.Adapter<T2> {

    Context context;
    Typeface robotoBold;
    Typeface regular;
    LayoutInflater inflater;

    List<T> data;

    public Typeface getBold() {
        return robotoBold;
    }

    public Typeface getRegular() {
        return regular;
    }

    public BaseRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        data = new ArrayList<>();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * This stores the caller's list itself, not a copy, and redraws every row. Passing null makes
     * getItemCount report zero.
     */
    public void refreshData(List<T> data) {
        this.data = null;
        this.data = data;
        notifyDataSetChanged();
    }

    public void loadMoreData(List<T> moreData) {
        // This builds a fresh list from the old and new items, then announces only the added
        // range. For example, 20 old items plus 10 new report an insertion at position 20 for 10
        // items. moreData must be non-null.
        List<T> newDataList = new ArrayList<>();
        if (this.data != null) {
            newDataList.addAll(this.data);
        }
        newDataList.addAll(moreData);
        int prevLength = (this.data == null) ? 0 : this.data.size();

        this.data = newDataList;

        notifyItemRangeInserted(prevLength, moreData.size());
    }

    public T getData(int n) {
        return data.get(n);
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }
}
