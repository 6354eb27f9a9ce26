package co.normetec.swips.details;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.domain.entities.timeVariant.nonMatch.RawRecentPersonalStats;
import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Tabs are held in myFragments and reached through the index fields, where an index of -1 marks a
 * tab that is absent.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    public int infoSportType;

    public int infoId;

    int leagueId;

    public Player player;

    public Team team;
    public League league;

    public int leagueCategory;
    public League leagueForLeagueLeaders;

    public String appLang;

    TextView leftTeamScoreView;
    TextView rightTeamScoreView;
    TextView penaltyScoreView;
    TextView penaltyWinnerLeft;
    TextView penaltyWinnerRight;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    boolean leagueInfoReceived;
    int matchLeagueId;

    public List<Injury> teamInjuries;
    public List<Injury> homeTeamInjuries;

    @Inject
    Context context;

    LinearLayout reviewIndicator;
    TextView reviewIndicatorText;

    Fragment[] myFragments;

    int infoFragmentIndex;
    int leadersFragmentIndex;
    int standingsFragmentIndex;
    int rosterFragmentIndex;
    int injuriesFragmentIndex;
    int personalStatFragmentIndex;

    boolean othersDone;
    boolean retrievingPlayersTeamInfoAtTheMoment;

    List<Pair<Integer, Integer>> playerRelatedTeamIndicesAndIdsNotFoundInDb;


    public void setPreviewOrReview(boolean includePreview, boolean includeReview) {
        // Preview mode hides the penalty views, and every other mode shows them. The preview
        // bundle uses leagueId, while the review bundle uses matchLeagueId.
        if(includePreview){
            reviewIndicator.setVisibility(View.VISIBLE);
            reviewIndicatorText.setText(context.getString(R.string.WO314));
            penaltyScoreView.setVisibility(View.GONE);
            penaltyWinnerLeft.setVisibility(View.GONE);
            penaltyWinnerRight.setVisibility(View.GONE);
            reviewIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putInt("infoType",7);
                    b.putString("tabOriginatedFrom","ma");
                    b.putString("match_id",String.valueOf(infoId));
                    b.putString("newsUrl", UtilFuncs.previewCardUrl(appLang,infoId));
                    b.putString("header","http://header.example/and");
                    b.putInt("infoId",infoId);
                    b.putInt("leagueId",leagueId);
                    b.putInt("leagueCategory", leagueCategory);
                    b.putInt("sportType", infoSportType);
                    startAnotherActivityCalled(new StartAnotherActivityEvent(MatchPreviewActivity.class, b, 955));
                }
            });

        }else{
            penaltyScoreView.setVisibility(View.VISIBLE);
            penaltyWinnerLeft.setVisibility(View.VISIBLE);
            penaltyWinnerRight.setVisibility(View.VISIBLE);

            if(includeReview){
                reviewIndicator.setVisibility(View.VISIBLE);
                reviewIndicatorText.setText(context.getResources().getString(R.string.WO356));
                reviewIndicator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putInt("infoId",infoId);
                        b.putInt("leagueId",matchLeagueId);
                        b.putInt("leagueCategory", leagueCategory);
                        b.putInt("sportType", infoSportType);
                        startAnotherActivityCalled(new StartAnotherActivityEvent(MatchReviewActivity.class, b, 965));
                    }
                });
            }else{
                // With neither preview nor review, the indicator is hidden, but the penalty views
                // stay visible.
                reviewIndicator.setVisibility(View.GONE);
            }
        }
    }

    public void updateScoreTextColor(int colorValue){
        leftTeamScoreView.setTextColor(colorValue);
        rightTeamScoreView.setTextColor(colorValue);
    }

    public void updateTeamRosterFragment(){
        // An index of -1 means this tab was not created, so the update is skipped.
        if(rosterFragmentIndex!=-1) {
            ((TeamRosterFragment) myFragments[rosterFragmentIndex]).updateInfo(appLang,team.getPlayers(),infoSportType, team.getIs_national()>0);
        }
    }

    public void updateTeamInjuriesFragment(){
        // The list is rebuilt on every call, even when the injuries tab is absent. Null entries
        // are skipped, and the other entries in teamInjuries are changed in place.
        homeTeamInjuries = new ArrayList<>();
        if(injuriesFragmentIndex!=-1) {
            for (int i = 0; i < teamInjuries.size(); i++) {//team injury
                Injury ithInjury = teamInjuries.get(i);
                if (ithInjury != null) {
                    teamInjuries.get(i).setName(teamInjuries.get(i).getNameLocal(appLang));
                    teamInjuries.get(i).setSport(team.getSport());
                    // League category and image version are set only when the realm is open and
                    // the player is found in it. parseIntReturn0IfFailed gives 0 for a value that
                    // cannot be parsed.
                    if (realm != null && !realm.isClosed()) {
                        RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, teamInjuries.get(i).getId()).findFirst();

                        if (realmPlayerSimple != null) {
                            teamInjuries.get(i).setLeagueCategory(team.getLeagueCategory());
                            teamInjuries.get(i).setImageCacheVersion(UtilFuncs.parseIntReturn0IfFailed(realmPlayerSimple.getPlayer_image_url()));
                        }
                    }
                    // Each injury entry's player field is set to its own id.
                    teamInjuries.get(i).setPlayer(teamInjuries.get(i).getId());
                    homeTeamInjuries.add(teamInjuries.get(i));
                }
            }
            ((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateInfo(homeTeamInjuries);

        }
    }


    public void fillPlaceHolderSeasonStatsIfNotAvailable(){
        // Adds one placeholder stat carrying the player's league names, so the stats tab always
        // gets at least one entry.
        if(player.getPersonalSeasonStats()==null||player.getPersonalSeasonStats().size()==0){
            Timber.d("playerStat0");
            player.setPersonalSeasonStats(new ArrayList<PersonalSeasonStat>());
            PersonalSeasonStat personalSeasonStat = new PersonalSeasonStat();
            personalSeasonStat.setThisPlaceHolder(true);
            personalSeasonStat.setLeague_name(player.getLeague_name());
            personalSeasonStat.setLeague_short_name(player.getLeague_shortened_name());
            player.getPersonalSeasonStats().add(personalSeasonStat);
        }
    }

    public void askForTeamNamesFromWebWhenNotFoundInDb(List<Pair<Integer, Integer>> playerRelatedTeamIndicesAndIdsNotFoundInDb) {
        String teamIdsAsString = "";
        // Builds a comma-separated id list and then trims the trailing comma, so ids 5 and 9
        // become "5,9".
        for (int i = 0; i < playerRelatedTeamIndicesAndIdsNotFoundInDb.size(); i++) {
            teamIdsAsString = teamIdsAsString + String.valueOf(playerRelatedTeamIndicesAndIdsNotFoundInDb.get(i).second) + ",";
        }

        // An empty input list clears the in-progress flag instead of starting a request. The list
        // is stored only when a request is made.
        if (!teamIdsAsString.equals("")) {
            this.playerRelatedTeamIndicesAndIdsNotFoundInDb = playerRelatedTeamIndicesAndIdsNotFoundInDb;
            getMissingTeamNamesRightAwayOrQueueRequest(teamIdsAsString.substring(0,teamIdsAsString.length()-1), playerTeamNamesFromWebView);
        }else{
            retrievingPlayersTeamInfoAtTheMoment = false;
        }
    }

    /**
     * teamList is matched to player.getCareers() by index, so careers must be at least as long as
     * teamList. A null team leaves its career entry unchanged.
     */
    public void inputCareerTeamListToPlayerCareer(Player player, List<Team> teamList){
        for (int i=0; i<teamList.size(); i++){
            Team currentTeam = teamList.get(i);
            if(currentTeam!=null){
                PlayerCareer playerCareer= player.getCareers().get(i);
                UtilFuncs.putTeamNamesToPlayerCareer(playerCareer, currentTeam, appLang);
            }
        }
    }

    public void putSeasonLeagueInfoForPlayerStat(Player player) {
        League league;

        for (int i = 0; i < player.getPersonalSeasonStats().size(); i++) {
            PersonalSeasonStat playerSeasonStat = player.getPersonalSeasonStats().get(i);

            league = realmLeagueSimplePresenter.getLeagueByIdConverted(player.getPersonalSeasonStats().get(i).getLeague(), realm);

            UtilFuncs.putLeagueNameToPlayerSeasonStat(playerSeasonStat, league, appLang);
        }
    }


    public void processRecentStatForThisFootballPlayer(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String[] dataTypes;
        String[] values;
        int goals = 0, red_cards = 0, yellow_cards = 0, assists = 0, in = 0, out = 0;
        String dataType, value;

        int lineupTypeInt = rawRecentPersonalStats.getLineup_type();
        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();

        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            // values[k] is read by the same index as dataTypes[k], so both lists must have
            // matching order and length. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("14")) {//yellow card
                    // The count is set rather than incremented, and a later second yellow raises
                    // it to 2. Each of these exit entries replaces any earlier out minute.
                    yellow_cards = 1;
                } else if (dataTypes[k].equals("15")) { //2nd yellow
                    yellow_cards = 2;
                    out = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("16")) {
                    red_cards = 1;
                    out = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("7")||dataTypes[k].equals("8")||dataTypes[k].equals("10")||dataTypes[k].equals("18")) {
                    // Each matching entry adds one goal, so repeated codes add up.
                    goals++;
                } else if (dataTypes[k].equals("32")) {
                    in = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("20")) {
                    out = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("34")) {
                    assists++;
                }
            }
        }

        // A player in one of these lineup types, or one who came on, with no recorded exit is
        // counted as staying to the end. The elapsed check comes first, so an elapsed time over 90
        // always gives 120 whatever the half-end fields hold. getGameended() is dereferenced here,
        // so it must be non-null whenever this branch runs.
        if((lineupTypeInt==1||lineupTypeInt==2||lineupTypeInt==3||lineupTypeInt==4||lineupTypeInt==14||in>0) && out==0){
            if(rawRecentPersonalStats.getElapsed()>90){ //for extra time
                out = 120;
            }else{
                if(rawRecentPersonalStats.getGameended().equals(rawRecentPersonalStats.getSecondhalfended())){
                    out = 90;
                }else{
                    out = 120;
                }
            }
        }

        // Cards, goals and assists are added to the totals already in recentPersonalStats, so
        // repeated calls accumulate. Played is overwritten on every call.
        recentPersonalStats.setRcards(recentPersonalStats.getRcards() + red_cards);
        recentPersonalStats.setYcards(recentPersonalStats.getYcards() + yellow_cards);

        recentPersonalStats.setGoals(recentPersonalStats.getGoals() + goals);
        recentPersonalStats.setAssists(recentPersonalStats.getAssists() + assists);
        // No entry or exit at all counts as not played. Equal non-zero in and out counts as 1, so
        // an appearance never shows 0 minutes. Otherwise the value is the difference, so coming on
        // at 60 and staying to 90 gives 30.
        if(in==0&&out==0){
            recentPersonalStats.setPlayed(0);
        }else if(out-in==0){
            recentPersonalStats.setPlayed(1);
        }else{
            recentPersonalStats.setPlayed(out - in);
        }

    }

    public void processRecentStatForThisBasketballPlayer(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String dataType, value;
        String[] dataTypes, values;

        int points = 0, assists = 0, reb = 0, min=0;

        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();
        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("2")) {//points
                    points = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("152")) {//assists
                    assists = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("158")) {//rebounds
                    // Both rebound codes are summed into one total.
                    reb = reb + Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("159")) {//rebounds
                    reb = reb + Integer.parseInt(values[k]);
                }else if (dataTypes[k].equals("293")) {// minutes played
                    // Divides by 60 and rounds half up, so 89 gives 1, 90 gives 2 and 29 gives 0.
                    min = (Integer.parseInt(values[k])+30)/60;
                }
            }
        }

        // Unlike the football method, these setters overwrite the previous values instead of
        // adding to them.
        recentPersonalStats.setPoints(points);
        recentPersonalStats.setAssists(assists);
        recentPersonalStats.setReb(reb);
        recentPersonalStats.setMin(min);
    }

    public void processRecentStatForThisBaseballBatter(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String dataType, value;
        String[] dataTypes, values;

        int hits = 0, ab = 0, rbi = 0, hr = 0, bb = 0, so = 0;

        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();
        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("221")) {//hits
                    hits = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("190")) {//ab
                    ab = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("194")) {
                    rbi = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("191")) {
                    hr = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("195")) {
                    bb = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("196")) {
                    so = Integer.parseInt(values[k]);
                }
            }
        }

        recentPersonalStats.setHits(hits);
        recentPersonalStats.setAtBats(ab);
        recentPersonalStats.setRbi(rbi);
        recentPersonalStats.setHr(hr);
        recentPersonalStats.setBb(bb);
        recentPersonalStats.setSo(so);
    }

    public void processRecentStatForThisBaseballPitcher(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String dataType, value;
        String[] dataTypes, values;

        String status = "", ip = "";
        int runs = 0, earnedRuns = 0, bb = 0, so = 0, hits=0, out;

        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();
        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("182")) {
                    status = "W";
                } else if (dataTypes[k].equals("184")) {
                    status = "L";
                } else if (dataTypes[k].equals("229")&&status.equals("")) {
                    status = "H";
                }else if (dataTypes[k].equals("230")&&status.equals("")) {
                    status = "SV";
                }else if (dataTypes[k].equals("231")&&status.equals("")) {
                    status = "BS";
                }else if (dataTypes[k].equals("210")){ //innings pitched
                    out = Integer.parseInt(values[k]);
                    // The value counts outs, written as whole innings and leftover outs, so 20
                    // becomes "6.2" and 3 becomes "1.0".
                    ip = String.valueOf(out/3)+"."+String.valueOf(out%3);
                }else if (dataTypes[k].equals("234")) {
                    hits = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("236")) {
                    earnedRuns = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("237")) {
                    bb = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("238")) {
                    so = Integer.parseInt(values[k]);
                }
            }
        }

        recentPersonalStats.setBb(bb);
        recentPersonalStats.setSo(so);
        recentPersonalStats.setRuns(runs);
        recentPersonalStats.setEarnedRuns(earnedRuns);
        recentPersonalStats.setStatus(status);
        recentPersonalStats.setIp(ip);
        recentPersonalStats.setHits(hits);
    }


    /**
     * There is no -1 check here, so this tab must exist before this is called.
     */
    public void updatePersonalStatFragment(){
        ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).setRetrievingAtTheMoment(false);
        ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).updateInfo(infoSportType, appLang, player.getPosition(),
                player.getPersonalSeasonStats(), player.getRecentPersonalStats(), player.getTeam());
    }

    public void finishLoadingPlayerDetailedActivity(){
        othersDone = true;
    }

    public void updateLeagueInfoFragments(){
        // The flag is set even when there is no info tab to update.
        leagueInfoReceived = true;
        if(infoFragmentIndex!=-1) {
            ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(league);
        }
    }

    public void fillLeagueLeadersFragmentsForTabsInLeagueDetails(){
        leagueForLeagueLeaders.setCategory(leagueCategory);
        leagueForLeagueLeaders.setSport(infoSportType);
        if(leadersFragmentIndex!=-1) {
            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setRetrievingAtTheMoment(false);
            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setOriginatedFromError(false);
            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).removeRefreshIconWhenAppropriate();

            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).initialSetUp(leagueForLeagueLeaders);
        }
        // The flag is set whether or not the leaders tab exists.
        othersDone = true;
    }

    public void fillStandingsFragmentsForTabsInLeagueDetails(){
        league.setCategory(leagueCategory);
        ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(league.getStandings(),
                league.getTournamentConferenceStandingsList().get(0).getTournamentRoundStandingsList(), league);
    }

    public void fillWCQStandingsFragmentsForTabsInLeagueDetails(List<List<Standings>> listOfStandings){
        league.setCategory(leagueCategory);
        ((WorldCupPrelimStandingFragment) myFragments[standingsFragmentIndex]).updateTournamentAllInfo(league, listOfStandings);

    }

}
