package co.normetec.swips.details;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Country;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.entities.timeVariant.nonMatch.RawRecentPersonalStats;
import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {


    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    RealmCountrySimplePresenter realmCountrySimplePresenter;

    @Inject
    TeamPresenter teamPresenter;

    String userAgent;
    String locale;
    String id;
    public String appLang;

    public int infoId;
    public int infoSportType;
    public String category_cd;
    public int leagueCategory;
    public Player player;
    public Team team;
    public League league;
    public Pair<String, String> socialIds;

    public boolean playersTeamInfoReceived;
    boolean retrievingPlayersTeamInfoAtTheMoment;

    public boolean playersSeasonAndRecentStatInfoReceivedAtLeastOnce;

    /**
     * Each pair is (-1 for the current team, or a career index; team id) for teams whose names
     * were missing locally.
     */
    List<Pair<Integer, Integer>> playerRelatedTeamIndicesAndIdsNotFoundInDb;


    @BindView(R.id.name)
    TextView name;

    boolean retrievingLeagueInfoAtTheMoment;


    int socialFragmentIndex;
    int infoFragmentIndex;
    int personalStatFragmentIndex;

    boolean mainLeague;

    public static String TAG = "DetailedActivity";

    Fragment[] myFragments;

    int teamCounter;


    /**
     * Stores team names fetched for the player's current team and career teams, then applies them
     * and refreshes the info fragment.
     */
    ShowInfoView<List<RealmTeamSimple2>> playerTeamNamesFromWebView = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> realmTeamSimple2List) {
            realmTeamSimplePresenter.putRealmTeamSimple2(realmTeamSimple2List, realm);
        }

        @Override
        public void onInfoReceptionComplete() {

            //put names to team related to players.
            for (int i = 0; i < playerRelatedTeamIndicesAndIdsNotFoundInDb.size(); i++) {
                Pair<Integer, Integer> indexAndId = playerRelatedTeamIndicesAndIdsNotFoundInDb.get(i);
                Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(indexAndId.second, true, realm, appLang);
                if (team != null) {
                    // An index of -1 marks the player's current team. Any other index is a
                    // position in player.getCareers().
                    if (indexAndId.first == -1) {
                        UtilFuncs.putTeamNamesToPlayersTeam(player, team, appLang);
                    } else {
                        UtilFuncs.putTeamNamesToPlayerCareer(player.getCareers().get(indexAndId.first), team, appLang);
                    }
                }
            }
            playersTeamInfoReceived = true;
            retrievingPlayersTeamInfoAtTheMoment = false;
            // Season placeholders are filled only once stats have arrived, because filling them
            // earlier would have nothing to compare against. The info fragment is updated in both
            // cases.
            if (playersSeasonAndRecentStatInfoReceivedAtLeastOnce) {
                fillPlaceHolderSeasonStatsIfNotAvailable();
                ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
            } else {
                ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
            }
            // Runs after the in-progress flag is cleared, so queued lookups can start a new
            // retrieval.
            takeCareOfQueuedRequestsForMissingTeamNames();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Failures while cleaning up after an error are logged instead of being thrown from
            // the callback.
            try {
                removeAllLoadingScreens();
                Timber.d(TAG + "P" + e.toString());
                retrievingPlayersTeamInfoAtTheMoment = false;
                takeCareOfQueuedRequestsForMissingTeamNames();
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };


    /**
     * Converts the season and recent game stats into RecentPersonalStats, then requests the names
     * of the teams in those games.
     */
    ShowInfoView<PersonalStatList> playerSeasonAndRecentStatsView = new ShowInfoView<PersonalStatList>() {
        @Override
        public void onInfoReceived(PersonalStatList personalStatList) {

            player.setPersonalSeasonStats(personalStatList.getStats());
            putSeasonLeagueInfoForPlayerStat(player);

            List<RawRecentPersonalStats> rawRecentPersonalStatses = personalStatList.getRecents();
            List<RecentPersonalStats> processedRecentFiveGames = new ArrayList<>();
            for (int i = 0; i < rawRecentPersonalStatses.size(); i++) {
                int hTeamId = rawRecentPersonalStatses.get(i).getTeam1();
                int aTeamId = rawRecentPersonalStatses.get(i).getTeam2();
                RecentPersonalStats stats = new RecentPersonalStats();
                stats.setLeague(rawRecentPersonalStatses.get(i).getLeague());
                stats.setTeam1(rawRecentPersonalStatses.get(i).getTeam1());
                stats.setTeam2(rawRecentPersonalStatses.get(i).getTeam2());
                stats.setMatch(rawRecentPersonalStatses.get(i).getMatch());
                // Sport 23 takes the basketball path, sport 1 takes football, and everything else
                // takes baseball, split into pitchers and batters by position.
                if (infoSportType == 23) {

                    processRecentStatForThisBasketballPlayer(rawRecentPersonalStatses.get(i), stats);
                } else {
                    if (infoSportType == 1) {
                        processRecentStatForThisFootballPlayer(rawRecentPersonalStatses.get(i), stats);
                    } else {
                        if (player.getPosition() != null && (player.getPosition().equals("starter") || player.getPosition().equals("reliever"))) {
                            //pitchers: drop recent games with lineup type 12.
                            if (rawRecentPersonalStatses.get(i).getLineup_type() == 12) {
                                // Removing the entry and stepping i back keeps the loop from
                                // skipping the next game. Dropped games never reach
                                // processedRecentFiveGames, so the raw list and the processed list
                                // stay the same length and order.
                                rawRecentPersonalStatses.remove(i);
                                i--;
                                continue;
                            }
                            processRecentStatForThisBaseballPitcher(rawRecentPersonalStatses.get(i), stats);
                        } else {
                            processRecentStatForThisBaseballBatter(rawRecentPersonalStatses.get(i), stats);
                        }
                    }
                }

                // The opponent is whichever side is not the player's current team. If the player's
                // team is on neither side, the value is -1.
                if (player.getTeam() == hTeamId) {
                    stats.setOtherTeamId(aTeamId);
                } else if (player.getTeam() == aTeamId) {
                    stats.setOtherTeamId(hTeamId);
                } else {
                    stats.setOtherTeamId(-1);
                }
                stats.setDate(DateUtilFuncs.getLocal_mmdd_TimeStringFromUTCDateString(rawRecentPersonalStatses.get(i).getStartdate(), appLang));

                processedRecentFiveGames.add(stats);
            }

            player.setRecentPersonalStats(processedRecentFiveGames);

        }

        @Override
        public void onInfoReceptionComplete() {
            // Set before the team names arrive, so playerTeamNamesFromWebView knows it can fill
            // season placeholders.
            playersSeasonAndRecentStatInfoReceivedAtLeastOnce = true;
            fillPlaceHolderSeasonStatsIfNotAvailable();

            //get team names that player played along recently.
            List<RecentPersonalStats> recentFiveGamesStats = player.getRecentPersonalStats();
            List<Integer> teamIds = new ArrayList<>();
            // The order here sets the pairing used by playerTeamsPlayedAgainstInfoView: ids 2k and
            // 2k+1 belong to game k.
            for (int i = 0; i < recentFiveGamesStats.size(); i++) {
                teamIds.add(recentFiveGamesStats.get(i).getTeam1());
                teamIds.add(recentFiveGamesStats.get(i).getTeam2());
            }

            // Reset before the request goes out, so a repeated fetch starts its pairing from game
            // 0 again.
            teamCounter = 0;
            teamPresenter.attachView(playerTeamsPlayedAgainstInfoView);
            teamPresenter.getCombinedTeamsInfoByIds(teamIds, userAgent, id, locale, false);
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try{
                removeAllLoadingScreens();
                ThrowableExtension.printStackTrace(e);
                // Check the index and the type before casting. Zero and empty arguments make the
                // stats fragment show its empty state.
                if (doesFragmentExist(personalStatFragmentIndex) && myFragments[personalStatFragmentIndex] instanceof PersonalStatsFragment) {
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).setRetrievingAtTheMoment(false);
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).updateInfo(0, "", "", null, null, 0);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };

    /**
     * Receives one Team per requested id and fills the team names of the recent games, then their
     * league details.
     */
    ShowInfoView<Team> playerTeamsPlayedAgainstInfoView = new ShowInfoView<Team>() {
        @Override
        public void onInfoReceived(Team team) {

            //teams arrive in pairs per game: even count is team1, odd count is team2.
            if (teamCounter % 2 == 0) {
                player.getRecentPersonalStats().get(teamCounter / 2).setTeam1_mid_name(team.getMidNameLocal(appLang));
            } else {
                player.getRecentPersonalStats().get(teamCounter / 2).setTeam2_mid_name(team.getMidNameLocal(appLang));

            }
            teamCounter++;
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // The presenter is destroyed only after every team has arrived, since it serves the
            // whole batch.
            teamPresenter.destroy();

            List<Integer> league_ids = new ArrayList<>();
            if (player.getRecentPersonalStats() != null && player.getRecentPersonalStats().size() > 0) {
                for (int i = 0; i < player.getRecentPersonalStats().size(); i++) {
                    league_ids.add(player.getRecentPersonalStats().get(i).getLeague());
                }
            }
            // With no recent games there are no leagues to resolve, so the fragment is updated
            // directly.
            if (league_ids.size() > 0) {
                mainLeague = true;
                List<League> leagueList = realmLeagueSimplePresenter.getLeaguesByIdsConverted(league_ids, realm);

                // The same i indexes both leagueList and the recent games. This only works if
                // there is exactly one league per requested id, in request order, with duplicates
                // repeated. An empty league blanks that game's league fields.
                for (int i = 0; i < leagueList.size(); i++) {
                    League league = leagueList.get(i);
                    if(UtilFuncs.isLeagueEmpty(league)){
                        RecentPersonalStats recentGameStat = player.getRecentPersonalStats().get(i);
                        recentGameStat.setLeague_name("");
                        recentGameStat.setLeague_short_name("");
                        recentGameStat.setLeague_image_url("");
                        recentGameStat.setLeagueCategory(0);
                    } else {
                        RecentPersonalStats recentGameStat = player.getRecentPersonalStats().get(i);
                        recentGameStat.setLeague_name(league.getNameLocal(appLang));
                        recentGameStat.setLeague_short_name(league.getShort_name(appLang));
                        recentGameStat.setLeague_image_url(league.getMainImageUrl());
                        recentGameStat.setLeagueCategory(league.getCategory());
                    }
                }


                removeAllLoadingScreens();
                updatePersonalStatFragment();
                finishLoadingPlayerDetailedActivity();

            } else {

                updatePersonalStatFragment();
                finishLoadingPlayerDetailedActivity();

            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();

                if (doesFragmentExist(personalStatFragmentIndex) && myFragments[personalStatFragmentIndex] instanceof PersonalStatsFragment) {
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).setRetrievingAtTheMoment(false);
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).updateInfo(0, "", "", null, null, 0);
                }

            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };


    /**
     * Merges the server league into the database league, then fills the title, social ids, host
     * names and last champion.
     */
    ShowInfoView<League> showDetailedLeagueInfoFromWebView = new ShowInfoView<League>() {
        @Override
        public void onInfoReceived(League league1) {

            UtilFuncs.overwriteLeague2FromTheDatabaseWithLeague1FromTheServerWheneverPossible(league, league1);
            if (infoId == 390 || infoId == 426 || infoId != 9442) {
            }

        }
        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            retrievingLeagueInfoAtTheMoment = false;
            // The activity may already be torn down, with views unbound or realm closed, when this
            // callback runs.
            if (name == null || realm == null || realm.isClosed()) {
                return;
            }
            name.setText(league.getNameLocal(appLang));
            name.post(adjustTitleTextViewLayoutParams);

            if (socialFragmentIndex != -1) {
                ((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(false);
                socialIds = UtilFuncs.extractSocialIds(league.getSocial());
                ((SocialFragment) myFragments[socialFragmentIndex]).updateSocialId(league.getId(),
                        infoSportType, socialIds.first, socialIds.second, category_cd, leagueCategory);
            }


            String hostName = "-";
            // Cup football leagues skip the host and last champion lookups, and the host keeps its
            // database value.
            if (infoSportType == 1 && Utils.isOneOfTheCupFootballLeagueCategories(leagueCategory)) {
                updateLeagueInfoFragments();
            } else {
                //host holds comma separated country ids; turn them into "name/name".
                if (league.getHost() != null && !league.getHost().equals("")) {
                    // For example, host "3,7" with both countries found locally gives
                    // "Name3/Name7". Countries not found are skipped. If none are found, the host
                    // stays "-". Every entry must be a plain integer, because parseInt throws on
                    // spaces or text.
                    String tempHostCountryNamesHolder = "";
                    String[] hostCountries = league.getHost().split(",");
                    for (int i = 0; i < hostCountries.length; i++) {
                        Integer hostCountryId = Integer.parseInt(hostCountries[i]);
                        Country currentHostCountry = realmCountrySimplePresenter.getCountry(hostCountryId, realm);
                        if (currentHostCountry != null) {
                            tempHostCountryNamesHolder += currentHostCountry.getNameLocal(appLang) + "/";
                        }
                    }
                    if (!tempHostCountryNamesHolder.equals("")) {
                        // Drops the trailing "/" that the loop adds after the last name.
                        hostName = tempHostCountryNamesHolder.substring(0, tempHostCountryNamesHolder.length() - 1);
                    }
                }

                league.setHost(hostName);

                Team lastChampionTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(league.getLast_champion(), true, realm, appLang);
                // League fragments are refreshed here only when the champion team is already in
                // the local database.
                if (lastChampionTeam != null) {

                    league.setLast_champion_team(lastChampionTeam.getNameLocal(appLang));
                    updateLeagueInfoFragments();
                }

            }

            // Set last, after the league fields used by the fragments have been filled.
            setPagerAdapter();
        }
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                retrievingLeagueInfoAtTheMoment = false;
                if (name != null && league != null) {
                    name.setText(league.getNameLocal(appLang));
                    name.post(adjustTitleTextViewLayoutParams);
                }
                setPagerAdapter();
                if (doesFragmentExist(socialFragmentIndex) && myFragments[socialFragmentIndex] instanceof SocialFragment) {
                    ((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(true);
                }
                if (doesFragmentExist(infoFragmentIndex) && myFragments[infoFragmentIndex] instanceof NonmatchInfoFragment) {
                    ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(league);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };


    /**
     * Stores the fetched team records and fills the league's last champion name when that team is
     * now available.
     */
    ShowInfoView<List<RealmTeamSimple2>> getLastChampionName = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> realmTeamSimple2List) {
            realmTeamSimplePresenter.putRealmTeamSimple2(realmTeamSimple2List, realm);
            // The lookup runs after the fetched teams are stored, so the champion can now be found
            // in realm.
            Team lastChampionTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(league.getLast_champion(), true, realm, appLang);
            if (lastChampionTeam != null) {
                league.setLast_champion_team(lastChampionTeam.getNameLocal(appLang));
            }

        }
        @Override
        public void onInfoReceptionComplete() {

            // Pending name requests are handled before the league fragments are refreshed.
            takeCareOfQueuedRequestsForMissingTeamNames();
            updateLeagueInfoFragments();
        }
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                takeCareOfQueuedRequestsForMissingTeamNames();
                Timber.d(TAG, "lastChampionshipNameFromWeb:" + e.toString());

            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }

    };

}
