package co.normetec.swips.details;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentConferenceStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.presenters.InjuriesByTeamPresenter;
import co.normetec.domain.presenters.MatchBaseballPresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.StandingsByLeaguePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows one match. Separate responses for the match, its info, its standings and its injuries can
 * arrive in any order and are merged into a single per-sport match object.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    public static String TAG = "DetailedActivity";
    public Match match;
    public int infoSportType;
    public int infoId;
    int injuriesCounter, standingsFragmentIndex, injuriesFragmentIndex;
    Fragment[] myFragments;
    /**
     * Set when a response completes while a league lookup is still running, so that its data is
     * applied once the lookup finishes.
     */
    boolean updateMatchStandingsLater, updateMatchInfoLater, updateMatchAllLater;
    public MatchFootball currentMatchFootball;
    public MatchBasketball currentMatchBasketball;
    public MatchBaseball currentMatchBaseball;
    /**
     * These record which responses have arrived. Each handler uses them to decide between creating
     * the match and merging into it, and between keeping and dropping earlier parts.
     */
    public boolean matchReceived, matchInfoReceived, matchStandingsReceived, matchAllReceived;
    String status_type;
    public List<Integer> injuredPlayerIds;
    public List<Injury> awayTeamInjuries, homeTeamInjuries, injuriesInMatch;
    String userAgent, id, locale;
    /**
     * matchFillingStarted makes sure the league lookup starts only once. matchFillingFinishedOnce
     * lets later responses update the match directly.
     */
    boolean matchFillingStarted, matchFillingFinishedOnce;

    @Inject
    InjuriesByTeamPresenter injuriesByTeamPresenter;
    @Inject
    PlayerPresenter playerPresenter;
    @Inject
    StandingsByLeaguePresenter standingsByLeaguePresenter;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    MatchBaseballPresenter matchBaseballPresenter;

    /**
     * Receives the full baseball match. It keeps info and standings that other responses delivered
     * earlier.
     */
    ShowInfoView<MatchBaseball> matchBaseballShowInfoView = new ShowInfoView<MatchBaseball>() {

        @Override
        public void onInfoReceived(MatchBaseball matchBaseball) {

            matchAllReceived = true;

            // Hold the previous baseball object before it is replaced below, so that info and
            // standings from earlier responses can be carried over to the new one.
            MatchBaseball tempMatch = currentMatchBaseball;

            MatchInfo tempMatchInfo = null;
            List<Match> tempRecentVs = null;
            List<Match> tempTeam1 = null;
            List<Match> tempTeam2 = null;
            List<TournamentStandings> tempTournamentStandings = null;
            List<TournamentRoundStandings> tempTournamentRoundStandingsList = null;
            List<Standings> tempStandings = null;

            // The first response to arrive, of any kind, supplies the shared match object. Later
            // responses only merge into it, which keeps the instance that the currentMatch objects
            // already point to.
            if (!matchReceived) {
                matchReceived = true;

                match = matchBaseball.getMatch();
                match.setId(infoId);
                // This view handles only baseball, so the sport is fixed to 26, the code the
                // switches below use for baseball.
                match.setSport(26);

                status_type = matchBaseball.getMatch().getStatus_type();

            } else {
                status_type = matchBaseball.getMatch().getStatus_type();

                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchBaseball.getMatch());

            }

            // Keep the info received earlier, since this update does not carry it
            if (matchInfoReceived) {

                // These fields only exist if the info response has already filled them.
                tempMatchInfo = tempMatch.getInfo();
                tempRecentVs = tempMatch.getRecentvs();
                tempTeam1 = tempMatch.getTeam1();
                tempTeam2 = tempMatch.getTeam2();

            }

            // Keep the standings received earlier as well
            if (matchStandingsReceived) {

                // These fields only exist if the standings response has already filled them.
                tempStandings = tempMatch.getStanding();
                tempTournamentStandings = tempMatch.getTournamentStanding();
                tempTournamentRoundStandingsList = tempMatch.getTournamentRoundStandingsList();

            }
            // The new payload replaces the old object. Any part that has not been received yet is
            // set to null rather than left as it came in the payload.
            currentMatchBaseball = matchBaseball;

            currentMatchBaseball.setInfo(tempMatchInfo);
            currentMatchBaseball.setRecentvs(tempRecentVs);
            currentMatchBaseball.setTeam1(tempTeam1);
            currentMatchBaseball.setTeam2(tempTeam2);

            currentMatchBaseball.setStanding(tempStandings);
            currentMatchBaseball.setTournamentRoundStandingsList(tempTournamentRoundStandingsList);
            currentMatchBaseball.setTournamentStanding(tempTournamentStandings);

            if(currentMatchBaseball.getMatch() == null) {
                currentMatchBaseball.setMatch(match);
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            // This presenter is destroyed as soon as its one response is complete.
            matchBaseballPresenter.destroy();

            removeAllLoadingScreens();

            // Nothing is filled in or shown once the Realm is gone or closed, which includes
            // skipping the pager setup.
            if(realm != null && !realm.isClosed()) {

                // Either the league lookup starts, or a finished lookup is applied right away, or
                // this result waits behind a lookup still in progress. The second argument tells
                // which response triggered it: 0 for this one, 1 for match info, 3 for standings.
                if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                    matchFillingStarted = true;
                    List<Integer> leagueIds = new ArrayList<>();
                    leagueIds.add(match.getLeague());
                    getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 0);
                } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                    updateMatchBaseballInfo(currentMatchBaseball, 0);
                } else {
                    updateMatchAllLater = true;
                }

                setPagerAdapter();
            }

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                Timber.d(TAG, "Error : " + error.toString());
                removeAllLoadingScreens();
                setPagerAdapter();
                // Reports the failure with sport 26 and code 0, the same pair this view uses for a
                // successful fill.
                onConnectionDisconnected(26, 0);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    ShowInfoView<AllStandings> matchStandingsShowView = new ShowInfoView<AllStandings>() {

        @Override
        public void onInfoReceived(AllStandings allStandings) {

            if (!matchReceived) {
                matchReceived = true;

                match = allStandings.getMatch();
                match.setId(infoId);
                match.setSport(infoSportType);

            } else {
                if(allStandings.getMatch() != null) {
                    Match tempMatchInMatchStanding = allStandings.getMatch();

                    // Total score is the regular score plus the extra score, for example 2 + 1 =
                    // 3. This only happens when a match already exists; a match taken on first
                    // arrival is left as received.
                    tempMatchInMatchStanding.setTotal_team1_score(tempMatchInMatchStanding.getTeam1_score() + tempMatchInMatchStanding.getTeam1_score_extra());
                    tempMatchInMatchStanding.setTotal_team2_score(tempMatchInMatchStanding.getTeam2_score() + tempMatchInMatchStanding.getTeam2_score_extra());
                }

                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, allStandings.getMatch());

            }

            TournamentConferenceStandings tempTournamentConferenceStandings;

            switch (infoSportType) {
                case 1:
                    // Only the first conference entry supplies round standings. An empty list
                    // throws here, before any standings are stored.
                    tempTournamentConferenceStandings = allStandings.getConferenceTournamentStandingsList().get(0);

                    currentMatchFootball.setStanding(allStandings.getStanding());
                    currentMatchFootball.setTournamentStanding(allStandings.getTournament());
                    currentMatchFootball.setTournamentRoundStandingsList(tempTournamentConferenceStandings.getTournamentRoundStandingsList());

                    if(currentMatchFootball.getMatch() == null) {
                        currentMatchFootball.setMatch(match);
                    }
                    break;

                case 23:
                    tempTournamentConferenceStandings = allStandings.getConferenceTournamentStandingsList().get(0);

                    currentMatchBasketball.setStanding(allStandings.getStanding());
                    currentMatchBasketball.setTournamentStanding(allStandings.getTournament());
                    currentMatchBasketball.setTournamentRoundStandingsList(tempTournamentConferenceStandings.getTournamentRoundStandingsList());

                    if(currentMatchBasketball.getMatch() == null) {
                        currentMatchBasketball.setMatch(match);
                    }
                    break;

                case 26:
                    tempTournamentConferenceStandings = allStandings.getConferenceTournamentStandingsList().get(0);

                    currentMatchBaseball.setStanding(allStandings.getStanding());
                    currentMatchBaseball.setTournamentStanding(allStandings.getTournament());
                    currentMatchBaseball.setTournamentRoundStandingsList(tempTournamentConferenceStandings.getTournamentRoundStandingsList());

                    if(currentMatchBaseball.getMatch() == null) {
                        currentMatchBaseball.setMatch(match);
                    }
                    break;
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();

            standingsByLeaguePresenter.destroy();

            // Same three-way choice as the other views, using code 3 for standings. Here the Realm
            // state is checked in each branch, so a closed Realm falls through to the deferred
            // flag.
            if(!matchFillingStarted && realmLeagueSimplePresenter != null && realm != null && !realm.isClosed()) {
                matchFillingStarted = true;
                List<Integer> leagueIds = new ArrayList<>();
                leagueIds.add(match.getLeague());
                getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 3);
            } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null && realm != null && !realm.isClosed()) {

                switch (infoSportType) {
                    case 1:
                        updateMatchFootballInfo(currentMatchFootball, 3);
                        break;

                    case 23:
                        updateMatchBasketballInfo(currentMatchBasketball, 3);
                        break;

                    case 26:
                        updateMatchBaseballInfo(currentMatchBaseball, 3);
                        break;
                }
            } else {
                // A league lookup is still running, so the standings update is applied later.
                updateMatchStandingsLater = true;
            }

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                removeAllLoadingScreens();

                // The index and the type are checked before the cast, since the pager may not hold
                // a standings page.
                if (doesFragmentExist(standingsFragmentIndex) && myFragments[standingsFragmentIndex] instanceof StandingsFragment) {
                    ((StandingsFragment)myFragments[standingsFragmentIndex]).setParamsForNotConnectedLayoutInMatch();
                    ((StandingsFragment)myFragments[standingsFragmentIndex]).updateInfo(null, null, null);
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    ShowInfoView<MatchInfoAllAndMatch> matchInfoAllShowView = new ShowInfoView<MatchInfoAllAndMatch>() {

        // This field lives on the listener object, so it keeps the last info received between
        // calls.
        MatchInfo tempMatchInfo;

        @Override
        public void onInfoReceived(MatchInfoAllAndMatch matchInfoAllAndMatch) {

            tempMatchInfo = matchInfoAllAndMatch.getInfo();

            //if match is not received yet, then this is the first shot
            if (!matchReceived) {
                matchReceived = true;

                match = matchInfoAllAndMatch.getMatch();
                match.setId(infoId);
                match.setSport(infoSportType);

            } else {
                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchInfoAllAndMatch.getMatch());

            }

            // The status always comes from the newest payload, even when the match itself was set
            // earlier.
            status_type = matchInfoAllAndMatch.getMatch().getStatus_type();

            switch (infoSportType) {
                case 1:
                    if (currentMatchFootball.getMatch() == null) {
                        currentMatchFootball.setMatch(match);
                    }

                    currentMatchFootball.setInfo(tempMatchInfo);
                    currentMatchFootball.setRecentvs(matchInfoAllAndMatch.getRecentvs());
                    currentMatchFootball.setTeam1(matchInfoAllAndMatch.getTeam1());
                    currentMatchFootball.setTeam2(matchInfoAllAndMatch.getTeam2());
                    break;

                case 23:
                    if(currentMatchBasketball.getMatch() == null) {
                        currentMatchBasketball.setMatch(match);
                    }

                    currentMatchBasketball.setInfo(tempMatchInfo);
                    currentMatchBasketball.setRecentvs(matchInfoAllAndMatch.getRecentvs());
                    currentMatchBasketball.setTeam1(matchInfoAllAndMatch.getTeam1());
                    currentMatchBasketball.setTeam2(matchInfoAllAndMatch.getTeam2());
                    break;

                case 26:
                    if(currentMatchBaseball.getMatch() == null) {
                        currentMatchBaseball.setMatch(match);
                    }

                    currentMatchBaseball.setInfo(tempMatchInfo);
                    currentMatchBaseball.setRecentvs(matchInfoAllAndMatch.getRecentvs());
                    currentMatchBaseball.setTeam1(matchInfoAllAndMatch.getTeam1());
                    currentMatchBaseball.setTeam2(matchInfoAllAndMatch.getTeam2());
                    break;
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();

            if (realm != null && !realm.isClosed()) {
                if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                    matchFillingStarted = true;
                    List<Integer> leagueIds = new ArrayList<>();
                    leagueIds.add(match.getLeague());
                    getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 1);
                } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                    switch (infoSportType) {
                        case 1:
                            updateMatchFootballInfo(currentMatchFootball, 1);
                            break;

                        case 23:
                            updateMatchBasketballInfo(currentMatchBasketball, 1);
                            break;

                        case 26:
                            updateMatchBaseballInfo(currentMatchBaseball, 1);
                            break;
                    }
                } else {
                    updateMatchInfoLater = true;
                }
            }

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                Timber.d(TAG, "Error : " + error.toString());
                removeAllLoadingScreens();
                onConnectionDisconnected(infoSportType, 1);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    ShowInfoView<List<Injury>> showInjuriesMatchFromWebView = new ShowInfoView<List<Injury>>() {

        @Override
        public void onInfoReceived(List<Injury> injuries) {

            // The lists are rebuilt on every call, so only the most recent payload is kept.
            injuredPlayerIds = new ArrayList<>();
            injuriesInMatch = new ArrayList<>();

            // An index of -1 means there is no injuries page. The lists stay empty, which later
            // sends the empty-list path in onInfoReceptionComplete.
            if (injuriesFragmentIndex != -1) {
                for (int i = 0; i < injuries.size(); ++i) {
                    injuredPlayerIds.add(injuries.get(i).getPlayer());
                    injuriesInMatch.add(injuries.get(i));
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {

            removeAllLoadingScreens();

            injuriesByTeamPresenter.destroy();

            // Reset the counter and the per-team lists before the player lookup fills them.
            injuriesCounter = 0;
            awayTeamInjuries = new ArrayList<>();
            homeTeamInjuries = new ArrayList<>();

            // With no injured players there is nothing to look up, so the page is given empty home
            // and away lists directly.
            if (injuredPlayerIds.size() == 0) {

                ((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateMatchInjuryInfo(homeTeamInjuries, awayTeamInjuries, match.getHome_team_mid_name(), match.getAway_team_mid_name());

            } else {
                // Attach the view before the request starts so the results have somewhere to go.
                // The subscription is registered with the activity's disposable manager.
                playerPresenter.attachView(matchInjuryPlayersView);
                getDisposableManager().add(playerPresenter.getCombinedPlayersInfoByIds(injuredPlayerIds, userAgent, id, locale, false));
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                removeAllLoadingScreens();

                if (doesFragmentExist(injuriesFragmentIndex) && myFragments[injuriesFragmentIndex] instanceof InjuriesFragment) {
                    ((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateMatchInjuryInfo(null, null, match.getHome_team_mid_name(), match.getAway_team_mid_name());
                }
                Timber.d(TAG, error.toString());
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };
}
