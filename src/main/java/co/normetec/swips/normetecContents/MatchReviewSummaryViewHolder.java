/*
 * Binds the summary header of a match review: the league logo, name and color overlay, the round
 * and date, both teams' images, names and ranks, and the two scores. The constructor fills all
 * annotated view fields through ButterKnife.bind, and setTypeface assigns fonts. bindData then
 * fills the views from the match, league, team and standing objects it is given. The home team is
 * always shown on the left and the away team on the right, with team1's score on the left and
 * team2's score on the right.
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

import co.normetec.domain.entities.SimpleStanding;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.R;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import java.util.List;

public class MatchReviewSummaryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tsLeagueLayout)
    LinearLayout tsLeagueLayout;
    @BindView(R.id.tsLeagueLogo)
    ImageView tsLeagueLogo;
    @BindView(R.id.tsLeagueName)
    TextView tsLeagueName;
    @BindView(R.id.tsLeagueOverLay)
    ImageView tsLeagueOverlay;
    @BindView(R.id.tsRoundInfo)
    TextView tsRoundInfo;
    @BindView(R.id.tsLeftTeamScore)
    TextView tsLeftTeamScore;
    @BindView(R.id.tsMatchStatus)
    ImageView tsMatchStatus;
    @BindView(R.id.tsRightTeamScore)
    TextView tsRightTeamScore;
    @BindView(R.id.tsMatchStatusAndScore)
    LinearLayout tsMatchStatusAndScore;
    @BindView(R.id.tsMatchDate)
    TextView tsMatchDate;
    @BindView(R.id.tsMatchScoreAndTimeLayout)
    LinearLayout tsMatchScoreAndTimeLayout;
    @BindView(R.id.tsLeftTeamImage)
    ImageView tsLeftTeamImage;
    @BindView(R.id.tsLeftTeamName)
    TextView tsLeftTeamName;
    @BindView(R.id.tsLeftTeamIndicator)
    ImageView tsLeftTeamIndicator;
    @BindView(R.id.tsLeftTeamRank)
    TextView tsLeftTeamRank;
    @BindView(R.id.tsLeftTeamLayout)
    LinearLayout tsLeftTeamLayout;
    @BindView(R.id.tsRightTeamImage)
    ImageView tsRightTeamImage;
    @BindView(R.id.tsRightTeamName)
    TextView tsRightTeamName;
    @BindView(R.id.tsRightTeamIndicator)
    ImageView tsRightTeamIndicator;
    @BindView(R.id.tsRightTeamRank)
    TextView tsRightTeamRank;
    @BindView(R.id.tsRightTeamLayout)
    LinearLayout tsRightTeamLayout;


    public MatchReviewSummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The argument order here is regular, medium, bungee, unlike
     * MatchReviewRecViewHolder.setTypeface, which takes medium first.
     */
    public void setTypeface(Typeface regular, Typeface medium, Typeface bungee){
        tsLeagueName.setTypeface(regular);
        tsLeftTeamScore.setTypeface(bungee);
        tsRightTeamScore.setTypeface(bungee);
        tsLeftTeamName.setTypeface(medium);
        tsLeftTeamRank.setTypeface(medium);
        tsRightTeamName.setTypeface(medium);
        tsRightTeamRank.setTypeface(medium);
        tsRoundInfo.setTypeface(regular);
        tsMatchDate.setTypeface(regular);
    }

    public void bindData(final Context context, Match matchData, final String appLang, League leagueData, Team homeTeamData, Team awayTeamData, List<SimpleStanding> standingList, String leagueColor) {
        // Set league info
        UtilFuncs.loadLeagueImage(context, leagueData.getMainImageUrl(), leagueData.getImageCacheVersion(), tsLeagueLogo, false, 0);
        tsLeagueName.setText(leagueData.getNameLocal(appLang));
        // The round number is passed to String.format as a string and fills the WO067 resource
        // template.
        tsRoundInfo.setText(String.format(context.getResources().getString(R.string.WO067), String.valueOf(matchData.getRound())));
        // DateUtilFuncs turns the match's start date string into the displayed date text for
        // appLang.
        tsMatchDate.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(matchData.getStartdate(), appLang));

        // Both team images pass R.drawable.football_img to the loader along with the URL and cache
        // version.
        UtilFuncs.loadTeamPlayerImage(context, homeTeamData.getMainImageUrl(), homeTeamData.getImageCacheVersion(), R.drawable.football_img, tsLeftTeamImage, false, 0);
        tsLeftTeamName.setText(homeTeamData.getMidNameLocal(appLang));
        UtilFuncs.loadTeamPlayerImage(context, awayTeamData.getMainImageUrl(), awayTeamData.getImageCacheVersion(), R.drawable.football_img, tsRightTeamImage, false, 0);
        tsRightTeamName.setText(awayTeamData.getMidNameLocal(appLang));

        // Both rank views are cleared first, so a null list leaves them hidden. Every standing whose
        // team id is not the home id is written to the right side, so when there are several such
        // entries the last one wins.
        tsLeftTeamIndicator.setVisibility(View.GONE);
        tsLeftTeamRank.setText("");
        tsRightTeamIndicator.setVisibility(View.GONE);
        tsRightTeamRank.setText("");
        if (standingList != null) {
            for (SimpleStanding s : standingList) {
                if (s.getTeam() == homeTeamData.getId()) {
                    tsLeftTeamIndicator.setVisibility(View.VISIBLE);
                    tsLeftTeamRank.setText(UtilFuncs.getOrdinalSuffixEn(s.getRank()));
                } else {
                    tsRightTeamIndicator.setVisibility(View.VISIBLE);
                    tsRightTeamRank.setText(UtilFuncs.getOrdinalSuffixEn(s.getRank()));
                }
            }
        }

        // team1's score always goes to the left view and team2's score to the right, beside the
        // home and away team shown there.
        tsLeftTeamScore.setText(String.valueOf(matchData.getTeam1_score()));
        tsRightTeamScore.setText(String.valueOf(matchData.getTeam2_score()));

        // Example: leagueColor "FF0000" parses to 0x00FF0000, and the OR sets the alpha to 0x33,
        // giving 0x33FF0000, a faint red. A null, empty or unparsable value leaves 0, which is
        // fully transparent, because the catch swallows the parse error.
        int leagueOverlayColorValue = 0;
        try {
            if(leagueColor!=null && !leagueColor.equals("")) {
                leagueOverlayColorValue = (int) (Long.parseLong(leagueColor, 16) | 0x33000000);
            }
        }catch(Exception e){
            //do nothing.
        }

        // The overlay color is set on every bind, so a recycled holder never keeps a previous
        // league's tint.
        tsLeagueOverlay.setBackgroundColor(leagueOverlayColorValue);
    }
}
