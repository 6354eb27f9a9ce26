/*
 * Fills one row of a match statistics list with a stat name, the two teams' values, and two bars
 * that split a fixed width in proportion to those values. The constructor looks up the views once
 * and setTypeface styles them. bindMatchData then runs for each row to set the text, bar widths
 * and colors. If the home value parses as an int, both values are read as integers; otherwise they
 * are cut out of the stat text and read as floats, and isInteger makes that choice.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchReviewRecViewHolder extends RecyclerView.ViewHolder {
    /**
     * These views are found once in the constructor and reused on every bind, so bindMatchData has
     * to set every property it changes on each call.
     */
    TextView leftTeamStat, rightTeamStat;
    TextView statName;
    ImageView leftTeamStatImage, rightTeamStatImage;
    ImageView bottomDivider;

    public MatchReviewRecViewHolder(View itemView) {
        super(itemView);
        statName = (TextView) itemView.findViewById(R.id.stText);
        leftTeamStat = (TextView) itemView.findViewById(R.id.stLeftTeam);
        rightTeamStat = (TextView) itemView.findViewById(R.id.stRightTeam);
        leftTeamStatImage = (ImageView) itemView.findViewById(R.id.stLeftTeamStatImage);
        rightTeamStatImage = (ImageView) itemView.findViewById(R.id.stRightTeamStatImage);
        bottomDivider = (ImageView) itemView.findViewById(R.id.bottomDivider);
    }

    /**
     * Both team values get the bungee face and the stat name gets the regular one; the argument
     * order here (medium, regular, bungee) differs from MatchReviewSummaryViewHolder.setTypeface.
     */
    public void setTypeface(Typeface medium, Typeface regular, Typeface bungee){
        leftTeamStat.setTypeface(bungee);
        rightTeamStat.setTypeface(bungee);
        statName.setTypeface(regular);
    }

	public void bindMatchData(Context context, MatchRecord matchRecord, int sportType, boolean isLastElement) {
		statName.setText(matchRecord.getStatName());

		// Only the last row hides its divider; every other row sets it back to visible, which a
		// recycled row needs.
		bottomDivider.setVisibility(isLastElement ? View.GONE : View.VISIBLE);

		// Only the home stat is tested, so in this branch the away stat must also parse as an int,
		// or Integer.parseInt throws NumberFormatException.
		if (isInteger(matchRecord.getHomeTeamStat())) {
			int leftTeamStatIntValue;
			int rightTeamStatIntValue;

			// for sport type 23 the away team is shown on the left
            if (sportType == 23) {

                // The shown text and the parsed values are swapped together, so each bar and color
                // below lines up with the number beside it.
                rightTeamStat.setText(matchRecord.getHomeTeamStat());
                leftTeamStat.setText(matchRecord.getAwayTeamStat());

                leftTeamStatIntValue = Integer.parseInt(matchRecord.getAwayTeamStat());
                rightTeamStatIntValue = Integer.parseInt(matchRecord.getHomeTeamStat());

            } else {

                rightTeamStat.setText(matchRecord.getAwayTeamStat());
                leftTeamStat.setText(matchRecord.getHomeTeamStat());

                leftTeamStatIntValue = Integer.parseInt(matchRecord.getHomeTeamStat());
                rightTeamStatIntValue = Integer.parseInt(matchRecord.getAwayTeamStat());
            }


			// Example: with density 2.0, left 3 and right 1, the sum is 4, so the left width is
			// (int)(240 * 3 / 4) = 180 px and the right is 60 px; a sum of 0 sets both bars to 1
			// px instead of dividing by zero.
			int sumValue = leftTeamStatIntValue + rightTeamStatIntValue;

			//stat bar length (total: 120dp)
			leftTeamStatImage.getLayoutParams().width = sumValue == 0 ? 1 :(int) (120 * context.getResources().getDisplayMetrics().density * leftTeamStatIntValue / sumValue);
			rightTeamStatImage.getLayoutParams().width = sumValue == 0 ? 1 : (int) (120 * context.getResources().getDisplayMetrics().density * rightTeamStatIntValue / sumValue);


			// highlight the team with the greater value
			if (leftTeamStatIntValue > rightTeamStatIntValue) {
				// The higher side gets an orange bar and orange text, the other side a grey bar
				// and white text, and a tie greys both; each branch sets all four colors, so a
				// recycled row keeps none from its previous bind.
				leftTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
				leftTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
				rightTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				rightTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

			} else if (leftTeamStatIntValue < rightTeamStatIntValue) {
				leftTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				leftTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
				rightTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
				rightTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
			} else {
				leftTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				leftTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
				rightTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				rightTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
			}

		} else {

			float leftTeamStatFloatValue;
			float rightTeamStatFloatValue;

			// for sport type 23 the away team is shown on the left
            if (sportType == 23) {
                // The shown text joins each stat and its detailed stat with a space, but only the
                // detailed stat is parsed for the bar.
                leftTeamStat.setText(matchRecord.getAwayTeamStat() + " " + matchRecord.getAwayTeamDetailedStat());
                rightTeamStat.setText(matchRecord.getHomeTeamStat() + " " + matchRecord.getHomeTeamDetailedStat());

                // The value parsed is the detailed stat from index 1 up to, but not including, the
                // last two characters, so a 6-character string yields characters 1 to 3; the
                // string needs at least 4 characters, with a float in that slice, or substring or
                // parseFloat throws.
                leftTeamStatFloatValue = Float.parseFloat(matchRecord.getAwayTeamDetailedStat().substring(1, matchRecord.getAwayTeamDetailedStat().length() - 2));
                rightTeamStatFloatValue = Float.parseFloat(matchRecord.getHomeTeamDetailedStat().substring(1, matchRecord.getHomeTeamDetailedStat().length() - 2));
            } else {

				String rightTeamStatString = matchRecord.getHomeTeamStat();
				SpannableString rightTeamStatSpannableString = new SpannableString(rightTeamStatString);

				// The last character is drawn at 11 dp, since the true flag makes the size
				// density-independent; the stat must be non-empty, because an empty one gives a
				// span start of -1.
				rightTeamStatSpannableString.setSpan(new AbsoluteSizeSpan(11, true), rightTeamStatString.length() - 1, rightTeamStatString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // smaller last character

				String leftTeamStatString = matchRecord.getAwayTeamStat();
				SpannableString leftTeamStatSpannableString = new SpannableString(leftTeamStatString);

				leftTeamStatSpannableString.setSpan(new AbsoluteSizeSpan(11, true), leftTeamStatString.length() - 1, leftTeamStatString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // smaller last character

				// The left view shows the home string and the right view shows the away string,
				// matching the home-based left value and away-based right value parsed below.
				rightTeamStat.setText(leftTeamStatSpannableString);
				leftTeamStat.setText(rightTeamStatSpannableString);

				// Here the last character is dropped, the rest is parsed as an int and then
				// widened to float, so a 3-character stat uses its first 2 characters.
				leftTeamStatFloatValue = Integer.parseInt(matchRecord.getHomeTeamStat().substring(0, matchRecord.getHomeTeamStat().length() - 1));
				rightTeamStatFloatValue = Integer.parseInt(matchRecord.getAwayTeamStat().substring(0, matchRecord.getAwayTeamStat().length() - 1));
			}

			// Any sum below 0.0001, including a negative one, gives 1 px bars rather than a
			// division.
			float sumValue = leftTeamStatFloatValue + rightTeamStatFloatValue;

			//stat bar length (total: 120dp)
			leftTeamStatImage.getLayoutParams().width = sumValue < 0.0001 ? 1: (int) (120 * context.getResources().getDisplayMetrics().density * leftTeamStatFloatValue / sumValue);
			rightTeamStatImage.getLayoutParams().width = sumValue < 0.0001 ? 1 : (int) (120 * context.getResources().getDisplayMetrics().density * rightTeamStatFloatValue / sumValue);


			// highlight the team with the greater value
			if (leftTeamStatFloatValue > rightTeamStatFloatValue) {
				leftTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
				leftTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
				rightTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				rightTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

			} else if (leftTeamStatFloatValue < rightTeamStatFloatValue) {
				leftTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				leftTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
				rightTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
				rightTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
			} else {
				leftTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				leftTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
				rightTeamStatImage.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
				rightTeamStat.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
			}
		}
	}

	/**
	 * Returns true only when Integer.parseInt accepts the whole string; null, empty, decimal or
	 * out-of-range text all give false, because each throws NumberFormatException.
	 */
	public static boolean isInteger(String s) {
		boolean isValidInteger = false;
		try {
			Integer.parseInt(s);
			isValidInteger = true;
		} catch (NumberFormatException ex) {
		}

		return isValidInteger;
	}
}
