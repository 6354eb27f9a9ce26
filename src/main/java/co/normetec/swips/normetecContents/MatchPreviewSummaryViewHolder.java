/*
 * Fills the summary row of a match preview: league logo, name and round, the kick-off date and
 * time, and each team's image and name. The constructor binds the fields through ButterKnife, and
 * this must happen before setTypeface or bindData use them. setTypeface applies the regular and
 * semi-bold faces to the text views. bindData reads the match, league and two teams and writes
 * their data, with the home team in the left column and the away team in the right.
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
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import java.util.Date;
import java.util.List;

/**
 * Show match summary and game details
 */

public class MatchPreviewSummaryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tsMatchTime)
    TextView tsMatchTime;
    @BindView(R.id.tsMatchDate)
    TextView tsMatchDate;
    @BindView(R.id.tsLeagueOverLay)
    ImageView tsLeagueOverLay;
    @BindView(R.id.tsLeagueLogo)
    ImageView tsLeagueLogo;
    @BindView(R.id.tsLeagueName)
    TextView tsLeagueName;
    @BindView(R.id.tsRoundInfo)
    TextView tsRoundInfo;
    @BindView(R.id.tsLeagueLayout)
    LinearLayout tsLeagueLayout;
    @BindView(R.id.tsLeftTeamLayout)
    LinearLayout tsLeftTeamLayout;
    @BindView(R.id.tsLeftTeamImage)
    ImageView tsLeftTeamImage;
    @BindView(R.id.tsLeftTeamName)
    TextView tsLeftTeamName;
    @BindView(R.id.tsRightTeamLayout)
    LinearLayout tsRightTeamLayout;
    @BindView(R.id.tsRightTeamImage)
    ImageView tsRightTeamImage;
    @BindView(R.id.tsRightTeamName)
    TextView tsRightTeamName;


    /**
     * ButterKnife.bind fills every annotated field and throws if the layout lacks one of the bound
     * ids.
     */
    public MatchPreviewSummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * League name and round info use the regular face; date, time and both team names use the
     * semi-bold face.
     */
    public void setTypeface(Typeface regularTypeface, Typeface semiBoldTypeface, Typeface digitTypeface) {
        tsLeagueName.setTypeface(regularTypeface);
        tsRoundInfo.setTypeface(regularTypeface);
        tsMatchDate.setTypeface(semiBoldTypeface);
        tsMatchTime.setTypeface(semiBoldTypeface);
        tsLeftTeamName.setTypeface(semiBoldTypeface);
        tsRightTeamName.setTypeface(semiBoldTypeface);
    }

    /**
     * match, matchLeague, hometeam and awayteam are dereferenced without checks, so each must be
     * non-null. appLang selects the localized league name, team names and date text.
     */
    public void bindData(Context context, Match match, String appLang, League matchLeague, Team hometeam, Team awayteam, List<SimpleStanding> standings, String homeColor){


        // The logo is loaded from the league's main image URL together with its image cache
        // version.
        UtilFuncs.loadLeagueImage(context, matchLeague.getMainImageUrl(), matchLeague.getImageCacheVersion(), tsLeagueLogo, false, 0);
        tsLeagueName.setText(matchLeague.getNameLocal(appLang));
        // WO067 serves as a format string, with the round number as its one string argument. For
        // example, round 7 is inserted as "7".
        tsRoundInfo.setText(String.format(context.getResources().getString(R.string.WO067), String.valueOf(match.getRound())));

        // Date and time text both come from this one parsed Date, so they always describe the same
        // instant. The date text depends on appLang, while the time call takes no language.
        Date matchDate = DomainUtils.getDateFromUTCTimeString(match.getStartdate());
        String matchDateString = DomainUtils.getLocal_MMMMdd_comma_yyyy_DateStringFromDate(matchDate, appLang);
        String matchTimeString = DomainUtils.getLocal_HHmm_StringFromDate(matchDate);
        tsMatchDate.setText(matchDateString);
        tsMatchTime.setText(matchTimeString);

        // Both team images pass R.drawable.football_img as the drawable resource argument to the
        // same loader, with the same fixed flags.
        UtilFuncs.loadTeamPlayerImage(context, hometeam.getMainImageUrl(), hometeam.getImageCacheVersion(), R.drawable.football_img, tsLeftTeamImage, false, 0);
        tsLeftTeamName.setText(hometeam.getMidNameLocal(appLang));

        UtilFuncs.loadTeamPlayerImage(context, awayteam.getMainImageUrl(), awayteam.getImageCacheVersion(), R.drawable.football_img, tsRightTeamImage, false, 0);
        tsRightTeamName.setText(awayteam.getMidNameLocal(appLang));

    }



}
