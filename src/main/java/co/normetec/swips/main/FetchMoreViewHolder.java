/*
 * Row holder for a tappable fetch-more item. When the whole row is tapped, it posts a
 * LoadMoreDataEvent on the application bus, built from an ExtraCallFailed item's spinner index,
 * fragment index and status.
 */
package co.normetec.swips.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;

import com.squareup.otto.Bus;

public class FetchMoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fetchMore)
    ImageView adCoverImage;
    View entireView;

    public FetchMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        entireView = itemView;

    }


    /**
     * The context must be the AndroidApplication. The getters run on each tap, so the event
     * carries the item's values at tap time.
     */
    public void bindData(final Context context, final ExtraCallFailed extraCallFailed) {
        final Bus bus = ((AndroidApplication) context).getBus();
        entireView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new LoadMoreDataEvent(extraCallFailed.getSpinnerIndex(), extraCallFailed.getFragmentIndex(), extraCallFailed.getStatus()));
            }
        });
    }
}
