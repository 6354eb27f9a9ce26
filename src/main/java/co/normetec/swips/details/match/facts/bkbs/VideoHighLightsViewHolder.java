/*
 * Holds the views of one "video highlights" row in a RecyclerView. The constructor binds the
 * annotated fields through ButterKnife, and setTypeface applies the font once when the holder is
 * created. bindData fills the two texts and wires the "go to" layout so that a tap posts a
 * ViewPagerMoveEvent on the application's Otto bus, where some subscriber reacts by moving the
 * pager.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.details.ViewPagerMoveEvent;

import com.squareup.otto.Bus;

public class VideoHighLightsViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.videoHightlightsText)
    TextView videoHightlightsText;
    @BindView(R.id.gotoVideoHighlightsText)
    TextView gotoVideoHighlightsText;
    @BindView(R.id.gotoVideoHighlightsLayout)
    LinearLayout gotoVideoHighlightsLayout;
    @BindView(R.id.videoHightlightsLayout)
    RelativeLayout videoHightlightsLayout;
    @BindView(R.id.videoHighlightsDivider)
    ImageView videoHighlightsDivider;

    public VideoHighLightsViewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, before setTypeface or bindData, because both dereference these
        // fields and they stay null until bound.
        ButterKnife.bind(this,itemView);
    }

    public void setTypeface(Typeface robotoRegular) {
        gotoVideoHighlightsText.setTypeface(robotoRegular);
        videoHightlightsText.setTypeface(robotoRegular);

    }

    /**
     * context is cast to AndroidApplication only inside the click handler, so a context of another
     * type binds without error and throws ClassCastException on the first tap.
     */
    public void bindData(final Context context, String seeHighlights, String statsText) {


        videoHightlightsText.setText(statsText);
        gotoVideoHighlightsText.setText(seeHighlights);
        // setOnClickListener replaces any earlier listener, so a recycled holder that is bound
        // again keeps just one handler.
        gotoVideoHighlightsLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // moves the view pager to the video highlights page
                Bus bus = ((AndroidApplication) context).getBus();
                bus.post(new ViewPagerMoveEvent(105));

            }
        });





    }
}
