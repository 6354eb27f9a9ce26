/*
 * Fills one list row with a finished match: date, league short name, total scores and both teams'
 * short names. It then chooses text colours and a win, lose or draw icon. The constructor binds
 * the annotated views, so setTypeface and bindData work only after it. bindData also installs a
 * click handler that packs match data into a Bundle and posts a StartDetailedActivityEvent on the
 * application's Otto bus. Visibility and the four team text colours are set in every branch,
 * because a recycled holder keeps whatever the previous match left.
 */
package co.normetec.swips.details.match.info;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import timber.log.Timber;

public class MatchInfoFragmentResultsFullFoViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "MatResultsFoViewHolder";

    @BindView(R.id.date) TextView date;
    @BindView(R.id.league) TextView league;
    @BindView(R.id.leftTeamAbbreviated) TextView leftTeamAbbreviated;
    @BindView(R.id.leftTeamScore) TextView leftTeamScore;
    @BindView(R.id.dash) TextView dash;
    @BindView(R.id.rightTeamScore) TextView rightTeamScore;
    @BindView(R.id.rightTeamAbbreviated) TextView rightTeamAbbreviated;
    @BindView(R.id.result) ImageView resultImage;
    @BindView(R.id.divider) ImageView divider;
    @BindView(R.id.emptySpace) LinearLayout emptySpace;
    /**
     * Keeps the row's root view so bindData can attach the click handler to the whole row.
     */
    View view;

    public MatchInfoFragmentResultsFullFoViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        view = itemView;
    }

    /**
     * Applies the typeface to the seven text views only; the result icon, divider and spacer are
     * not text.
     */
    public void setTypeface(Typeface typeface) {
        date.setTypeface(typeface);
        league.setTypeface(typeface);
        leftTeamAbbreviated.setTypeface(typeface);
        leftTeamScore.setTypeface(typeface);
        dash.setTypeface(typeface);
        rightTeamScore.setTypeface(typeface);
        rightTeamAbbreviated.setTypeface(typeface);
    }

    /**
     * teamIdToCheck matters only when isThisHeadToHead is false, and lastElement swaps the divider
     * for the trailing empty space. Any exception thrown inside is caught and printed, leaving the
     * row with whatever was set before the failure.
     */
    public void bindData(final Context context, final boolean isThisHeadToHead, final int teamIdToCheck, final Match result, boolean lastElement) {
        try {
            // The context is cast to AndroidApplication to reach the bus, so callers must pass the
            // application object. Any other Context throws ClassCastException, which the catch
            // below swallows before any view is filled.
            final Bus bus = ((AndroidApplication) context).getBus();

            date.setText(result.getStartdate());
            Timber.d("dateAndSport" + result.getStartdate() + ", " + result.getSport());

            league.setText(result.getLeague_short_name());

            // The row shows the total scores; shootout scores are added only in the comparisons
            // further down.
            leftTeamScore.setText(String.valueOf(result.getTotal_team1_score()));
            rightTeamScore.setText(String.valueOf(result.getTotal_team2_score()));

            leftTeamAbbreviated.setText(result.getHome_team_short_name());
            rightTeamAbbreviated.setText(result.getAway_team_short_name());

            if (lastElement) {
                emptySpace.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
            } else {
                emptySpace.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
            }

            // A new listener replaces the one from the previous bind, and the captured result is
            // always the match of the latest bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle clickedBundle = new Bundle();
                    // The Bundle scores add the extra score to the base score, unlike the row,
                    // which shows totals: team1_score 2 with team1_score_extra 1 is sent as the
                    // string 3.
                    clickedBundle.putString("team1Score", String.valueOf(result.getTeam1_score() + result.getTeam1_score_extra()));
                    clickedBundle.putString("team2Score", String.valueOf(result.getTeam2_score() + result.getTeam2_score_extra()));
                    clickedBundle.putInt("team1Id", result.getTeam1());
                    clickedBundle.putInt("team2Id", result.getTeam2());
                    clickedBundle.putInt("homeTeamImgCacheVersion", result.getHomeTeamImageCacheVersion());
                    clickedBundle.putInt("awayTeamImgCacheVersion", result.getAwayTeamImageCacheVersion());
                    clickedBundle.putString("team1Name", result.getHome_team_name());
                    clickedBundle.putString("team2Name", result.getAway_team_name());
                    clickedBundle.putString("status_type", "finished");

                    // The status string finished goes both into the Bundle and into the followings
                    // key that UtilFuncs builds from the team ids, league and start date.
                    bus.post(new StartDetailedActivityEvent(result.getId(), 5 , result.getSport(), 102, true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(result.getTeam1(), result.getTeam2(), "finished", result.getLeague(), result.getStartdate()), result.getLeagueCategory(), clickedBundle));
                }
            });

            if (isThisHeadToHead) {
                // Head-to-head: no result icon, the winning side is highlighted instead
                resultImage.setVisibility(View.INVISIBLE);

                // The winner is decided on total plus shootout score: totals of 2-2 with shootouts
                // of 4-3 give 6 against 5, so the left side turns orange and the right stays
                // white. Equal sums leave both sides white.
                if (result.getTotal_team1_score() + result.getTeam1_score_so() > result.getTotal_team2_score() + result.getTeam2_score_so()) {
                    leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                } else if (result.getTotal_team1_score() + result.getTeam1_score_so() < result.getTotal_team2_score() + result.getTeam2_score_so()) {
                    leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                } else {
                    leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                }
            } else {
                // Outside head-to-head, all four texts are reset to white so that orange left by
                // an earlier head-to-head bind does not persist.
                leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                // Shown again because the head-to-head branch hides the icon and this holder may
                // be reused.
                resultImage.setVisibility(View.VISIBLE);

                // Win/lose icon is from the point of view of teamIdToCheck
                if (result.getTotal_team1_score() + result.getTeam1_score_so() == result.getTotal_team2_score() + result.getTeam2_score_so()) {
                    resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_draw));
                } else {
                    // Any teamIdToCheck not equal to team1 is judged from team2's side, even if it
                    // matches neither team.
                    if (teamIdToCheck == result.getTeam1()) {
                        if (result.getTotal_team1_score() + result.getTeam1_score_so() > result.getTotal_team2_score() + result.getTeam2_score_so()) {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_win));
                        } else {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_lose));
                        }
                    } else {
                        if (result.getTotal_team2_score() + result.getTeam2_score_so() > result.getTotal_team1_score() + result.getTeam1_score_so()) {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_win));
                        } else {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_lose));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
