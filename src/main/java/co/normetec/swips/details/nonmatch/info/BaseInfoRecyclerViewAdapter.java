/*
 * Holds one data object of type T together with a context, three typefaces and a layout inflater,
 * and exposes them through getters to subclasses and their view holders. The inflater is fetched
 * once in the constructor. updateInfo replaces the data and then asks the RecyclerView to rebind
 * every visible row.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseInfoViewHolder;

public abstract class BaseInfoRecyclerViewAdapter<T, T2 extends DetailedActivityBaseInfoViewHolder> extends RecyclerView.Adapter<T2> {

    T data;


    Context context;
    Typeface robotoBold;
    Typeface medium;
    Typeface regular;
    LayoutInflater inflater;

    public Typeface getBold() {
        return robotoBold;
    }

    public Typeface getRegular() {
        return regular;
    }

    public Typeface getMedium() {
        return medium;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public T getData() {
        return data;
    }

    /**
     * The roboto argument is stored as the bold face that getBold returns. The context must
     * provide the layout inflater system service, because the cast on the last line relies on it.
     */
    public BaseInfoRecyclerViewAdapter(Context context, Typeface roboto, Typeface medium, Typeface regular) {
        this.context = context;
        this.robotoBold = roboto;
        this.medium = medium;
        this.regular = regular;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * notifyDataSetChanged makes the RecyclerView rebind all rows, so subclasses see the new
     * object through getData during their next bind.
     */
    public void updateInfo(T data) {
        this.data = data;
        notifyDataSetChanged();

    }
}
