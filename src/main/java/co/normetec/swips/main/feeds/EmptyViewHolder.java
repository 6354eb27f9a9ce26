/*
 * RecyclerView view holder that only wraps the given item view, with no fields or binding of its
 * own.
 */
package co.normetec.swips.main.feeds;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {


    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
