/*
 * Fills one row of a match preview that compares two teams on one averaged statistic, with a
 * recent value and a season value for each team. bindData takes the two PreviewFtTeamStat objects
 * from a PreviewFt, writes their text through fillTeamStatInfo and titles the row through
 * getStatName. It then works out one sign per row telling which side leads and hands each sign to
 * fillBackgroundsForTextViews. The stat index must lie between 1 and balindData inclusive; outside
 * that range every value reads "-" and neither side is highlighted. upperTeamIndicator decides
 * whether recent values sit in the top or the bottom row, and the highlight signs follow the same
 * swap.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.preview.PreviewFtTeamStat;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

/**
 * RecyclerView reuses this holder across rows, so bindData sets every text, visibility and
 * background it touches on each call rather than relying on earlier state.
 */
public class MatchPreviewAvgStatViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.statName)
    TextView statName;
    @BindView(R.id.leftTeamFiveMatchesStat)
    TextView topLeftStat;
    @BindView(R.id.rightTeamFiveMatchesStat)
    TextView topRightStat;
    @BindView(R.id.lastFiveMatchesDesc)
    TextView topStatDesc;
    @BindView(R.id.lastFiveMatchesStatsLayout)
    RelativeLayout lastFiveMatchesStatsLayout;
    @BindView(R.id.leftTeamSeasonStat)
    TextView bottomLeftStat;
    @BindView(R.id.rightTeamSeasonStat)
    TextView bottomRightStat;
    @BindView(R.id.seasonMatchesDesc)
    TextView bottomStatDesc;
    @BindView(R.id.seasonMatchesStatsLayout)
    RelativeLayout seasonMatchesStatsLayout;
    @BindView(R.id.entireLayout)
    LinearLayout entireLayout;
    @BindView(R.id.emptyView)
    View emptyView;


    public MatchPreviewAvgStatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Stat values take balancedTypeface and the two row descriptions take unbalancedTypeface;
     * statNameSize is read as density-independent pixels, so 14 gives 14dp text.
     */
    public void setTypeface(Typeface statNameTypeface, Typeface unbalancedTypeface, Typeface balancedTypeface, int statNameSize) {
        statName.setTypeface(statNameTypeface);
        topLeftStat.setTypeface(balancedTypeface);
        topRightStat.setTypeface(balancedTypeface);
        topStatDesc.setTypeface(unbalancedTypeface);
        bottomLeftStat.setTypeface(balancedTypeface);
        bottomRightStat.setTypeface(balancedTypeface);
        bottomStatDesc.setTypeface(unbalancedTypeface);
        statName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, statNameSize);
    }

    /**
     * staltIndicator 1 uses the getRecentAvgGoalsScored/getTotalGoalsScored pair, 2 the
     * goals-allowed pair, and any other in-range value the ratings pair. upperTeamIndicator 0 puts
     * recent values on top and season values below; any other value swaps them.
     */
    public void bindData(Context context, PreviewFt previewFtData, int staltIndicator, int balindData, int upperTeamIndicator) {
        PreviewFtTeamStat team1Data = previewFtData.getTeam1PreviewFtTeamStat();
        PreviewFtTeamStat team2Data = previewFtData.getTeam2PreviewFtTeamStat();

        // The spacer view is hidden only for stat 1 and shown for every other index, out-of-range
        // ones included.
        if (staltIndicator == 1) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        statName.setText(getStatName(context, staltIndicator, balindData));

        // fillTeamStatInfo writes the recent value into its third argument and the season value
        // into its fourth, so passing the bottom view first moves the recent values to the bottom
        // row.
        if (upperTeamIndicator == 0) {
            fillTeamStatInfo(team1Data, staltIndicator, topLeftStat, bottomLeftStat, balindData, upperTeamIndicator);
            fillTeamStatInfo(team2Data, staltIndicator, topRightStat, bottomRightStat, balindData, upperTeamIndicator);
        } else {
            fillTeamStatInfo(team1Data, staltIndicator, bottomLeftStat, topLeftStat, balindData, upperTeamIndicator);
            fillTeamStatInfo(team2Data, staltIndicator, bottomRightStat, topRightStat, balindData, upperTeamIndicator);
        }
        // The descriptions switch together with the rows, so each label stays beside the values it
        // names.
        if (upperTeamIndicator == 0) {
            topStatDesc.setText(context.getResources().getString(R.string.WO396));
            bottomStatDesc.setText(context.getResources().getString(R.string.WO397));
        } else {
            topStatDesc.setText(context.getResources().getString(R.string.WO406));
            bottomStatDesc.setText(context.getResources().getString(R.string.WO407));
        }

//**find out which team has bigger value here**//
        int compareUpperStats = 0;
        // Both signs default to 0, which leaves both sides off; they stay 0 for an out-of-range
        // index or when both teams are null.
        int compareLowerStats = 0;
        if (!(staltIndicator > balindData || staltIndicator <= 0)) {

            if (team1Data != null && team2Data != null) {


                if (staltIndicator == 1) {
                    // Recent averages are compared as delivered, while the season averages below
                    // are first rounded to one decimal, so 1.23 and 1.18 both become 1.2 and
                    // compare as the same value.
                    compareUpperStats = UtilFuncs.comparisonBetweenTwoValues(team1Data.getRecentAvgGoalsScored(), team2Data.getRecentAvgGoalsScored());

                    // getGames can return null (it is checked against null in the rating branch),
                    // so unboxing it throws here; the catch then leaves compareLowerStats at 0 and
                    // only the recent row can be highlighted.
                    try {
                        // The float cast forces floating division: 12 goals over 10 games gives
                        // 1.2 instead of the integer 1.
                        float team1SeasonAverageGoalsScored = (float) team1Data.getTotalGoalsScored() / team1Data.getGames();
                        float team2SeasonAverageGoalsScored = (float) team2Data.getTotalGoalsScored() / team2Data.getGames();

                        float team1SeasonAverageGoalsScoredFloat = UtilFuncs.getFloatRoundedToFirstDecimalPlace(team1SeasonAverageGoalsScored);
                        float team2SeasonAverageGoalsScoredFloat = UtilFuncs.getFloatRoundedToFirstDecimalPlace(team2SeasonAverageGoalsScored);

                        compareLowerStats = UtilFuncs.comparisonBetweenTwoValues(team1SeasonAverageGoalsScoredFloat, team2SeasonAverageGoalsScoredFloat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (staltIndicator == 2) {
                    compareUpperStats = UtilFuncs.comparisonBetweenTwoValues(team1Data.getRecentAvgGoalsAllowed(), team2Data.getRecentAvgGoalsAllowed());
                    compareUpperStats = compareUpperStats * -1;              //the lower, the better here

                    try {
                        // This uses the same divide-and-round as goals scored: 12 and 8 goals
                        // allowed over 10 games give 1.2 and 0.8. Negating the sign below then
                        // swaps which side fillBackgroundsForTextViews lights, and a 0 tie stays
                        // 0.
                        float team1SeasonAverageGoalsLost = (float) team1Data.getTotalGoalsAllowed() / team1Data.getGames();
                        float team2SeasonAverageGoalsLost = (float) team2Data.getTotalGoalsAllowed() / team2Data.getGames();

                        float team1SeasonAverageGoalsLostFloat = UtilFuncs.getFloatRoundedToFirstDecimalPlace(team1SeasonAverageGoalsLost);
                        float team2SeasonAverageGoalsLostFloat = UtilFuncs.getFloatRoundedToFirstDecimalPlace(team2SeasonAverageGoalsLost);

                        compareLowerStats = UtilFuncs.comparisonBetweenTwoValues(team1SeasonAverageGoalsLostFloat, team2SeasonAverageGoalsLostFloat);
                        compareLowerStats = compareLowerStats * -1;          //the lower, the better here
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Float team1TopStat;
                    Float team2TopStat;
                    // Ratings are rounded to two decimals before comparing on both rows, unlike
                    // the goal stats, whose recent values are compared unrounded.
                    compareUpperStats = UtilFuncs.comparisonBetweenTwoValues(UtilFuncs.getFloatRoundedToSecondDecimalPlace(team1Data.getRecentAvgRatings()), UtilFuncs.getFloatRoundedToSecondDecimalPlace(team2Data.getRecentAvgRatings()));


                    Float team1SeasonAverageRating;
                    Float team2SeasonAverageRating;
                    // Unlike the goal branches, the season rating is guarded explicitly. A null
                    // total, null games or zero games yields a null average instead of an
                    // exception, and that null is passed on to the rounding and comparison
                    // helpers.
                    if ((team1Data.getTotalAvgRatings() != null) && (team1Data.getGames() != null) && (team1Data.getGames() != 0)) {
                        team1SeasonAverageRating = team1Data.getTotalAvgRatings() / team1Data.getGames();
                    } else {
                        team1SeasonAverageRating = null;
                    }
                    if ((team2Data.getTotalAvgRatings() != null) && (team2Data.getGames() != null) && (team2Data.getGames() != 0)) {
                        team2SeasonAverageRating = team2Data.getTotalAvgRatings() / team2Data.getGames();
                    } else {
                        team2SeasonAverageRating = null;
                    }
                    // team1TopStat and team2TopStat hold the rounded season averages here, and
                    // they feed the lower-row sign.
                    team1TopStat = UtilFuncs.getFloatRoundedToSecondDecimalPlace(team1SeasonAverageRating);
                    team2TopStat = UtilFuncs.getFloatRoundedToSecondDecimalPlace(team2SeasonAverageRating);

                    compareLowerStats = UtilFuncs.comparisonBetweenTwoValues(team1TopStat, team2TopStat);

                }
            } else if (team1Data != null && team2Data == null) {
                // With only one team present, that team's side leads on both rows; 1 favours the
                // left (team1) views and -1 the right.
                compareUpperStats = 1;
                compareLowerStats = 1;
            } else if (team1Data == null && team2Data != null) {
                compareUpperStats = -1;
                compareLowerStats = -1;
            }
        }


        //**change color of stat**//
        if (upperTeamIndicator == 0) {
            // compareUpperStats always describes the recent values, so when the rows are swapped
            // it is applied to the bottom views that now hold them.
            fillBackgroundsForTextViews(context, topLeftStat, topRightStat, compareUpperStats);
            fillBackgroundsForTextViews(context, bottomLeftStat, bottomRightStat, compareLowerStats);
        } else {
            fillBackgroundsForTextViews(context, bottomLeftStat, bottomRightStat, compareUpperStats);
            fillBackgroundsForTextViews(context, topLeftStat, topRightStat, compareLowerStats);
        }

    }

    /**
     * Only the sign of whichBigger is read: negative lights the right view, positive the left, and
     * zero turns both off, so any magnitude from the comparison helper works.
     */
    private void fillBackgroundsForTextViews(Context context, TextView leftTextView, TextView rightTextView, int whichBigger) {
        if (whichBigger < 0) {
            leftTextView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_average_off));
            rightTextView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_average_on));
        } else if (whichBigger > 0) {
            leftTextView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_average_on));
            rightTextView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_average_off));
        } else {
            leftTextView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_average_off));
            rightTextView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.preview_average_off));
        }
    }

    /**
     * statTextView gets the recent figure, and statTextView2 gets the season figure that the
     * UtilFuncs helper builds from a total and getGames. A null team or an out-of-range index
     * writes "-" to both.
     */
    private void fillTeamStatInfo(PreviewFtTeamStat previewFtTeamStat, int statIndicator, TextView statTextView, TextView statTextView2, int balindData, int upperTeamIndicator) {
        if ((previewFtTeamStat == null) || (statIndicator > balindData || statIndicator <= 0)) {
            statTextView.setText("-");
            statTextView2.setText("-");
        } else {
            if (statIndicator == 1) {
                statTextView.setText(UtilFuncs.returnNegativeSignIfFails(previewFtTeamStat.getRecentAvgGoalsScored()));
                statTextView2.setText(UtilFuncs.parseIntOrFloatRoundedToNthDigitAndReturnNegativeSignIfDivisionFails(previewFtTeamStat.getTotalGoalsScored(), previewFtTeamStat.getGames()));
            } else if (statIndicator == 2) {
                statTextView.setText(UtilFuncs.returnNegativeSignIfFails(previewFtTeamStat.getRecentAvgGoalsAllowed()));
                statTextView2.setText(UtilFuncs.parseIntOrFloatRoundedToNthDigitAndReturnNegativeSignIfDivisionFails(previewFtTeamStat.getTotalGoalsAllowed(), previewFtTeamStat.getGames()));
            } else {
                statTextView.setText(UtilFuncs.returnNegativeSignIfFails(previewFtTeamStat.getRecentAvgRatings()));
                statTextView2.setText(UtilFuncs.parseIntOrFloatRoundedToNthDigitAndReturnNegativeSignIfDivisionFails(previewFtTeamStat.getTotalAvgRatings(), previewFtTeamStat.getGames()));
            }
        }
    }

    /**
     * Returns "-" for an out-of-range index and otherwise the resource text wrapped as "- name -",
     * with the rating name upper-cased. Any exception, such as a missing resource, is swallowed
     * and "-" is returned, because statNameString keeps its initial value.
     */
    private String getStatName(Context context, int statIndicator, int balindData) {
        String statNameToReturn;
        String statNameString = "-";
        try {
            if (statIndicator > balindData || statIndicator <= 0) {
                statNameString = "-";
            } else {
                if (statIndicator == 1) {
                    statNameToReturn = context.getResources().getString(R.string.WO393);
                } else if (statIndicator == 2) {
                    statNameToReturn = context.getResources().getString(R.string.WO394);
                } else {
                    statNameToReturn = context.getResources().getString(R.string.WO395).toUpperCase();
                }
                statNameString = "- " + statNameToReturn + " -";
            }
        } catch (Exception e) {

        }

        return statNameString;
    }
}
