/*
 * Fills a list row that compares the last five results of two teams: a logo for each team and, for
 * each team, five cells. Each cell shows a rank, a win, draw or loss icon, and a home or away
 * letter. All ten cells reuse one sub-layout with the same child ids. For that reason the
 * constructor first binds the unique views through ButterKnife, then finds each cell container and
 * looks up its three children inside it. setTypeface and setTextSize style the thirty cell views.
 * bindData expects four arrays with at least five entries each and passes each pair of values to
 * the helper that sets one cell.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchPreviewRecentStatViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.firstLeftGuideline)
    Guideline firstLeftGuideline;

    @BindView(R.id.secondLeftGuideline)
    Guideline secondLeftGuideline;

    @BindView(R.id.thirdLeftGuideline)
    Guideline thirdLeftGuideline;

    @BindView(R.id.fourthLeftGuideline)
    Guideline fourthLeftGuideline;

    @BindView(R.id.fifthLeftGuideline)
    Guideline fifthLeftGuideline;

    @BindView(R.id.firstRightGuideline)
    Guideline firstRightGuideline;

    @BindView(R.id.secondRightGuideline)
    Guideline secondRightGuideline;

    @BindView(R.id.thirdRightGuideline)
    Guideline thirdRightGuideline;

    @BindView(R.id.fourthRightGuideline)
    Guideline fourthRightGuideline;

    @BindView(R.id.fifthRightGuideline)
    Guideline fifthRightGuideline;

    @BindView(R.id.lastLeftGuideline)
    Guideline lastLeftGuideline;

    @BindView(R.id.lastRightGuideline)
    Guideline lastRightGuideline;

    @BindView(R.id.recentResultDividerLayout)
    LinearLayout recentResultDividerLayout;

    @BindView(R.id.teamLogoLayout)
    LinearLayout teamLogoLayout;

    @BindView(R.id.leftTeamLogo)
    ImageView leftTeamLogo;

    @BindView(R.id.rightTeamLogo)
    ImageView rightTeamLogo;

    TextView rankL1;
    ImageView resultL1;
    TextView homeAwayL1;

    TextView rankL2;
    ImageView resultL2;
    TextView homeAwayL2;

    TextView rankL3;
    ImageView resultL3;
    TextView homeAwayL3;

    TextView rankL4;
    ImageView resultL4;
    TextView homeAwayL4;

    TextView rankL5;
    ImageView resultL5;
    TextView homeAwayL5;

    TextView rankR1;
    ImageView resultR1;
    TextView homeAwayR1;

    TextView rankR2;
    ImageView resultR2;
    TextView homeAwayR2;

    TextView rankR3;
    ImageView resultR3;
    TextView homeAwayR3;

    TextView rankR4;
    ImageView resultR4;
    TextView homeAwayR4;

    TextView rankR5;
    ImageView resultR5;
    TextView homeAwayR5;

    // The view ids looked up here must match the ids in the result item layout XML
    public MatchPreviewRecentStatViewHolder(View v) {
        super(v);
        // Binds the unique views first. The manual lookups below then search v for each cell
        // container by its own id.
        ButterKnife.bind(this, v);

        // The ConstraintLayout cast fails if the cell container has another type, even though
        // assignViews only needs a View.
        ConstraintLayout leftTeamResult1 = (ConstraintLayout) v.findViewById(R.id.leftTeamFirstResult);
        View[] l1 = assignViews(leftTeamResult1);
        // The index order 0 rank, 1 result, 2 homeAway is set by assignViews, and every cell block
        // below relies on it.
        this.rankL1 = (TextView)l1[0];
        this.resultL1 = (ImageView)l1[1];
        this.homeAwayL1 = (TextView)l1[2];

        ConstraintLayout leftTeamResult2 = (ConstraintLayout) v.findViewById(R.id.leftTeamSecondResult);
        View[] l2 = assignViews(leftTeamResult2);
        this.rankL2 = (TextView)l2[0];
        this.resultL2 = (ImageView)l2[1];
        this.homeAwayL2 = (TextView)l2[2];

        ConstraintLayout leftTeamResult3 = (ConstraintLayout) v.findViewById(R.id.leftTeamThirdResult);
        View[] l3 = assignViews(leftTeamResult3);
        this.rankL3 = (TextView)l3[0];
        this.resultL3 = (ImageView)l3[1];
        this.homeAwayL3 = (TextView)l3[2];

        ConstraintLayout leftTeamResult4 = (ConstraintLayout) v.findViewById(R.id.leftTeamFourthResult);
        View[] l4 = assignViews(leftTeamResult4);
        this.rankL4 = (TextView)l4[0];
        this.resultL4 = (ImageView)l4[1];
        this.homeAwayL4 = (TextView)l4[2];

        ConstraintLayout leftTeamResult5 = (ConstraintLayout) v.findViewById(R.id.leftTeamFifthResult);
        View[] l5 = assignViews(leftTeamResult5);
        this.rankL5 = (TextView)l5[0];
        this.resultL5 = (ImageView)l5[1];
        this.homeAwayL5 = (TextView)l5[2];

        ConstraintLayout rightTeamResult1 = (ConstraintLayout) v.findViewById(R.id.rightTeamFirstResult);
        View[] r1 = assignViews(rightTeamResult1);
        this.rankR1 = (TextView)r1[0];
        this.resultR1 = (ImageView)r1[1];
        this.homeAwayR1 = (TextView)r1[2];

        ConstraintLayout rightTeamResult2 = (ConstraintLayout) v.findViewById(R.id.rightTeamSecondResult);
        View[] r2 = assignViews(rightTeamResult2);
        this.rankR2 = (TextView)r2[0];
        this.resultR2 = (ImageView)r2[1];
        this.homeAwayR2 = (TextView)r2[2];

        ConstraintLayout rightTeamResult3 = (ConstraintLayout) v.findViewById(R.id.rightTeamThirdResult);
        View[] r3 = assignViews(rightTeamResult3);
        this.rankR3 = (TextView)r3[0];
        this.resultR3 = (ImageView)r3[1];
        this.homeAwayR3 = (TextView)r3[2];

        ConstraintLayout rightTeamResult4 = (ConstraintLayout) v.findViewById(R.id.rightTeamFourthResult);
        View[] r4 = assignViews(rightTeamResult4);
        this.rankR4 = (TextView)r4[0];
        this.resultR4 = (ImageView)r4[1];
        this.homeAwayR4 = (TextView)r4[2];

        ConstraintLayout rightTeamResult5 = (ConstraintLayout) v.findViewById(R.id.rightTeamFifthResult);
        View[] r5 = assignViews(rightTeamResult5);
        this.rankR5 = (TextView)r5[0];
        this.resultR5 = (ImageView)r5[1];
        this.homeAwayR5 = (TextView)r5[2];
    }

    /**
     * The result image views have no text, so only the rank and home or away labels are styled
     * here.
     */
    public void setTypeface(Typeface rankTypeface, Typeface homeAwayTypeface)
    {
        this.rankL1.setTypeface(rankTypeface);
        this.rankL2.setTypeface(rankTypeface);
        this.rankL3.setTypeface(rankTypeface);
        this.rankL4.setTypeface(rankTypeface);
        this.rankL5.setTypeface(rankTypeface);

        this.rankR1.setTypeface(rankTypeface);
        this.rankR2.setTypeface(rankTypeface);
        this.rankR3.setTypeface(rankTypeface);
        this.rankR4.setTypeface(rankTypeface);
        this.rankR5.setTypeface(rankTypeface);

        this.homeAwayL1.setTypeface(homeAwayTypeface);
        this.homeAwayL2.setTypeface(homeAwayTypeface);
        this.homeAwayL3.setTypeface(homeAwayTypeface);
        this.homeAwayL4.setTypeface(homeAwayTypeface);
        this.homeAwayL5.setTypeface(homeAwayTypeface);

        this.homeAwayR1.setTypeface(homeAwayTypeface);
        this.homeAwayR2.setTypeface(homeAwayTypeface);
        this.homeAwayR3.setTypeface(homeAwayTypeface);
        this.homeAwayR4.setTypeface(homeAwayTypeface);
        this.homeAwayR5.setTypeface(homeAwayTypeface);
    }

    /**
     * The base sizes are 11 dip for ranks and 9 dip for home or away labels, scaled by textRatio.
     * For example, a ratio of 1.5 gives 16.5 and 13.5 dip.
     */
    public void setTextSize(float textRatio)
    {
        this.rankL1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankL2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankL3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankL4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankL5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);

        this.rankR1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankR2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankR3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankR4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);
        this.rankR5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * textRatio);

        this.homeAwayL1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayL2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayL3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayL4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayL5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);

        this.homeAwayR1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayR2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayR3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayR4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
        this.homeAwayR5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f * textRatio);
    }

    /**
     * Array index 0 to 4 maps to cells 1 to 5 on each side. An array shorter than five throws
     * ArrayIndexOutOfBoundsException, and entries after index 4 are ignored.
     */
    public void bindData(Context context, Team team1, Team team2, int[] leftRecentRanks, int[] rightRecentRanks, int[] leftRecentResults, int[] rightRecentResults)
    {
        // Both logos use the football_img drawable as fallback whatever the sport, unlike the
        // key-player row, which picks its fallback by sport.
        UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.football_img, this.leftTeamLogo, false, 0);
        UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.football_img, this.rightTeamLogo, false, 0);

        assignDataToRecentResultsView(context, leftRecentRanks[0], leftRecentResults[0], this.rankL1, this.resultL1, this.homeAwayL1);
        assignDataToRecentResultsView(context, leftRecentRanks[1], leftRecentResults[1], this.rankL2, this.resultL2, this.homeAwayL2);
        assignDataToRecentResultsView(context, leftRecentRanks[2], leftRecentResults[2], this.rankL3, this.resultL3, this.homeAwayL3);
        assignDataToRecentResultsView(context, leftRecentRanks[3], leftRecentResults[3], this.rankL4, this.resultL4, this.homeAwayL4);
        assignDataToRecentResultsView(context, leftRecentRanks[4], leftRecentResults[4], this.rankL5, this.resultL5, this.homeAwayL5);

        assignDataToRecentResultsView(context, rightRecentRanks[0], rightRecentResults[0], this.rankR1, this.resultR1, this.homeAwayR1);
        assignDataToRecentResultsView(context, rightRecentRanks[1], rightRecentResults[1], this.rankR2, this.resultR2, this.homeAwayR2);
        assignDataToRecentResultsView(context, rightRecentRanks[2], rightRecentResults[2], this.rankR3, this.resultR3, this.homeAwayR3);
        assignDataToRecentResultsView(context, rightRecentRanks[3], rightRecentResults[3], this.rankR4, this.resultR4, this.homeAwayR4);
        assignDataToRecentResultsView(context, rightRecentRanks[4], rightRecentResults[4], this.rankR5, this.resultR5, this.homeAwayR5);
    }

    /**
     * findViewById searches only within v, which keeps the shared ids apart between cells. A
     * missing id leaves null in the array, and that fails later when the view is styled or filled.
     */
    private View[] assignViews(View v)
    {
        View[] result = new View[3];
        result[0] = v.findViewById(R.id.rank);
        result[1] = v.findViewById(R.id.result);
        result[2] = v.findViewById(R.id.homeAway);

        return result;
    }

    // resultData below 4 marks a home match; resultData % 3 selects win (0), draw (2) or loss
    private void assignDataToRecentResultsView(Context context, int rankData, int resultData, TextView rank, ImageView result, TextView homeAway)
    {
        // Worked values: 3 is home and 3 % 3 = 0, a win; 5 is away and 5 % 3 = 2, a draw; 4 is
        // away and 4 % 3 = 1, a loss.
        boolean isHome;

        if (resultData < 4) {
            isHome = true;
        } else {
            isHome = false;
        }

        // In Java the remainder keeps the sign of resultData, so -1 % 3 is -1. That value reaches
        // default and shows a loss, and -1 also counts as home because it is below 4.
        switch(resultData % 3)
        {
            case 0:
                result.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_win));
                break;
            case 2:
                result.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_draw));
                break;
            default:
                result.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_lose));
        }

        // The letters H and A are fixed strings and are not read from string resources.
        if (isHome)
            homeAway.setText("H");
        else
            homeAway.setText("A");

        // rankData is passed to getOrdinalSuffixEn as given; zero or negative values are not
        // checked here.
        rank.setText(UtilFuncs.getOrdinalSuffixEn(rankData));
    }
}
