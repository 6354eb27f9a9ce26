/*
 * Renders one past match row: the date, both teams' short names and total scores, plus either a
 * win/draw/lose icon or colour highlighting, and a click that opens that match. The constructor
 * binds the views and keeps the row root, setTypeface applies the bold font to every text, and
 * bindData fills the row from a Match. A click posts a StartDetailedActivityEvent on the
 * application's Otto bus, carrying a Bundle of scores, team ids, names and image cache versions.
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

public class MatchInfoFragmentResultsBkBsRegFoViewHolder extends RecyclerView.ViewHolder {

    public final static String TAG = "MatResultsFoViewHolder";

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.leftTeamAbbreviated)
    TextView leftTeamAbbreviated;
    @BindView(R.id.leftTeamScore)
    TextView leftTeamScore;
    @BindView(R.id.dash)
    TextView dash;
    @BindView(R.id.rightTeamScore)
    TextView rightTeamScore;
    @BindView(R.id.rightTeamAbbreviated)
    TextView rightTeamAbbreviated;
    @BindView(R.id.result)
    ImageView resultImage;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @BindView(R.id.divider)
    ImageView divider;

    /**
     * Row root, kept so the whole row can act as the click target.
     */
    View view;

    public MatchInfoFragmentResultsBkBsRegFoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        view = itemView;
    }

    public void setTypeface(Typeface boldTypeface) {

        date.setTypeface(boldTypeface);
        leftTeamAbbreviated.setTypeface(boldTypeface);
        leftTeamScore.setTypeface(boldTypeface);
        dash.setTypeface(boldTypeface);
        rightTeamScore.setTypeface(boldTypeface);
        rightTeamAbbreviated.setTypeface(boldTypeface);
    }

    /**
     * isThisHeadToHead picks winner colouring instead of the icon, and teamIdToCheck decides whose
     * side the icon describes. Any failure inside is caught and printed, leaving the row partly
     * bound.
     */
    public void bindData(final Context context, boolean isThisHeadToHead, int teamIdToCheck, final Match result,boolean isLastElement) {
        try {
            // context must be the AndroidApplication instance; any other context fails this cast,
            // and the catch below swallows the failure.
            Bus bus = ((AndroidApplication) context).getBus();
            date.setText(result.getStartdate());
            Timber.d("dateAndSport" + result.getStartdate() + ", " + result.getSport());

            // Sport 1 (football) shows the home team on the left, other sports show the away team on the left
            if (result.getSport() == 1) {
                leftTeamScore.setText(String.valueOf(result.getTotal_team1_score()));
                rightTeamScore.setText(String.valueOf(result.getTotal_team2_score()));

                leftTeamAbbreviated.setText(result.getHome_team_mid_name());
                rightTeamAbbreviated.setText(result.getAway_team_mid_name());
            }
            else{
                // Team2's score is placed beside the away name, so team2 pairs with the away team.
                // For example, team1 3 and team2 1 shows "1" on the left beside the away name and
                // "3" on the right.
                leftTeamScore.setText(String.valueOf(result.getTotal_team2_score()));
                rightTeamScore.setText(String.valueOf(result.getTotal_team1_score()));

                leftTeamAbbreviated.setText(result.getAway_team_mid_name());
                rightTeamAbbreviated.setText(result.getHome_team_mid_name());

            }
            // Both views are set every time because holders are recycled; the last row gets bottom
            // padding and no divider.
            if (isLastElement) {

                emptySpace.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);

            } else {
                emptySpace.setVisibility(View.GONE);
                divider.setVisibility(View.VISIBLE);
            }
            // A new listener replaces the previous one on every bind, so a recycled row opens the
            // match it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    // The bundle carries regular plus extra score rather than the totals shown in
                    // the row; for example, team1_score 1 with extra 1 sends "2".
                    bundle.putString("team1Score",String.valueOf(result.getTeam1_score()+result.getTeam1_score_extra()));
                    bundle.putString("team2Score",String.valueOf(result.getTeam2_score()+result.getTeam2_score_extra()));
                    bundle.putInt("team1Id",result.getTeam1());
                    bundle.putInt("team2Id",result.getTeam2());
                    bundle.putInt("homeTeamImgCacheVersion",result.getHomeTeamImageCacheVersion());
                    bundle.putInt("awayTeamImgCacheVersion",result.getAwayTeamImageCacheVersion());

                    bundle.putString("team1Name", result.getHome_team_name());
                    bundle.putString("team2Name", result.getAway_team_name());
                    // Rows always describe finished matches, so the status is fixed to "finished"
                    // both here and in the follow string below.
                    bundle.putString("status_type", "finished");

                    bus.post(new StartDetailedActivityEvent(result.getId(),5,result.getSport(),102,true, UtilFuncs.createTeam1Team2StatusTypeLeagueIdStringForMatchFollowings(result.getTeam1(), result.getTeam2(), "finished", result.getLeague(), result.getStartdate()),result.getLeagueCategory(), bundle));
                }
            });


            // Head-to-head rows hide the icon with INVISIBLE, which keeps its space so columns
            // stay aligned, and colour the winning side orange instead.
            if (isThisHeadToHead) {
                resultImage.setVisibility(View.INVISIBLE);
                // Football compares totals plus shootout scores with team1 on the left. Other
                // sports compare totals only with team1 on the right, so team1 scoring less means
                // the left side won. For example, basketball team1 98 and team2 102 colours the
                // left side orange.
                if((result.getTotal_team1_score()+result.getTeam1_score_so()) > (result.getTotal_team2_score()+result.getTeam2_score_so()) && result.getSport() == 1
                        || result.getTotal_team1_score() < result.getTotal_team2_score() && result.getSport() != 1){
                    leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));

                    rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                }
                else if ( (result.getTotal_team1_score()+result.getTeam1_score_so()) < (result.getTotal_team2_score()+result.getTeam2_score_so()) && result.getSport() == 1
                        ||result.getTotal_team1_score() > result.getTotal_team2_score() && result.getSport() != 1
                        ){
                    leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                    rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                }
                else {

                    // Equal scores, including football teams still level after shootouts, leave
                    // both sides white.
                    leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                    rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                }
            } else {
                // Colours are reset to white because a recycled holder may still carry orange from
                // a head-to-head row.
                leftTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                leftTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                rightTeamAbbreviated.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                rightTeamScore.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                resultImage.setVisibility(View.VISIBLE);

                // For every sport, a draw is judged on totals plus shootout scores.
                if((result.getTotal_team1_score()+result.getTeam1_score_so()) == result.getTotal_team2_score()+result.getTeam2_score_so()) {
                    resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_draw));
                }else {

                    // Any teamIdToCheck other than team1 is judged from team2's side. For example,
                    // team1 2+0 against team2 2+1 with teamIdToCheck set to team2 shows the win
                    // icon.
                    if (teamIdToCheck == result.getTeam1()) {
                        if ((result.getTotal_team1_score()+result.getTeam1_score_so()) > (result.getTotal_team2_score()+result.getTeam2_score_so())) {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_win));
                        } else {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_lose));
                        }
                    } else {
                        if ((result.getTotal_team2_score()+result.getTeam2_score_so()) > (result.getTotal_team1_score()+result.getTeam1_score_so())) {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_win));
                        } else {
                            resultImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ic_info_lose));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed, so one bad row does not stop the list from binding.
            e.printStackTrace();
        }

    }
}
