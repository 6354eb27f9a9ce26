/*
 * Holds a row with a cheer message and a tappable link text. setTypeface gives the message a bold
 * font and the link a regular font. bindData sets both texts and attaches a click handler that
 * posts a ViewPagerMoveEvent carrying 108 on the application's Otto bus, so whatever listens on
 * the bus moves its view pager.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.details.ViewPagerMoveEvent;

import com.squareup.otto.Bus;

public class GotoCheerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.gotoCheerLayout) LinearLayout gotoCheerLayout;
    @BindView(R.id.cheerText) TextView cheerText;
    @BindView(R.id.gotoCheerText) TextView gotoCheerText;


    public GotoCheerViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }

    public void setTypeface(Typeface robotoBold, Typeface regular) {
        cheerText.setTypeface(robotoBold);
        gotoCheerText.setTypeface(regular);
    }

    /**
     * Each call replaces the link's previous click listener. The context must be the
     * AndroidApplication instance or the cast in the click handler throws ClassCastException.
     */
    public void bindData(final Context context, String cheerTextString, String gotoCheerTextString) {
        cheerText.setText(cheerTextString);
        gotoCheerText.setText(gotoCheerTextString);
        gotoCheerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bus bus = ((AndroidApplication) context).getBus();
                bus.post(new ViewPagerMoveEvent(108));
            }
        });
    }
}
