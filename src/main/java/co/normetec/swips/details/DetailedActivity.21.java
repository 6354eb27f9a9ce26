package co.normetec.swips.details;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.Pair;
import co.normetec.domain.entities.timeInvariant.BaseballLeaders;
import co.normetec.domain.entities.timeInvariant.BasketballLeaders;
import co.normetec.domain.entities.timeInvariant.FootballLeaders;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Detail screen that also builds league-leader rows for football (sport 1), basketball (23) and
 * baseball (26), and listens for AppBarLayout offset changes.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    public String appLang;
    public Player player;
    public Team team;

    public League leagueForLeagueLeaders;
    List<Player> allPlayers;
    List<Integer> leaders_teams_ids;
    List<Team> teamListForLeagueLeaders;
    List<Pair<Integer, Integer>> missingIndicesAndIdsForLeagueLeadersTeams;
    int playerCounter;
    int leagueLeaderTeamCounter;
    public int infoSportType;
    /**
     * Rank state carried between iterations of the player pass: the last rank written and the
     * value it was written for. previousStatValue must be non-null before the pass starts, because
     * equals is called on it.
     */
    int lastWrittenRank;
    String previousStatValue;
    /**
     * Format selectors for retouchStatValues; any value other than these first three falls through
     * to the innings-pitched conversion.
     */
    private static int ONE_DECIMAL = 0;
    private static int TWO_DECIMAL = 1;
    private static int THREE_DECIMAL_REMOVELEADINGZERO = 2;
    private static int INNINGSPITCHED = 3;

    /**
     * Assigns each player in allPlayers to one leader entry, sets sport and rank, formats values,
     * then resolves the leaders' teams. Position j in allPlayers is read as a flat list of
     * categories laid end to end, each as long as the first category. So allPlayers must be in
     * that same order, every category list must hold at least that many entries, and the first
     * category must not be empty while allPlayers has entries, since j % 0 throws
     * ArithmeticException.
     */
    public void afterLeadersInfoFillRoutine() {
        for (int j = 0; j < allPlayers.size(); j++) {
            Player targetPlayer = allPlayers.get(j);

            // Sport 1 and 23 have their own branches; every other value takes the baseball branch.
            if (infoSportType == 1) {
                FootballLeaders footbalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllFootball();
                int size = footbalLeadersToBeDisplayed.getStanding_player_goal().size();
                // Position inside the current category, e.g. size 5 and j 7 gives index 2 of the
                // second (assist) list.
                int topicLIndex = j % size;

                StringValueLeagueLeaders footballLeader;

                // if j: 0 ~ size-1, then leader will be goal leader
                // else, leader will be assist leader
                if (j < footbalLeadersToBeDisplayed.getStanding_player_goal().size()) {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_goal().get(topicLIndex);
                } else {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_assist().get(topicLIndex);
                }

                footballLeader.setSport(1);

                // leaders with the same value as the previous one share its rank
                if (previousStatValue.equals(footballLeader.getValue())) {
                    footballLeader.setRank(lastWrittenRank);
                } else {
                    // Competition ranking: values 30, 28, 28, 25 get ranks 1, 2, 2, 4, because a
                    // new value takes its position plus one, not the next free rank.
                    footballLeader.setRank(topicLIndex + 1);
                    previousStatValue = footballLeader.getValue();
                    lastWrittenRank = topicLIndex + 1;
                }

                // After the last entry of a category, the tie state is cleared so the first entry
                // of the next category cannot inherit the previous category's rank.
                if (topicLIndex == footbalLeadersToBeDisplayed.getStanding_player_goal().size() - 1) {
                    previousStatValue = "";
                    lastWrittenRank = 1;
                }

                fillStringValueLeagueLeaders(targetPlayer, footballLeader);
            } else if (infoSportType == 23) {
                BasketballLeaders basketBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBasketball();
                int topicLIndex = j % basketBalLeadersToBeDisplayed.getStanding_player_PPG().size();

                StringValueLeagueLeaders basketBalLeader;

                // if j: 0 ~ size-1, then leader will be PPG leader
                // else, leader will be RPG, APG, SPG, BPG or THREEP leader
                if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size()) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_PPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 2) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_RPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 3) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_APG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 4) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_SPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 5) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_BPG().get(topicLIndex);
                } else {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_THREEP().get(topicLIndex);
                }

                basketBalLeader.setSport(23);

                if (previousStatValue.equals(basketBalLeader.getValue())) {
                    basketBalLeader.setRank(lastWrittenRank);
                } else {
                    basketBalLeader.setRank(topicLIndex + 1);
                    previousStatValue = basketBalLeader.getValue();
                    lastWrittenRank = topicLIndex + 1;
                }

                if (topicLIndex == basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() - 1) {
                    previousStatValue = "";
                    lastWrittenRank = 1;
                }

                fillStringValueLeagueLeaders(targetPlayer, basketBalLeader);
            } else {
                BaseballLeaders baseBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBaseball();
                StringValueLeagueLeaders baseBalLeader;
                targetPlayer.setSport(26);

                // Baseball has 24 categories: AL then NL, each in the order ERA, W, SO, SV, WHIP,
                // OUTS, AVG, HR, RBI, SB, R, OPS. The per-category count is taken from AL_ERA, so
                // all 24 lists must be at least that long.
                int baseBallLeadersPerCategory = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                int topicLIndex = j % baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                if (j < baseBallLeadersPerCategory) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 2) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 3) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 4) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 5) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 6) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 7) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 8) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 9) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 10) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 11) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_R().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 12) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OPS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 13) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 14) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 15) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 16) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 17) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 18) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 19) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 20) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 21) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 22) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 23) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_R().get(topicLIndex);
                } else {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OPS().get(topicLIndex);
                }

                baseBalLeader.setSport(26);

                if (previousStatValue.equals(baseBalLeader.getValue())) {
                    baseBalLeader.setRank(lastWrittenRank);
                } else {
                    baseBalLeader.setRank(topicLIndex + 1);
                    previousStatValue = baseBalLeader.getValue();
                    lastWrittenRank = topicLIndex + 1;
                }

                if (topicLIndex == baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size() - 1) {
                    previousStatValue = "";
                    lastWrittenRank = 1;
                }

                fillStringValueLeagueLeaders(targetPlayer, baseBalLeader);
            }
        }

        // Formatting runs only after the rank loop, so ties are decided on the values as they were
        // before rounding. Rounding first could make two different values print alike and share a
        // rank. Categories not listed here keep their values unchanged.
        if (infoSportType == 26) {
            BaseballLeaders baseBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBaseball();

            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_AVG(), THREE_DECIMAL_REMOVELEADINGZERO);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_AVG(), THREE_DECIMAL_REMOVELEADINGZERO);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_OPS(), THREE_DECIMAL_REMOVELEADINGZERO);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_OPS(), THREE_DECIMAL_REMOVELEADINGZERO);

            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_ERA(), TWO_DECIMAL);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA(), TWO_DECIMAL);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_WHIP(), TWO_DECIMAL);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_WHIP(), TWO_DECIMAL);

            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_OUTS(), INNINGSPITCHED);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_OUTS(), INNINGSPITCHED);

        } else if (infoSportType == 23) {
            BasketballLeaders basketBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBasketball();

            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_APG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_PPG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_BPG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_SPG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_RPG(), ONE_DECIMAL);
        }

        // A new list is passed to the presenter on each run.
        teamListForLeagueLeaders = new ArrayList<>();
        // Looks up the leaders' teams by id and returns the index and id of each team that was not
        // found.
        missingIndicesAndIdsForLeagueLeadersTeams = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(leaders_teams_ids,
                teamListForLeagueLeaders, true, realm, appLang);

        String missingTeams = UtilFuncs.extractMissingIdsInString(missingIndicesAndIdsForLeagueLeadersTeams);

        // If any ids are reported missing, the team pass is deferred until
        // getMissingTeamNamesRightAwayOrQueueRequest has dealt with them through
        // showMissingTeamNamesForLeagueLeaders. Otherwise it runs right away.
        if (!missingTeams.equals("")) {
            getMissingTeamNamesRightAwayOrQueueRequest(missingTeams, showMissingTeamNamesForLeagueLeaders);
        } else {
            afterLeadersTeamInfoFillRoutine();
        }
    }

    /**
     * Applies one formatting rule to every entry of a category list in place. An empty list is a
     * no-op.
     */
    public void retouchStatValues(List<StringValueLeagueLeaders> leagueLeaders, int funcType) {


        for (int i = 0; i < leagueLeaders.size(); i++) {
            if (funcType == ONE_DECIMAL) {
                convertToOneDecimals(leagueLeaders.get(i));
            } else if (funcType == TWO_DECIMAL) {
                convertToTwoDecimals(leagueLeaders.get(i));
            } else if (funcType == THREE_DECIMAL_REMOVELEADINGZERO) {
                convertToThreeDecimalsWithoutLeadingZero(leagueLeaders.get(i));
            } else {
                convertOutsToInningsPitched(leagueLeaders.get(i));
            }

        }
    }

    /**
     * Attaches a team to each leader entry, mapping index j to a category and position exactly as
     * the player pass does. Team j and player j therefore end up on the same leader entry only if
     * both lists share that order. Ranks are not touched here; they were set in the player pass.
     * The leader fragments are built only once this pass has finished.
     */
    public void afterLeadersTeamInfoFillRoutine() {
        for (int j = 0; j < teamListForLeagueLeaders.size(); j++) {
            Team targetTeam = teamListForLeagueLeaders.get(j);

            if (infoSportType == 1) {
                FootballLeaders footbalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllFootball();
                int size = footbalLeadersToBeDisplayed.getStanding_player_goal().size();
                int topicLIndex = j % size;

                StringValueLeagueLeaders footballLeader;

                // if j: 0 ~ size-1, then leader will be goal leader
                // else, leader will be assist leader
                if (j < leagueForLeagueLeaders.getAllFootball().getStanding_player_goal().size()) {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_goal().get(topicLIndex);
                } else {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_assist().get(topicLIndex);
                }

                footballLeader.setSport(1);
                fillStringValueLeagueLeadersTeams(footballLeader, targetTeam);
            } else if (infoSportType == 23) {
                BasketballLeaders basketBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBasketball();
                int topicLIndex = j % basketBalLeadersToBeDisplayed.getStanding_player_PPG().size();

                StringValueLeagueLeaders basketBalLeader;

                // if j: 0 ~ size-1, then leader will be PPG leader
                // else, leader will be RPG, APG, SPG, BPG or THREEP leader
                if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size()) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_PPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 2) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_RPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 3) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_APG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 4) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_SPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 5) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_BPG().get(topicLIndex);
                } else {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_THREEP().get(topicLIndex);
                }

                basketBalLeader.setSport(23);
                fillStringValueLeagueLeadersTeams(basketBalLeader, targetTeam);
            } else {
                BaseballLeaders baseBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBaseball();
                StringValueLeagueLeaders baseBalLeader;


                // Same 24-category AL-then-NL layout as the player pass, sized by AL_ERA.
                int baseBallLeadersPerCategory = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                int topicLIndex = j % baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                if (j < baseBallLeadersPerCategory) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 2) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 3) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 4) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 5) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 6) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 7) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 8) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 9) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 10) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 11) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_R().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 12) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OPS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 13) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 14) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 15) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 16) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 17) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 18) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 19) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 20) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 21) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 22) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 23) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_R().get(topicLIndex);
                } else {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OPS().get(topicLIndex);
                }
                fillStringValueLeagueLeadersTeams(baseBalLeader, targetTeam);
            }
        }


        // Runs only after both the player and team passes, so the tabs see leaders with their
        // ranks, formatted values and teams filled in.
        fillLeagueLeadersFragmentsForTabsInLeagueDetails();
    }

}
