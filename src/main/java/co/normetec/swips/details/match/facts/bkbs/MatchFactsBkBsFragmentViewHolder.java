/*
 * Renders one row of a quarter-by-quarter score table: either a header row with the period labels
 * or a data row with one team's scores. setTypeface stores the bold and regular fonts and applies
 * regular to the team name. bindHeader and bindData set the typeface, colors and visibility on
 * every call, because recycled holders keep the previous row's state. An overtime flag on both row
 * kinds shows or hides the fifth column, and it also decides how the score array is laid out.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchFactsBkBsFragmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.stat1)
    TextView stat1;
    @BindView(R.id.stat2)
    TextView stat2;
    @BindView(R.id.stat3)
    TextView stat3;
    @BindView(R.id.stat4)
    TextView stat4;
    @BindView(R.id.stat5)
    TextView stat5;
    @BindView(R.id.stat6)
    TextView stat6;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @BindView(R.id.divider)
    ImageView divider;

    Typeface robotoBold;
    Typeface regular;
    Typeface medium;



    public MatchFactsBkBsFragmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium) {
        teamName.setTypeface(regular);
        this.robotoBold = robotoBold;
        this.regular = regular;
    }

    /**
     * The labels are fixed: Q1 to Q4, OT only when overtime is true, and T for the total. The
     * header always shows the divider and hides the bottom spacer. The teamName parameter shadows
     * the field, so the field is reached through this.
     */
    public void bindHeader(Context context, String teamName, boolean overtime) {

        stat1.setTypeface(robotoBold);
        stat2.setTypeface(robotoBold);
        stat3.setTypeface(robotoBold);
        stat4.setTypeface(robotoBold);
        stat5.setTypeface(robotoBold);
        stat6.setTypeface(robotoBold);

        this.teamName.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
        this.teamName.setText(teamName);
        stat1.setText("Q1");
        stat2.setText("Q2");
        stat3.setText("Q3");
        stat4.setText("Q4");
        stat6.setText("T");
        stat6.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
        if(overtime) {
            stat5.setVisibility(View.VISIBLE);
            stat5.setText("OT");
        } else
            stat5.setVisibility(View.GONE);

        emptySpace.setVisibility(View.GONE);
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * scoreData needs five entries without overtime (four quarters, then the total) or six with it
     * (four quarters, overtime, total). bottomMargin shows the spacer and hides the divider;
     * otherwise the reverse applies.
     */
    public void bindData(String name, int color, boolean overTime, String[] scoreData, int totalStatColor, boolean bottomMargin) {

        stat1.setTypeface(regular);
        stat2.setTypeface(regular);
        stat3.setTypeface(regular);
        stat4.setTypeface(regular);
        stat5.setTypeface(regular);
        stat6.setTypeface(regular);

        teamName.setText(name);
        teamName.setTextColor(color);
        stat1.setText(scoreData[0]);
        stat2.setText(scoreData[1]);
        stat3.setText(scoreData[2]);
        stat4.setText(scoreData[3]);
        stat6.setTextColor(totalStatColor);

        if(bottomMargin) {
            emptySpace.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            emptySpace.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }

        // With overtime the total moves from index 4 to index 5
        if(overTime) {
            stat5.setVisibility(View.VISIBLE);
            stat5.setText(scoreData[4]);
            // For example, {25,20,22,18,7,92} shows 7 under OT and 92 under T.
            stat6.setText(scoreData[5]);
        } else {
            stat5.setVisibility(View.GONE);
            // For example, {25,20,22,18,85} shows 85 under T, and any sixth entry is ignored.
            stat6.setText(scoreData[4]);
        }
    }
}
