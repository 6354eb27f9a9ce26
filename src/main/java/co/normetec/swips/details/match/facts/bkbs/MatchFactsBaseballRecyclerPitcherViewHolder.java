/*
 * Renders one row of a pitcher stats table in a RecyclerView, either as the header row or as a
 * data row. The constructor binds the views. setTypeface stores the bold and regular fonts that
 * both bind methods apply, so it should run before them. bindHeader fills the eight columns from a
 * label array, and bindData fills them from a MatchStatBaseball. Holders are recycled, so each
 * bind call resets the typeface, background and spacer visibility instead of relying on the
 * previous state.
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

import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchStatBaseball;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchFactsBaseballRecyclerPitcherViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pitcherStatLayout)
    LinearLayout pitcherStatLayout;
    @BindView(R.id.emptyPitcherStatSpace)
    LinearLayout emptyPitcherStatSpace;
    @BindView(R.id.ip)
    TextView ip;
    @BindView(R.id.pit)
    TextView pit;
    @BindView(R.id.hits)
    TextView hits;
    @BindView(R.id.runs)
    TextView runs;
    @BindView(R.id.earnedRuns)
    TextView earnedRuns;
    @BindView(R.id.walks)
    TextView walks;
    @BindView(R.id.strikeOuts)
    TextView strikeOuts;
    @BindView(R.id.homeRuns)
    TextView homeRuns;


    /**
     * Fonts kept from setTypeface: robotoBold styles the header row and the last data row, and
     * regular styles every other data row.
     */
    Typeface robotoBold;
    Typeface regular;


    public MatchFactsBaseballRecyclerPitcherViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills the @BindView fields through the matching _ViewBinding class, so the
        // row layout must contain every bound id.
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface robotoBold, Typeface regular) {
        this.robotoBold = robotoBold;
        this.regular = regular;

    }

    /**
     * headers needs at least eight entries, taken in this order: ip, pit, hits, runs, earnedRuns,
     * walks, strikeOuts, homeRuns. A shorter array throws ArrayIndexOutOfBoundsException. The
     * header gets the feedBox background and no trailing spacer.
     */
    public void bindHeader(Context context, String[] headers) {

        pitcherStatLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

        ip.setTypeface(robotoBold);
        hits.setTypeface(robotoBold);
        runs.setTypeface(robotoBold);
        earnedRuns.setTypeface(robotoBold);
        walks.setTypeface(robotoBold);
        strikeOuts.setTypeface(robotoBold);
        homeRuns.setTypeface(robotoBold);
        pit.setTypeface(robotoBold);

        ip.setText(headers[0]);
        pit.setText(headers[1]);
        hits.setText(headers[2]);
        runs.setText(headers[3]);
        earnedRuns.setText(headers[4]);
        walks.setText(headers[5]);
        strikeOuts.setText(headers[6]);
        homeRuns.setText(headers[7]);

        emptyPitcherStatSpace.setVisibility(View.GONE);
    }

    /**
     * lastElement selects bold text and shows the spacer under the row. Other rows get regular
     * text and no spacer. The background is set to transparent so that a holder reused from a
     * header loses its feedBox color.
     */
    public void bindData(Context context, MatchStatBaseball data, boolean lastElement) {
        if (!lastElement) {

            ip.setTypeface(regular);
            hits.setTypeface(regular);
            runs.setTypeface(regular);
            earnedRuns.setTypeface(regular);
            walks.setTypeface(regular);
            strikeOuts.setTypeface(regular);
            homeRuns.setTypeface(regular);
            pit.setTypeface(regular);

        } else {


            ip.setTypeface(robotoBold);
            hits.setTypeface(robotoBold);
            runs.setTypeface(robotoBold);
            earnedRuns.setTypeface(robotoBold);
            walks.setTypeface(robotoBold);
            strikeOuts.setTypeface(robotoBold);
            homeRuns.setTypeface(robotoBold);
            pit.setTypeface(robotoBold);

        }

        pitcherStatLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

        // Innings pitched shown as full innings plus leftover outs (e.g. 5.2)
        int tempInt = data.getOutsPitched() / 3;
        // For example, 17 outs gives 17 / 3 = 5 and 17 % 3 = 2, which is shown as 5.2, while 18
        // outs gives 6 and 0, which is shown as 6.0.
        int tempInt_2 = data.getOutsPitched() % 3;

        if (tempInt_2 == 1) {
            ip.setText(String.valueOf(tempInt) + ".1");
        } else if (tempInt_2 == 2) {
            ip.setText(String.valueOf(tempInt) + ".2");
        } else {
            ip.setText(String.valueOf(tempInt) + ".0");
        }


        hits.setText(String.valueOf(data.getHitsAllowed()));
        runs.setText(String.valueOf(data.getRunsAllowed()));
        earnedRuns.setText(String.valueOf(data.getEarnedRunsAllowed()));
        walks.setText(String.valueOf(data.getWalksAllowed()));
        strikeOuts.setText(String.valueOf(data.getPitcherStrikeOuts()));
        homeRuns.setText(String.valueOf(data.getHomeRunsAllowed()));
        pit.setText(String.valueOf(data.getPitchesThrown()));


        // Both branches set the visibility because a recycled holder may still carry the other
        // row's state.
        if (lastElement)
            emptyPitcherStatSpace.setVisibility(View.VISIBLE);
        else
            emptyPitcherStatSpace.setVisibility(View.GONE);
    }
}
