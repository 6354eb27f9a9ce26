/*
 * Generic row contract: subclasses apply two typefaces and bind one item of type T, so no cast of
 * an Object value is needed.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DetailedActivityBaseViewHolder<T> extends RecyclerView.ViewHolder {

    public DetailedActivityBaseViewHolder(View v) {
        super(v);
    }

    public abstract void setTypeface(Typeface T1, Typeface T2);

    public abstract void bindData(Context context, T t);


}
