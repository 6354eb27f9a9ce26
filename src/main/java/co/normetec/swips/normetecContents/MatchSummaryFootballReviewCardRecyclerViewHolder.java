/*
 * Shows one goal event of a football match summary as a row in a RecyclerView list. The
 * constructor fills the annotated view fields through ButterKnife. setTypeface and bindData then
 * only read those fields, so they can run in either order. bindData draws the timeline connector
 * in the centre according to the row's place in the list. It then fills either the left column
 * (home events, isHomeStat true) or the right column with the goal minute, scorer and assist, and
 * hides the other column.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.swips.R;

public class MatchSummaryFootballReviewCardRecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.center_line_top)
    ImageView centerLineTop;

    @BindView(R.id.center_line_middle)
    ImageView centerLineMiddle;

    @BindView(R.id.center_line_bottom)
    ImageView centerLineBottom;

    @BindView(R.id.center_line_circular_bottom)
    ImageView centerLineCircularBottom;

    @BindView(R.id.goalImage)
    ImageView goalImage;

    @BindView(R.id.leftTeamGoalMin)
    TextView leftTeamGoalMin;

    @BindView(R.id.leftTeamScorer)
    TextView leftTeamScorer;

    @BindView(R.id.leftTeamAssist)
    TextView leftTeamAssist;

    @BindView(R.id.rightTeamGoalMin)
    TextView rightTeamGoalMin;

    @BindView(R.id.rightTeamScorer)
    TextView rightTeamScorer;

    @BindView(R.id.rightTeamAssist)
    TextView rightTeamAssist;

    @BindView(R.id.leftTeamGoalExtraMin)
    TextView leftTeamGoalExtraMin;

    @BindView(R.id.leftTeamGoalMinLayout)
    LinearLayout leftTeamGoalMinLayout;

    @BindView(R.id.rightTeamGoalExtraMin)
    TextView rightTeamGoalExtraMin;

    @BindView(R.id.rightTeamGoalMinLayout)
    LinearLayout rightTeamGoalMinLayout;

    @BindView(R.id.leftTeamAssistLayout)
    LinearLayout leftTeamAssistLayout;

    @BindView(R.id.rightTeamAssistLayout)
    LinearLayout rightTeamAssistLayout;

    Typeface robotoBold;
    Typeface regular;

    public MatchSummaryFootballReviewCardRecyclerViewHolder(View itemView) {
        super(itemView);

        // Assigns every @BindView field from itemView, so a layout missing any of these ids fails
        // here rather than later in bindData.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Scorer and assist names get Regular and the minute fields get Numbers. bindData never
     * changes fonts, so these typefaces persist across every rebind of the holder.
     */
    public void setTypeface(Typeface Bold, Typeface Regular, Typeface Numbers) {
        robotoBold = Bold;
        regular = Regular;

        leftTeamScorer.setTypeface(regular);
        leftTeamAssist.setTypeface(regular);
        leftTeamGoalMin.setTypeface(Numbers);
        leftTeamGoalExtraMin.setTypeface(Numbers);

        rightTeamScorer.setTypeface(regular);
        rightTeamAssist.setTypeface(regular);
        rightTeamGoalMin.setTypeface(Numbers);
        rightTeamGoalExtraMin.setTypeface(Numbers);
    }

    /**
     * isThisSingle takes precedence over isThisFirst and isThisLast. A null matchContent returns
     * without touching any view, so a recycled holder keeps the previous row's content.
     */
    public void bindData(Context context, MatchContent matchContent, boolean isThisSingle, boolean isThisFirst, boolean isThisLast) {
        if (matchContent != null) {

            // A lone row has no line above, and the circular end cap replaces the straight bottom
            // segment.
            if (isThisSingle) {
                centerLineTop.setVisibility(View.INVISIBLE);
                centerLineBottom.setVisibility(View.GONE);
                centerLineCircularBottom.setVisibility(View.VISIBLE);
            } else {
                centerLineCircularBottom.setVisibility(View.GONE);
                // The first row's top segment is INVISIBLE rather than GONE, so it still takes up
                // its space and the rest of the connector stays in the same position as in the
                // other rows.
                if (isThisFirst) {
                    centerLineTop.setVisibility(View.INVISIBLE);
                } else {
                    centerLineTop.setVisibility(View.VISIBLE);
                }

                // The last row drops the middle and bottom segments, so no line continues below
                // it.
                if (isThisLast) {
                    centerLineMiddle.setVisibility(View.GONE);
                    centerLineBottom.setVisibility(View.GONE);
                } else {
                    centerLineMiddle.setVisibility(View.VISIBLE);
                    centerLineBottom.setVisibility(View.VISIBLE);
                }
            }

            // Each branch sets every view of the other column to GONE, because a recycled holder
            // may last have shown an event for the other side.
            if (matchContent.isHomeStat()) {
                rightTeamGoalMin.setVisibility(View.GONE);
                rightTeamGoalExtraMin.setVisibility(View.GONE);
                rightTeamAssistLayout.setVisibility(View.GONE);
                rightTeamScorer.setVisibility(View.GONE);

                leftTeamGoalMin.setVisibility(View.VISIBLE);
                // A time of 45 shows as "45’". The extra-minute view is hidden in both branches,
                // so no added time is ever shown.
                leftTeamGoalMin.setText(String.valueOf(matchContent.getTime()) + "’");

                leftTeamGoalExtraMin.setVisibility(View.GONE);

                leftTeamScorer.setVisibility(View.VISIBLE);
                //goalType 항목 - 2는 PK, 3은 OG
                if(matchContent.getGoalType()==3){
                    leftTeamScorer.setText(matchContent.getInfo1_name()+" (OG)");
                }
                else if(matchContent.getGoalType()==2){
                    leftTeamScorer.setText(matchContent.getInfo1_name()+" (PK)");
                }
                else{
                    leftTeamScorer.setText(matchContent.getInfo1_name());
                }
                // The assist row is shown only for a non-null assist name; an empty string still
                // shows an empty assist row.
                if (matchContent.getInfo2_name() != null) {
                    leftTeamAssistLayout.setVisibility(View.VISIBLE);
                    leftTeamAssist.setText(matchContent.getInfo2_name());
                } else {
                    leftTeamAssistLayout.setVisibility(View.GONE);
                }
            } else {
                leftTeamGoalMin.setVisibility(View.GONE);
                leftTeamGoalExtraMin.setVisibility(View.GONE);
                leftTeamAssistLayout.setVisibility(View.GONE);
                leftTeamScorer.setVisibility(View.GONE);

                // Mirrors the home branch above, for away events in the right column.
                rightTeamGoalMin.setVisibility(View.VISIBLE);
                rightTeamGoalMin.setText(String.valueOf(matchContent.getTime()) + "’");

                rightTeamGoalExtraMin.setVisibility(View.GONE);

                rightTeamScorer.setVisibility(View.VISIBLE);
                //goalType 항목 - 2는 PK, 3은 OG
                if(matchContent.getGoalType()==3){
                    rightTeamScorer.setText(matchContent.getInfo1_name()+" (OG)");
                }
                else if(matchContent.getGoalType()==2){
                    rightTeamScorer.setText(matchContent.getInfo1_name()+" (PK)");
                }
                else{
                    rightTeamScorer.setText(matchContent.getInfo1_name());
                }

                if (matchContent.getInfo2_name() != null) {
                    rightTeamAssistLayout.setVisibility(View.VISIBLE);
                    rightTeamAssist.setText(matchContent.getInfo2_name());
                } else {
                    rightTeamAssistLayout.setVisibility(View.GONE);
                }
            }

        }
    }
}
