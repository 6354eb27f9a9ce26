/*
 * Binds the header row that holds an upcoming-matches button and a filter control. Both controls
 * post a CreatePopupEvent on the application's Otto bus, tagged with the fragment id from the
 * Upcoming item. The fragment listening for it shows the popup.
 */
package co.normetec.swips.main.feeds;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.main.events.CreatePopupEvent;

import com.squareup.otto.Bus;

public class UpcomingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.upcomingButtonTextView)
    TextView upcomingTextView;

    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;

    @BindView(R.id.filterText)
    TextView filterText;

    Typeface typeface;

    public UpcomingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface typeface) {
        upcomingTextView.setTypeface(typeface);
        filterText.setTypeface(typeface);
    }

    public void bindData(final Context context, Upcoming upcoming){

        // fragmentId and bus are final because the click listeners below capture them. The cast
        // requires the context to be the AndroidApplication instance.
        final int fragmentId = upcoming.getFragmentId();
        boolean updated = upcoming.isUpcomingExists();
        final Bus bus = ((AndroidApplication) context).getBus();

        filterText.setText(context.getString(R.string.WO298));
        upcomingTextView.setText(context.getResources().getString(R.string.WO234));
        // The button shows only when isUpcomingExists is true. It is then given a listener that
        // posts popup type 1 for this fragment.
        if (updated) {
            upcomingTextView.setVisibility(View.VISIBLE);
            upcomingTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1 = upcoming popup
                    bus.post(new CreatePopupEvent(fragmentId, 1));

                }
            });
        } else {
            // INVISIBLE keeps the button's space in the layout, so the filter control does not
            // move between binds. An invisible view also receives no taps.
            upcomingTextView.setVisibility(View.INVISIBLE);
        }

        // The filter listener is set on every bind, whatever the upcoming state.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = filter popup
                bus.post(new CreatePopupEvent(fragmentId, 2));

            }
        });
    }

}
