/*
 * Defines the common contract for info rows: subclasses take three typefaces and bind a category
 * label with an untyped info value, which each subclass casts to the type it expects.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DetailedActivityBaseInfoViewHolder extends RecyclerView.ViewHolder {

    public DetailedActivityBaseInfoViewHolder(View v) {
        super(v);
    }

    public abstract void setTypeface(Typeface T1, Typeface T2, Typeface T3);

    public abstract void bindData(Context context, String category, Object info);


}
