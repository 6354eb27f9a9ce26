/*
 * Shows one statistic row: a label, the two teams' values and two bar images whose widths split
 * 122 dp in proportion to those values. bindMatchData picks bar colours and left/right order from
 * sportType (1 keeps home on the left in green, 23 puts the away value on the left). Plain integer
 * stats size the bars from the numbers themselves; other stats are parsed from text forms that
 * carry extra characters before sizing. A zero share gets a fixed 10 px bar.
 */
package co.normetec.swips.details.match.stats.fo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import timber.log.Timber;

public class MatchRecFoFragmentViewHolder extends RecyclerView.ViewHolder {

    TextView statName;
    TextView leftTeamStat;
    TextView rightTeamStat;
    ImageView leftTeamStatImage;
    ImageView rightTeamStatImage;


    public MatchRecFoFragmentViewHolder(View itemView) {
        super(itemView);


        statName = (TextView) itemView.findViewById(R.id.statName);
        leftTeamStat = (TextView) itemView.findViewById(R.id.leftTeamStat);
        rightTeamStat = (TextView) itemView.findViewById(R.id.rightTeamStat);
        leftTeamStatImage = (ImageView) itemView.findViewById(R.id.leftTeamStatImage);
        rightTeamStatImage = (ImageView) itemView.findViewById(R.id.rightTeamStatImage);
    }

    /**
     * Must be called before binding for the row to use the given fonts; the adapter does this once
     * when the holder is created.
     */
    public void setTypeface(Typeface robotoBold, Typeface regular){
        leftTeamStat.setTypeface(regular);
        rightTeamStat.setTypeface(regular);
        statName.setTypeface(robotoBold);
    }

    public void bindMatchData(Context context, MatchRecord matchRecord, int sportType) {
        Timber.d("bindDatabindMatchData Called");

        statName.setText(matchRecord.getStatName());
        if(sportType == 1){
            leftTeamStatImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.half_circle_enclosed_rect_home_green));
            rightTeamStatImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.half_circle_enclosed_rect_away_blue));
        }
        else{
            leftTeamStatImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.half_circle_enclosed_rect_away_blue));
            rightTeamStatImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.half_circle_enclosed_rect_home_green));
        }

        // Only the home value is tested; the away value must also parse as an integer here, or
        // parseInt throws.
        if(isInteger(matchRecord.getHomeTeamStat())){

            int leftTeamFullWidth;
            int rightTeamFullWidth;
            int totalImageViewWidth;

            // Sport type 23 mirrors the row, so the away value goes on the left both in text and
            // in bar width.
            if(sportType == 23) {
                leftTeamStat.setText(matchRecord.getAwayTeamStat());
                rightTeamStat.setText(matchRecord.getHomeTeamStat());
                leftTeamFullWidth = Integer.parseInt(matchRecord.getAwayTeamStat());
                rightTeamFullWidth = Integer.parseInt(matchRecord.getHomeTeamStat());
                totalImageViewWidth = leftTeamFullWidth + rightTeamFullWidth;
            } else{

                leftTeamStat.setText(matchRecord.getHomeTeamStat());
                rightTeamStat.setText(matchRecord.getAwayTeamStat());
                leftTeamFullWidth =  Integer.parseInt(matchRecord.getHomeTeamStat());
                rightTeamFullWidth =  Integer.parseInt(matchRecord.getAwayTeamStat());
                totalImageViewWidth =leftTeamFullWidth + rightTeamFullWidth;
            }


            // Width in pixels is 122 dp times this side's share; e.g. home 3, away 1, density 2:
            // total 4, left (int)(244*3/4)=183, right (int)(244*1/4)=61. A zero value gets 10 px,
            // so two zeros never divide by the zero total.
            if(leftTeamFullWidth == 0)
                leftTeamFullWidth = 10;
            else
                leftTeamFullWidth = (int) (122 * context.getResources().getDisplayMetrics().density * leftTeamFullWidth / totalImageViewWidth);

            if(rightTeamFullWidth == 0)
                rightTeamFullWidth = 10;
            else
                rightTeamFullWidth = (int) (122 * context.getResources().getDisplayMetrics().density * rightTeamFullWidth/ totalImageViewWidth);





            leftTeamStatImage.getLayoutParams().width = leftTeamFullWidth;
            rightTeamStatImage.getLayoutParams().width = rightTeamFullWidth;
        } else{
            // Floats here because the sport-type-23 path parses decimal percentages.
            float leftTeamFullWidth;
            float rightTeamFullWidth;
            float totalImageViewWidth;

            if(sportType == 23) {
                leftTeamStat.setText(matchRecord.getAwayTeamStat() + " " + matchRecord.getAwayTeamDetailedStat());
                rightTeamStat.setText(matchRecord.getHomeTeamStat() + " " + matchRecord.getHomeTeamDetailedStat());
                // Drops the first character and the last two before parsing, so a value shaped
                // like "(45%)" (length 5) becomes substring(1,3) = "45"; any other shape throws.
                String percentFree1 =  matchRecord.getAwayTeamDetailedStat().substring(1, matchRecord.getAwayTeamDetailedStat().length()-2);
                String percentFree2 = matchRecord.getHomeTeamDetailedStat().substring(1, matchRecord.getHomeTeamDetailedStat().length()-2);
                leftTeamFullWidth = Float.parseFloat(percentFree1);
                rightTeamFullWidth = Float.parseFloat(percentFree2);
                totalImageViewWidth = leftTeamFullWidth + rightTeamFullWidth;
            } else{
                leftTeamStat.setText(matchRecord.getHomeTeamStat() + " " + matchRecord.getHomeTeamDetailedStat());
                rightTeamStat.setText(matchRecord.getAwayTeamStat() + " " + matchRecord.getAwayTeamDetailedStat());
                // Drops only the trailing character, so "60%" parses as 60; a decimal or missing
                // suffix throws NumberFormatException.
                leftTeamFullWidth = Integer.parseInt(matchRecord.getHomeTeamStat().substring(0, matchRecord.getHomeTeamStat().length() - 1));
                rightTeamFullWidth = Integer.parseInt(matchRecord.getAwayTeamStat().substring(0, matchRecord.getAwayTeamStat().length() - 1));
                totalImageViewWidth = leftTeamFullWidth + rightTeamFullWidth;
            }


            // Anything below 0.000001, zero or negative, gets the 10 px bar; e.g. 60 and 40 at
            // density 1.5 give (int)(183*60/100)=109 and (int)(183*40/100)=73.
            if(leftTeamFullWidth < 0.000001)
                leftTeamFullWidth = 10;
            else
                leftTeamFullWidth = (int) (122f * context.getResources().getDisplayMetrics().density * leftTeamFullWidth / totalImageViewWidth);

            if(rightTeamFullWidth < 0.000001)
                rightTeamFullWidth = 10;
            else
                rightTeamFullWidth = (int) (122f * context.getResources().getDisplayMetrics().density * rightTeamFullWidth / totalImageViewWidth);


            // The cast truncates the float width to whole pixels.
            leftTeamStatImage.getLayoutParams().width = (int) leftTeamFullWidth;
            rightTeamStatImage.getLayoutParams().width = (int) rightTeamFullWidth;
        }

    }

    /**
     * Returns true only when Integer.parseInt accepts the string, so empty text, decimals, "%"
     * suffixes and values beyond int range all count as non-integers and take the text-parsing
     * path.
     */
    public static boolean isInteger(String s) {
        boolean isValidInteger = false;
        try
        {
            Integer.parseInt(s);

            // s is a valid integer

            isValidInteger = true;
        }
        catch (NumberFormatException ex)
        {
            // s is not an integer
        }

        return isValidInteger;
    }
}
