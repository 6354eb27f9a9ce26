/*
 * Shows a title row with two share buttons; a click on either posts a StartAnotherActivityEvent
 * for DetailedActivity on the application's Otto bus with an empty Bundle and a request code. The
 * code depends on which button was clicked and on whether the row is a season title. setTypeface
 * also hides the first button and both dividers when the flag is false. bindData sets the title
 * text and installs both click listeners.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.DetailedActivity;

import com.squareup.otto.Bus;

public class CTitleViewHolderSharing extends RecyclerView.ViewHolder {
    @BindView(R.id.typeCTitleText)
    TextView typeCTitleText;
    @BindView(R.id.typeCTitleUnderline)
    ImageView typeCTitleUnderline;
    @BindView(R.id.typeCTitleLayout)
    LinearLayout typeCTitleLayout;
    @BindView(R.id.fbShareButton)
    ImageView fbShareButton;
    @BindView(R.id.regShareButton)
    ImageView regShareButton;
    @BindView(R.id.shareDividerLeft)
    ImageView shareDividerLeft;
    @BindView(R.id.shareDividerRight)
    ImageView shareDividerRight;

    public CTitleViewHolderSharing(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    /**
     * Visibility is only ever set to GONE here, never back to VISIBLE, so a recycled holder keeps
     * the hidden state once it has been hidden.
     */
    public void setTypeface(Typeface w7, boolean isFBInstalled) {
        typeCTitleText.setTypeface(w7);
        if(!isFBInstalled) {
            fbShareButton.setVisibility(View.GONE);
            shareDividerLeft.setVisibility(View.GONE);
            shareDividerRight.setVisibility(View.GONE);
        }
    }

    public void bindData(Context context, String category, boolean isSeasonTitle) {
        typeCTitleText.setText(category);
        // The context must be the AndroidApplication instance itself, not an activity, or this
        // cast throws ClassCastException.
        final Bus bus = ((AndroidApplication) context).getBus();

        fbShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries an empty Bundle, so the receiver can tell the four cases apart
                // only by the code.
                Bundle args = new Bundle();
                if (isSeasonTitle) bus.post(new StartAnotherActivityEvent(DetailedActivity.class, args, 981));
                else bus.post(new StartAnotherActivityEvent(DetailedActivity.class, args, 983));
            }
        });

        regShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                if (isSeasonTitle) bus.post(new StartAnotherActivityEvent(DetailedActivity.class, args, 982));
                else bus.post(new StartAnotherActivityEvent(DetailedActivity.class, args, 984));
            }
        });
    }
}
