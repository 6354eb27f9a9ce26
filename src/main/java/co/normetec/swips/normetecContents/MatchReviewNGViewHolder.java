/*
 * Fills a row that shows the next match of each of two teams, one card per side. The constructor
 * binds the view fields through ButterKnife, and setTypeface and bindData are then called on the
 * bound holder. bindData fills the left and right sides independently with the same steps: it
 * sizes the texts, sets the league, the date and the two team names, and loads both team images. A
 * side's card is shown only when both its NextGame and its Team are non-null; otherwise, or if any
 * step throws, that card is made invisible.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.NextGame;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

public class MatchReviewNGViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ngLeftTeamMatchLeague)
    TextView ngLeftTeamMatchLeague;
    @BindView(R.id.ngLeftTeamMatchDate)
    TextView ngLeftTeamMatchDate;
    @BindView(R.id.ngLeftTeamMatchHomeTeamImage)
    ImageView ngLeftTeamMatchHomeTeamImage;
    @BindView(R.id.ngLeftTeamMatchHomeTeamName)
    TextView ngLeftTeamMatchHomeTeamName;
    @BindView(R.id.ngLeftTeamMatchAwayTeamImage)
    ImageView ngLeftTeamMatchAwayTeamImage;
    @BindView(R.id.ngLeftTeamMatchAwayTeamName)
    TextView ngLeftTeamMatchAwayTeamName;
    @BindView(R.id.ngLeftTeamCard)
    CardView ngLeftTeamCard;
    @BindView(R.id.ngRightTeamMatchLeague)
    TextView ngRightTeamMatchLeague;
    @BindView(R.id.ngRightTeamMatchDate)
    TextView ngRightTeamMatchDate;
    @BindView(R.id.ngRightTeamMatchHomeTeamImage)
    ImageView ngRightTeamMatchHomeTeamImage;
    @BindView(R.id.ngRightTeamMatchHomeTeamName)
    TextView ngRightTeamMatchHomeTeamName;
    @BindView(R.id.ngRightTeamMatchAwayTeamImage)
    ImageView ngRightTeamMatchAwayTeamImage;
    @BindView(R.id.ngRightTeamMatchAwayTeamName)
    TextView ngRightTeamMatchAwayTeamName;
    @BindView(R.id.ngRightTeamCard)
    CardView ngRightTeamCard;
    @BindView(R.id.ngLayout)
    ConstraintLayout ngLayout;

    public MatchReviewNGViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Applies regular to the league, date, home-name and away-name texts of both cards.
     */
    public void setTypeface(Typeface regular, Typeface bungee) {


        ngLeftTeamMatchLeague.setTypeface(regular);
        ngLeftTeamMatchDate.setTypeface(regular);
        ngLeftTeamMatchHomeTeamName.setTypeface(regular);
        ngLeftTeamMatchAwayTeamName.setTypeface(regular);
        ngRightTeamMatchLeague.setTypeface(regular);
        ngRightTeamMatchDate.setTypeface(regular);
        ngRightTeamMatchHomeTeamName.setTypeface(regular);
        ngRightTeamMatchAwayTeamName.setTypeface(regular);

    }


    /**
     * Sizes are multiplied by density before being passed as dip: with density 2 the league and
     * team names get 22 dip and the date 18 dip, while density 1 keeps 11 and 9.
     */
    public void bindData(final Context context, NextGame leftTeamNextMatch, NextGame rightTeamNextMatch, Team leftTeam, Team rightTeam, String appLang, final float density) {

        // Each side has its own try, so a failure on the left hides only the left card and the
        // right side is still bound.
        try {
            // Visibility is set on every path, including the catch, because a recycled holder may
            // still show a card from the item it displayed before.
            if (leftTeamNextMatch != null && leftTeam != null) {
                ngLeftTeamCard.setVisibility(View.VISIBLE);
                ngLeftTeamMatchLeague.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * density);
                ngLeftTeamMatchDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * density);
                ngLeftTeamMatchHomeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * density);
                ngLeftTeamMatchAwayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * density);
                ngLeftTeamMatchLeague.setText(leftTeamNextMatch.getLeague_name());
                // The match start date and appLang go to DateUtilFuncs, which returns the text
                // shown; a throw from it lands in the catch and hides the card.
                ngLeftTeamMatchDate.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(leftTeamNextMatch.getStartdate(), appLang));
                ngLeftTeamMatchHomeTeamName.setText(leftTeamNextMatch.getTeam1_name());
                ngLeftTeamMatchAwayTeamName.setText(leftTeamNextMatch.getTeam2_name());
                // Team1 is shown as home and Team2 as away; each image is loaded from its URL and
                // cache version into its ImageView, with football_img as the drawable argument.
                UtilFuncs.loadTeamPlayerImage(context, leftTeamNextMatch.getTeam1_image_url(), leftTeamNextMatch.getTeam1_image_cache_version(), R.drawable.football_img, ngLeftTeamMatchHomeTeamImage, false, 0);
                UtilFuncs.loadTeamPlayerImage(context, leftTeamNextMatch.getTeam2_image_url(), leftTeamNextMatch.getTeam2_image_cache_version(), R.drawable.football_img, ngLeftTeamMatchAwayTeamImage, false, 0);
            } else {
                // INVISIBLE hides the card but keeps the space it takes in the layout.
                ngLeftTeamCard.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // A throw after some views were already filled leaves those values in place; hiding
            // the card keeps them from being seen.
            ngLeftTeamCard.setVisibility(View.INVISIBLE);
        }

        try {
            if (rightTeamNextMatch != null && rightTeam != null) {
                ngRightTeamCard.setVisibility(View.VISIBLE);
                ngRightTeamMatchLeague.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * density);
                ngRightTeamMatchDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9 * density);
                ngRightTeamMatchHomeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * density);
                ngRightTeamMatchAwayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11 * density);
                ngRightTeamMatchLeague.setText(rightTeamNextMatch.getLeague_name());
                ngRightTeamMatchDate.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(rightTeamNextMatch.getStartdate(), appLang));
                ngRightTeamMatchHomeTeamName.setText(rightTeamNextMatch.getTeam1_name());
                ngRightTeamMatchAwayTeamName.setText(rightTeamNextMatch.getTeam2_name());
                UtilFuncs.loadTeamPlayerImage(context, rightTeamNextMatch.getTeam1_image_url(), rightTeamNextMatch.getTeam1_image_cache_version(), R.drawable.football_img, ngRightTeamMatchHomeTeamImage, false, 0);
                UtilFuncs.loadTeamPlayerImage(context, rightTeamNextMatch.getTeam2_image_url(), rightTeamNextMatch.getTeam2_image_cache_version(), R.drawable.football_img, ngRightTeamMatchAwayTeamImage, false, 0);
            } else {
                ngRightTeamCard.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            ngRightTeamCard.setVisibility(View.INVISIBLE);
        }


    }


}
