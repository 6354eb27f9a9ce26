package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.preview.PreviewFtTopPl;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

import java.util.Locale;

/**
 * One stat row comparing the top player of each team. It shows the stat name and, for each side,
 * the name, total and average, and highlights the better side's bracket and total.
 */
public class MatchPreviewTopPlayerDataViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tpStatName)
    TextView tpStatName;
    @BindView(R.id.leftTPStatBracket)
    ImageView leftTPStatBracket;
    @BindView(R.id.rightTPStatBracket)
    ImageView rightTPStatBracket;
    @BindView(R.id.leftTPName)
    TextView leftTPName;
    @BindView(R.id.leftTPStatTotal)
    TextView leftTPStatTotal;
    @BindView(R.id.leftTPStatAvg)
    TextView leftTPStatAvg;
    @BindView(R.id.rightTPName)
    TextView rightTPName;
    @BindView(R.id.rightTPStatTotal)
    TextView rightTPStatTotal;
    @BindView(R.id.rightTPStatAvg)
    TextView rightTPStatAvg;

    public MatchPreviewTopPlayerDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface defaultFontBold, Typeface defaultFontRegular, Typeface defaultFontNumber) {
        // setting typeface
        tpStatName.setTypeface(defaultFontBold);
        leftTPName.setTypeface(defaultFontBold);
        leftTPStatTotal.setTypeface(defaultFontNumber);
        leftTPStatAvg.setTypeface(defaultFontRegular);
        rightTPName.setTypeface(defaultFontBold);
        rightTPStatTotal.setTypeface(defaultFontNumber);
        rightTPStatAvg.setTypeface(defaultFontRegular);
    }

    /**
     * statSequenceIndicator is 1-based and valid only in 1..previewFtTeamTotalNumTypeOfStats
     * inclusive. Outside that range the stat name and totals show "-" and neither side is
     * highlighted. Either player may be null.
     */
    public void bindData(Context applicationContext, PreviewFtTopPl previewFtTeam1TopPl, PreviewFtTopPl previewFtTeam2TopPl, int sportType, int statSequenceIndicator, int previewFtTeamTotalNumTypeOfStats){
        // Filling up the appropriate string for topPl stat with corresponding indicator index
        fillTeamStatName(applicationContext, statSequenceIndicator, tpStatName, previewFtTeamTotalNumTypeOfStats);
        // Filling up each player's name, stat total and average stat
        fillTeamStatInfo(applicationContext, previewFtTeam1TopPl, statSequenceIndicator, leftTPName, leftTPStatTotal, leftTPStatAvg, previewFtTeamTotalNumTypeOfStats);
        fillTeamStatInfo(applicationContext, previewFtTeam2TopPl, statSequenceIndicator, rightTPName, rightTPStatTotal, rightTPStatAvg, previewFtTeamTotalNumTypeOfStats);

        // Light up the background image of one player's topPl view with orange color according to the comparison result
        // if the stats are equal, both background brackets stay off
        int leftRightStatComparisonResult = 0;
        // check if statSequenceIndicator is valid, only do so when it is valid
        if(statSequenceIndicator <= previewFtTeamTotalNumTypeOfStats && statSequenceIndicator > 0){
            // Sign rule used by fillBackgroundsForTextViews: negative lights the right bracket and
            // turns the right total orange, positive does the same for the left, zero lights
            // neither.
            if(previewFtTeam1TopPl != null && previewFtTeam2TopPl != null){
                // if statIndicator == 3, means you are dealing with rating
                // compare the values rounded to the second decimal place
                if(statSequenceIndicator == 3){
                    // Ratings that are equal after rounding count as a tie, so neither bracket
                    // lights.
                    leftRightStatComparisonResult = UtilFuncs.comparisonBetweenTwoValues(UtilFuncs.getFloatRoundedToSecondDecimalPlace(previewFtTeam1TopPl.getStat()), UtilFuncs.getFloatRoundedToSecondDecimalPlace(previewFtTeam2TopPl.getStat()));
                }else{
                    // Other stats are compared exactly as returned by getStat().
                    leftRightStatComparisonResult = UtilFuncs.comparisonBetweenTwoValues(previewFtTeam1TopPl.getStat(), previewFtTeam2TopPl.getStat());
                }
            // if only previewFtTeam1TopPl is present, the result is 1
            }else if(previewFtTeam1TopPl != null && previewFtTeam2TopPl == null){
                // When both players are null the result stays 0 and both sides stay off.
                leftRightStatComparisonResult = 1;
            // if only previewFtTeam2TopPl is present, the result is -1
            }else if(previewFtTeam1TopPl == null && previewFtTeam2TopPl != null){
                leftRightStatComparisonResult = -1;
            }

            // reverse the leftRightStatComparisonResult when sportType is 1 and statSequenceIndicator is 5
            // because smaller number is better than larger number
            if((statSequenceIndicator) == 5 && (sportType == 1) && previewFtTeam1TopPl != null && previewFtTeam2TopPl != null){
                // Only a comparison of two players is inverted; a lone player stays highlighted.
                leftRightStatComparisonResult = -1 * leftRightStatComparisonResult;
            }
        }

        // return right value to fillBackgroundsForTextViews
        fillBackgroundsForTextViews(applicationContext, leftTPStatTotal, rightTPStatTotal, leftTPStatBracket, rightTPStatBracket, leftRightStatComparisonResult);
    }

    /**
     * Does no range check of its own; bindData passes 0 for an invalid indicator, which resets
     * both sides to off and white. Exceptions are logged to Crashlytics and swallowed.
     */
    private void fillBackgroundsForTextViews(Context applicationContext, TextView teamStatTotal1, TextView teamStatTotal2, ImageView teamStatBracket1, ImageView teamStatBracket2, int leftRightStatComparisonResult){
        try {
            // evaluate whether right or left gets highlighted
            if (leftRightStatComparisonResult < 0) {

                // set right side bracket to on
                teamStatBracket1.setBackground(UtilFuncs.getImageDrawableFromContext(applicationContext, R.drawable.preview_top_box_l_off));

                // Every branch sets both brackets and both colors, so a recycled row never keeps
                // the previous highlight.
                teamStatBracket2.setBackground(UtilFuncs.getImageDrawableFromContext(applicationContext, R.drawable.preview_top_box_r_on));

                // change color of left side teamStatTotal TextView to white
                // change color of right side teamStatTotal TextView to orange
                teamStatTotal1.setTextColor(UtilFuncs.getColorFromContext(applicationContext, android.R.color.white));
                teamStatTotal2.setTextColor(UtilFuncs.getColorFromContext(applicationContext, R.color.normetec_orange));
            } else if (leftRightStatComparisonResult > 0) {

                // set left side bracket to on
                teamStatBracket1.setBackground(UtilFuncs.getImageDrawableFromContext(applicationContext, R.drawable.preview_top_box_l_on));

                teamStatBracket2.setBackground(UtilFuncs.getImageDrawableFromContext(applicationContext, R.drawable.preview_top_box_r_off));

                // change color of left side teamStatTotal TextView to orange
                // change color of right side teamStatTotal TextView to white
                teamStatTotal1.setTextColor(UtilFuncs.getColorFromContext(applicationContext, R.color.normetec_orange));
                teamStatTotal2.setTextColor(UtilFuncs.getColorFromContext(applicationContext, android.R.color.white));
            } else {
                // if leftRightStatComparisonResult == 0, so basically when left and right stats are the same, do below

                // set both left and right side bracket to off
                teamStatBracket1.setBackground(UtilFuncs.getImageDrawableFromContext(applicationContext, R.drawable.preview_top_box_l_off));
                teamStatBracket2.setBackground(UtilFuncs.getImageDrawableFromContext(applicationContext, R.drawable.preview_top_box_r_off));

                // change color of teamStatTotal TextViews both to white
                teamStatTotal1.setTextColor(UtilFuncs.getColorFromContext(applicationContext, android.R.color.white));
                teamStatTotal2.setTextColor(UtilFuncs.getColorFromContext(applicationContext, android.R.color.white));
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Writes one side's total, average and name. The total is "-" when returnNegativeSignIfFails
     * gives "-". Indicator 3 goes through the rounding helper; any other indicator shows
     * intValue(), which drops the fraction, so 12.9 shows as 12. Locale.US keeps ASCII digits
     * whatever the device locale is.
     */
    private void fillTeamStatInfo(Context applicationContext, PreviewFtTopPl previewFtTopPlayer, int statIndicator, TextView playerNameTextView, TextView teamStatTotalTextView, TextView teamStatAvgTextView, int previewFtTeamTotalNumTypeOfStats) {
        // check if 1) previewFtTopPlayer is not null, 2) if statIndicator is valid, we only do this when statIndicator is valid
        if(previewFtTopPlayer != null && statIndicator <= previewFtTeamTotalNumTypeOfStats && statIndicator > 0) {
            // first get the stat total value of player as String and insert into teamStatTotalTextView
            // if the stat has no valid value, show "-"
            if (UtilFuncs.returnNegativeSignIfFails(previewFtTopPlayer.getStat()).equals("-")) {
                teamStatTotalTextView.setText("-");
            } else {
                // if there is a real valid rating, parse it properly and round it
                if (statIndicator == 3) {
                    teamStatTotalTextView.setText(UtilFuncs.parseIntOrFloatRoundedToNthDigitAndReturnNegativeSignIfDivisionFails(previewFtTopPlayer.getStat(), 1));
                } else {
                    // else just display the int value
                    teamStatTotalTextView.setText(String.format(Locale.US, "%d", previewFtTopPlayer.getStat().intValue()));
                }
            }

            // if the average stat is valid, append the stat name to it
            String teamStatAvgStr = UtilFuncs.returnNegativeSignIfFails(previewFtTopPlayer.getAvgStat());

            // The suffix resource depends on the indicator: 1 to 4 each have their own, and every
            // other valid indicator shares WO405.
            if (!teamStatAvgStr.equals("-")) {
                // Return corresponding string according to the statIndicator
                if (statIndicator == 1) {
                    teamStatAvgStr = teamStatAvgStr + " " + applicationContext.getResources().getString(R.string.WO401);
                    teamStatAvgTextView.setText(teamStatAvgStr);
                } else if (statIndicator == 2) {
                    teamStatAvgStr = teamStatAvgStr + " " + applicationContext.getResources().getString(R.string.WO402);
                    teamStatAvgTextView.setText(teamStatAvgStr);
                } else if (statIndicator == 3) {
                    teamStatAvgStr = teamStatAvgStr + " " + applicationContext.getResources().getString(R.string.WO403);
                    teamStatAvgTextView.setText(teamStatAvgStr);
                } else if (statIndicator == 4) {
                    teamStatAvgStr = teamStatAvgStr + " " + applicationContext.getResources().getString(R.string.WO404);
                    teamStatAvgTextView.setText(teamStatAvgStr);
                } else {
                    teamStatAvgStr = teamStatAvgStr + " " + applicationContext.getResources().getString(R.string.WO405);
                    teamStatAvgTextView.setText(teamStatAvgStr);
                }
            } else {
                // if the average stat is "-", don't put in the stat name
                teamStatAvgTextView.setText(teamStatAvgStr);
            }

            // also fill in the player's name
            playerNameTextView.setText(previewFtTopPlayer.getPlayer().getMid_name());
        }else{
            // if previewFtTopPlayer is null
            // or if statIndicator is not valid
            // fill it up with "-"
            teamStatTotalTextView.setText("-");
            teamStatAvgTextView.setText("-");
            playerNameTextView.setText("-");
        }
    }

    /**
     * Indicators 1 to 4 have their own label resource. Any other indicator inside the valid range
     * falls back to WO174, so all indicators above 4 share one label.
     */
    private void fillTeamStatName(Context applicationContext, int statIndicator, TextView teamStatNameTextView, int totalNumTypeOfStat){
        // check if statIndicator is valid, only do this when statIndicator is valid
        if(statIndicator <= totalNumTypeOfStat && statIndicator > 0){
            if(statIndicator == 1) {
                teamStatNameTextView.setText(applicationContext.getResources().getString(R.string.WO172));
            } else if(statIndicator == 2) {
                teamStatNameTextView.setText(applicationContext.getResources().getString(R.string.WO173));
            } else if(statIndicator == 3) {
                // It's rating !!
                teamStatNameTextView.setText(applicationContext.getResources().getString(R.string.WO395));
            } else if(statIndicator == 4) {
                teamStatNameTextView.setText(applicationContext.getResources().getString(R.string.WO400));
            }else{
                teamStatNameTextView.setText(applicationContext.getResources().getString(R.string.WO174));
            }
        }else{
            // if statIndicator is not valid at all then fill it up with "-"
            teamStatNameTextView.setText("-");
        }
    }


}
