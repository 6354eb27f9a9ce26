package co.normetec.swips.details;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.StandingsByLeaguePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity holding the detail fragments. It loads standings and league leaders through injected
 * presenters, fills missing player and team names from Realm and then from the web, and hands the
 * results to the fragments in myFragments.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener{

    public static String TAG = "DetailedActivity";

    @Inject LeaguePresenter leaguePresenter;


    public int infoSportType;
    public League league, leagueForLeagueLeaders;
    public Team team;

    String id;

    Fragment[] myFragments;

    public String appLang;
    String userAgent;
    String locale;


    List<Standings> listStandings;
    List<TournamentRoundStandings> listTournamentRoundStandings;
    List<TournamentStandings> listTournamentStandings;


    @Inject StandingsByLeaguePresenter standingsByLeaguePresenter;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject PlayersNamesFromWebPresenter playersNamesFromWebPresenter;



    /**
     * -1 means there is no standings fragment. The error handlers check this, and the array
     * bounds, before casting.
     */
    int standingsFragmentIndex;

    int teamCounter;


    List<Pair<Integer, Integer>> missingIndicesAndIds;



    int playerSubstractor;
    List<Player> allPlayers;
    int playerCounter;


    String previousStatValue;

    boolean readingLeagueLeaderTeamInfoDone;
    boolean readingLeaderPlayerInfoDone;

    /**
     * Index/id pairs for the leader teams that Realm lacked. They are filled into
     * teamListForLeagueLeaders once the web response is stored.
     */
    List<Pair<Integer, Integer>> missingIndicesAndIdsForLeagueLeadersTeams;
    List<Team> teamListForLeagueLeaders;
    int leagueLeaderTeamCounter;
    int leadersFragmentIndex;

    /**
     * Player ids and team ids are appended together, one pair per leader entry, so the same
     * position in both lists refers to the same leader. Both lists must exist before any leaders
     * arrive, or add() throws.
     */
    List<Integer> leaders_ids;

    List<Integer> leaders_teams_ids;

    /**
     * 0 while the AL leader lists arrive and 1 after the first twelve. Together with
     * numStatsOfBaseballLeagueLeaders, it selects which baseball setter receives each list.
     */
    int numConferenceForBaseballLeagueLeaders;
    int numStatsOfBaseballLeagueLeaders;
    int numStatsOfBasketballLeagueLeaders;
    int numStatsOfFootballLeagueLeaders;



    /**
     * Receives league standings. The counterpart for a single team is
     * showLeagueStandingsForTeamView.
     */
    ShowInfoView<AllStandings> leagueStandingsShowInfoView = new ShowInfoView<AllStandings>() {
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                Timber.d(TAG, e.toString());

                removeAllLoadingScreens();

                // The fragment is cleared with three nulls only when the index is set, inside the
                // array, and points to a StandingsFragment.
                if (standingsFragmentIndex != -1 && myFragments != null && myFragments.length > standingsFragmentIndex && myFragments[standingsFragmentIndex] instanceof StandingsFragment) {
                    ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(null, null, null);
                }
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }

        @Override
        public void onInfoReceived(AllStandings allStandings) {
            league.setStandings(allStandings.getStanding());
            // The team count is derived from the standings rows. For example, 20 standing entries
            // give a count of 20.
            league.setTeam_count(allStandings.getStanding().size());
            league.setTournamentConferenceStandingsList(allStandings.getConferenceTournamentStandingsList());
            league.setTournamentStandingsList(allStandings.getTournament());

        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            leaguePresenter.destroy();
            teamCounter = 0;
            listStandings = league.getStandings();
            listTournamentStandings = league.getTournamentStandingsList();
            // Only the first conference's round standings are used. An empty conference list
            // throws here.
            listTournamentRoundStandings = league.getTournamentConferenceStandingsList().get(0).getTournamentRoundStandingsList();

            // teamCounter was just reset, so the fill routine starts from the beginning of the new
            // lists.
            fillStandingsTeamInfoPreRoutine();
        }


    };


    /**
     * Each stat arrives as a separate onInfoReceived call. The arrival order alone decides which
     * setter gets a list, so the request order must match the counters below.
     */
    ShowInfoView<List<StringValueLeagueLeaders>> showLeadersByLeagueView = new ShowInfoView<List<StringValueLeagueLeaders>>() {

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // These counters and flags are reset before each leader fill pass. previousStatValue
            // starts empty so the first stat value never matches it.
            playerCounter = 0;
            leagueLeaderTeamCounter = 0;
            playerSubstractor = 0;
            previousStatValue = "";
            readingLeaderPlayerInfoDone = false;
            readingLeagueLeaderTeamInfoDone = false;

            // If Realm is closed or no leader ids were collected, nothing is filled. Loading
            // screens are still removed above.
            if(realm != null && !realm.isClosed() && leaders_ids!=null) {

                allPlayers = new ArrayList<>();


                // Players found in Realm go into allPlayers. The returned pairs mark the positions
                // whose ids were not found.
                missingIndicesAndIds = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(leaders_ids, allPlayers, true, realm, appLang );



                String missingPlayers = UtilFuncs.extractMissingIdsInString(missingIndicesAndIds);

                // When no ids are missing, the web request is skipped and the fill routine runs
                // directly.
                if(!missingPlayers.equals("")){
                    playersNamesFromWebPresenter.attachView(showLeadersMissingNames);
                    playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, id, locale);

                }
                else{
                    afterLeadersInfoFillRoutine();
                }




            }
        }

        @Override
        public void onInfoReceived(List<StringValueLeagueLeaders> stringValueLeagueLeaderses) {
            // 1 selects the football setters, 23 the basketball setters, and any other value the
            // baseball setters.
            if(infoSportType == 1){


                // The first football list is goals. Every later list overwrites assists.
                if(numStatsOfFootballLeagueLeaders==0) {
                    leagueForLeagueLeaders.getAllFootball().setStanding_player_goal(stringValueLeagueLeaderses);

                }
                else{
                    leagueForLeagueLeaders.getAllFootball().setStanding_player_assist(stringValueLeagueLeaderses);
                }
                for(int i =0 ; i < stringValueLeagueLeaderses.size(); i++){
                    leaders_ids.add(stringValueLeagueLeaderses.get(i).getPlayer());
                    leaders_teams_ids.add(stringValueLeagueLeaderses.get(i).getTeam());

                }

                // Incremented after storing, so the next list goes to the next stat.
                numStatsOfFootballLeagueLeaders++;



            }

            else if(infoSportType == 23){

                // Counts 0–4 map to PPG, RPG, APG, SPG and BPG. Any later list goes to THREEP.
                if(numStatsOfBasketballLeagueLeaders==0) {
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_PPG(stringValueLeagueLeaderses);

                }
                else if(numStatsOfBasketballLeagueLeaders==1){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_RPG(stringValueLeagueLeaderses);
                }
                else if(numStatsOfBasketballLeagueLeaders==2){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_APG(stringValueLeagueLeaderses);
                }
                else if(numStatsOfBasketballLeagueLeaders==3){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_SPG(stringValueLeagueLeaderses);
                }
                else if(numStatsOfBasketballLeagueLeaders==4){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_BPG(stringValueLeagueLeaderses);
                }
                else{
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_THREEP(stringValueLeagueLeaderses);

                }

                for(int i =0 ; i < stringValueLeagueLeaderses.size(); i++){
                    leaders_ids.add(stringValueLeagueLeaderses.get(i).getPlayer());
                    leaders_teams_ids.add(stringValueLeagueLeaderses.get(i).getTeam());

                }

                numStatsOfBasketballLeagueLeaders++;

            }
            else {

                // Counts 0–11 map to ERA, W, SO, SV, WHIP, OUTS, AVG, HR, RBI, SB, R and OPS. The
                // conference flag picks AL or NL.
                if(numStatsOfBaseballLeagueLeaders==0){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_ERA(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_ERA(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==1){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_W(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_W(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==2){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_SO(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_SO(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==3){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_SV(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_SV(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==4){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_WHIP(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_WHIP(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==5){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_OUTS(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_OUTS(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==6){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_AVG(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_AVG(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==7){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_HR(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_HR(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==8){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_RBI(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_RBI(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==9){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_SB(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_SB(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==10){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_R(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_R(stringValueLeagueLeaderses);

                    }
                }
                else{
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_OPS(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_OPS(stringValueLeagueLeaderses);

                    }
                }
                for(int i =0 ; i < stringValueLeagueLeaderses.size(); i++){
                    leaders_ids.add(stringValueLeagueLeaderses.get(i).getPlayer());
                    leaders_teams_ids.add(stringValueLeagueLeaderses.get(i).getTeam());

                }
                numStatsOfBaseballLeagueLeaders++;




                // after all twelve AL stats, the following ones belong to the NL
                if(numStatsOfBaseballLeagueLeaders==12){
                    // For example, the 13th list arrives with count 0 and conference 1, so it is
                    // stored as NL ERA.
                    numStatsOfBaseballLeagueLeaders =0;
                    numConferenceForBaseballLeagueLeaders =1;
                }
            }


        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                // The fragment is told the request ended in error and is set up with null, so it
                // can leave its loading state.
                if (doesFragmentExist(leadersFragmentIndex) && myFragments[leadersFragmentIndex] instanceof LeagueLeadersFragment) {
                    ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setRetrievingAtTheMoment(false);
                    ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setOriginatedFromError(true);
                    ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).initialSetUp(null);
                }
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };





    ShowInfoView<List<RealmTeamSimple2>> showMissingTeamNamesForLeagueLeaders = new ShowInfoView<List<RealmTeamSimple2>>() {

        @Override
        public void onInfoReceived(List<RealmTeamSimple2> teamList) {
            // Fetched teams are persisted first, so fillUnfilledElements can read them from Realm
            // into the missing slots.
            realmTeamSimplePresenter.putRealmTeamSimple2(teamList, realm);
            realmTeamSimplePresenter.fillUnfilledElements(missingIndicesAndIdsForLeagueLeadersTeams, teamListForLeagueLeaders, realm);

        }

        @Override
        public void onInfoReceptionComplete() {
            // The queued team-name requests are handled on completion and also on error.
            takeCareOfQueuedRequestsForMissingTeamNames();
            afterLeadersTeamInfoFillRoutine();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {

                // On error the leader-team fill routine is not run. Only the queue is handled.
                removeAllLoadingScreens();
                takeCareOfQueuedRequestsForMissingTeamNames();
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };

    ShowInfoView<List<RealmPlayerSimple2>> showLeadersMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            // Fetched players are persisted before the placeholders in allPlayers are filled at
            // the recorded indices.
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
            realmPlayerSimplePresenter.fillUnfilledElements(missingIndicesAndIds,allPlayers, realm);


        }

        @Override
        public void onInfoReceptionComplete() {

            afterLeadersInfoFillRoutine();

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {

                // On error afterLeadersInfoFillRoutine is not called, so leader processing stops
                // here.
                removeAllLoadingScreens();
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };


    ShowInfoView<AllStandings> showLeagueStandingsForTeamView = new ShowInfoView<AllStandings>() {
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                Timber.d(TAG, e.toString());
                if (doesFragmentExist(standingsFragmentIndex) && myFragments[standingsFragmentIndex] instanceof StandingsFragment) {
                    ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(null, null, null);
                }
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }

        @Override
        public void onInfoReceived(AllStandings allStandings) {
            // Only the first conference's round standings are kept for the team. An empty list
            // throws.
            team.setStandings(allStandings.getStanding());
            team.setTournamentRoundStandingsList(allStandings.getConferenceTournamentStandingsList().get(0).getTournamentRoundStandingsList());
            team.setTournamentStandingsList(allStandings.getTournament());
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // This view tears down standingsByLeaguePresenter, while the league view tears down
            // leaguePresenter.
            standingsByLeaguePresenter.destroy();
            teamCounter = 0;
            listStandings = team.getStandings();
            listTournamentStandings = team.getTournamentStandingsList();
            listTournamentRoundStandings = team.getTournamentRoundStandingsList();
            // Uses the team's lists instead of the league's, but follows the same fill routine as
            // the league standings.
            fillStandingsTeamInfoPreRoutine();
        }


    };

}
