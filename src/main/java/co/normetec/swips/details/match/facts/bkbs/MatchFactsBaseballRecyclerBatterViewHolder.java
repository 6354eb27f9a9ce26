/*
 * Draws one row of eight batter statistic columns, either as the table header or as a data row.
 * setTypeface only stores the bold and regular fonts, and the two bind methods apply them, so it
 * must run before either bind. bindHeader shows label strings in bold on the feedBox background
 * with the spacer hidden. bindData shows one batter's numbers on a transparent background, in bold
 * with the spacer visible when boldText is true, or in regular with the spacer hidden. Each bind
 * resets every font, the background and the spacer, because a recycled holder may switch between
 * header and data rows.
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

public class MatchFactsBaseballRecyclerBatterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.batterStatLayout) LinearLayout batterStatLayout;
    @BindView(R.id.emptyBatterStatSpace) LinearLayout emptyBatterStatSpace;
    @BindView(R.id.ab) TextView ab;
    @BindView(R.id.runs) TextView runs;
    @BindView(R.id.hits) TextView hits;
    @BindView(R.id.homeRuns) TextView homeRuns;
    @BindView(R.id.rbi) TextView rbi;
    @BindView(R.id.stolenBases) TextView stolenBases;
    @BindView(R.id.walks) TextView walks;
    @BindView(R.id.strikeOuts) TextView strikeOuts;

    /**
     * Kept for the bind methods, and both stay null until setTypeface is called.
     */
    Typeface robotoBold, regular;

    public MatchFactsBaseballRecyclerBatterViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }

    public void setTypeface(Typeface robotoBold, Typeface regular) {
        this.robotoBold = robotoBold;
        this.regular = regular;
    }

    /**
     * labels must have at least eight entries, or the array access throws
     * ArrayIndexOutOfBoundsException. The index order is at bats 0, runs 1, hits 2, home runs 3,
     * RBI 4, stolen bases 5, walks 6, strikeouts 7. This is not the order in which the fonts are
     * set below.
     */
    public void bindHeader(final Context context, String[] labels) {
        ab.setTypeface(robotoBold);
        runs.setTypeface(robotoBold);
        hits.setTypeface(robotoBold);
        rbi.setTypeface(robotoBold);
        walks.setTypeface(robotoBold);
        strikeOuts.setTypeface(robotoBold);
        homeRuns.setTypeface(robotoBold);
        stolenBases.setTypeface(robotoBold);

        // bindData sets the background back to transparent, so a holder reused for a data row
        // loses the header colour.
        batterStatLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

        ab.setText(labels[0]);
        runs.setText(labels[1]);
        hits.setText(labels[2]);
        homeRuns.setText(labels[3]);
        rbi.setText(labels[4]);
        stolenBases.setText(labels[5]);
        walks.setText(labels[6]);
        strikeOuts.setText(labels[7]);

        emptyBatterStatSpace.setVisibility(View.GONE);
    }

    /**
     * boldText picks both the font and whether the spacer shows, so one flag controls the whole
     * look of the row.
     */
    public void bindData(final Context context, MatchStatBaseball matchStatBaseball, boolean boldText) {
        if (! boldText) {
            ab.setTypeface(regular);
            runs.setTypeface(regular);
            hits.setTypeface(regular);
            rbi.setTypeface(regular);
            walks.setTypeface(regular);
            strikeOuts.setTypeface(regular);
            homeRuns.setTypeface(regular);
            stolenBases.setTypeface(regular);
        } else {
            ab.setTypeface(robotoBold);
            runs.setTypeface(robotoBold);
            hits.setTypeface(robotoBold);
            rbi.setTypeface(robotoBold);
            walks.setTypeface(robotoBold);
            strikeOuts.setTypeface(robotoBold);
            homeRuns.setTypeface(robotoBold);
            stolenBases.setTypeface(robotoBold);
        }

        batterStatLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));

        // Each getter's value is turned into text with String.valueOf, so a getter returning 4
        // shows as "4".
        ab.setText(String.valueOf(matchStatBaseball.getAtBats()));
        runs.setText(String.valueOf(matchStatBaseball.getRuns()));
        hits.setText(String.valueOf(matchStatBaseball.getHits()));
        homeRuns.setText(String.valueOf(matchStatBaseball.getHomeruns()));
        rbi.setText(String.valueOf(matchStatBaseball.getRbis()));
        stolenBases.setText(String.valueOf(matchStatBaseball.getBasesStolen()));
        walks.setText(String.valueOf(matchStatBaseball.getBbs()));
        strikeOuts.setText(String.valueOf(matchStatBaseball.getBatterStrikeOuts()));

        // The spacer is shown only on bold data rows, and bindHeader hides it.
        if (boldText) {
            emptyBatterStatSpace.setVisibility(View.VISIBLE);
        } else {
            emptyBatterStatSpace.setVisibility(View.GONE);
        }
    }
}
