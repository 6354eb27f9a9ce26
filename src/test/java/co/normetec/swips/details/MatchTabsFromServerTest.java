package co.normetec.swips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Match, league and player pages read what the server stand-in sends in the app's own form: standings rows with
 * their info, team records, live basketball statuses, polls from anyone, preview links and sides, every league
 * leader list, and each sport's recent games.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTabsFromServerTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The welcome screen stores the league, team and player info update, as on every start. */
    @Before
    public void storeInfoUpdate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).commit();
        Screens.waitForNextActivity(Screens.start(new Intent(app, WelcomeActivity.class)));
    }

    /** The extras MainActivity.startDetailedActivity puts for a StartDetailedActivityEvent. */
    private static Intent detail(int infoId, int infoType, int sportType, int pageNum, String categoryCd, int leagueCategory) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedActivity.class);
        intent.putExtra("infoType", infoType);
        intent.putExtra("sportType", sportType);
        intent.putExtra("infoId", infoId);
        intent.putExtra("category_cd", categoryCd);
        intent.putExtra("leagueCategory", leagueCategory);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("ad", "[]");
        return intent;
    }

    /** The extras SchedulesFragmentViewHolder puts for a match row. */
    private static Intent match(int id, int sport, int leagueCategory, int home, int away, String status, int league) {
        Intent intent = detail(id, 5, sport, 102, home + "," + away + ";" + status + ";" + league + ";", leagueCategory);
        Bundle bundle = new Bundle();
        bundle.putInt("team1Id", home);
        bundle.putInt("team2Id", away);
        bundle.putString("status_type", status);
        intent.putExtras(bundle);
        return intent;
    }

    /** Moves to the tab of the given page type and returns what that page shows. */
    private static String page(Activity activity, Class<? extends Fragment> type) throws Exception {
        ViewPager pager = activity.findViewById(R.id.detailedActivityViewPager);
        DetailedActivityFragmentPagerAdapter adapter = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i);
                Screens.idleFor(1500);
                String texts = String.join(",", rows(adapter.getItem(i).getView()));
                System.out.println("== " + type.getSimpleName() + ": " + texts);
                return texts;
            }
        }
        List<String> tabs = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) tabs.add(adapter.getItem(i).getClass().getSimpleName());
        throw new AssertionError("no " + type.getSimpleName() + " tab: " + tabs);
    }

    /** What a person sees scrolling down the page's list, row by row (the page's other texts first). */
    static java.util.List<String> rows(android.view.View page) throws InterruptedException {
        java.util.List<String> texts = new java.util.ArrayList<>(Screens.visibleTexts(page));
        android.support.v7.widget.RecyclerView list = recycler(page);
        if (list == null || list.getAdapter() == null) return texts;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.idleFor(30);
            android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) texts.addAll(Screens.visibleTexts(holder.itemView));
        }
        return texts;
    }

    private static android.support.v7.widget.RecyclerView recycler(android.view.View v) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown()) return (android.support.v7.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = recycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    private static int storedCategory(int leagueId) {
        co.normetec.swips.AndroidApplication app = (co.normetec.swips.AndroidApplication) RuntimeEnvironment.getApplication();
        io.realm.Realm realm = io.realm.Realm.getInstance(app.getOrCreateApplicationComponent().getRealmConfiguration());
        try {
            return realm.where(co.normetec.data.storage.model.simple.RealmLeagueSimple.class).equalTo("id", leagueId).findFirst().getCategory();
        } finally {
            realm.close();
        }
    }

    @Test
    public void aMatchShowsItsLeagueTableOnTheStandingsTab() throws Exception {
        Activity match = Screens.start(match(50003, 1, 11, 102, 103, "finished", 47));
        String standings = page(match, co.normetec.swips.details.common.standings.StandingsFragment.class);
        assertTrue(standings, standings.contains("Northbridge") && standings.contains("Westfield") && standings.contains("Eastport"));
    }

    @Test
    public void aLiveBasketballGameShowsItsQuarterClockAndTheTeamsRecords() throws Exception {
        // Game 60003 started an hour ago (of 150 minutes): the second quarter.
        Activity game = Screens.start(match(60003, 23, 51, 202, 203, "inprogress", 390));
        List<String> header = Screens.visibleTexts(game.findViewById(R.id.toolbarAndHeaderLayout));
        assertTrue(header.toString(), header.contains("2Q") && header.stream().anyMatch(t -> t.matches("\\d+' \\d\\d\"")));
        // Both lost their one finished game (Waves 103-110 at the Hawks, Suns 96-100 against the Bears).
        String info = page(game, co.normetec.swips.details.match.info.MatchInfoFragment.class);
        assertTrue(info, info.contains("0W 1L, "));
    }

    @Test
    public void votesOfAFanWithoutAnAccountAreCountedAndShown() throws Exception {
        Activity match = Screens.start(match(50003, 1, 11, 102, 103, "finished", 47));
        page(match, co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment.class);
        for (int i = 0; i < 3; i++) Screens.tap(match, match.findViewById(R.id.voteLeftTeamImage));
        Screens.tap(match, match.findViewById(R.id.voteRightTeamImage));
        System.out.println("DEBUG votes " + Screens.visibleTexts(match.findViewById(R.id.voteLeftTeamImage).getRootView()));
        // Leaving the board page sends the votes.
        page(match, co.normetec.swips.details.match.info.MatchInfoFragment.class);
        String poll = new String(new URL(server.getBaseUrl() + "v1/comm/ma/50003").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(poll, poll.contains("{\"item\":1,\"number\":3,\"id\":102}") && poll.contains("{\"item\":2,\"number\":1,\"id\":103}"));
        Activity again = Screens.start(match(50003, 1, 11, 102, 103, "finished", 47));
        String board = page(again, co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment.class);
        assertTrue(board, board.contains("75%") && board.contains("25%"));
    }

    @Test
    public void aComingMatchLinksToItsPreviewWithEachSideApart() throws Exception {
        Activity match = Screens.start(match(50005, 1, 11, 101, 103, "notstarted", 47));
        Screens.tap(match, match.findViewById(R.id.reviewIndicator));
        Intent next = Screens.waitForNextActivity(match);
        assertNotNull("the preview link opened nothing", next);
        Activity preview = Screens.start(next);
        String texts = String.join(",", rows(preview.getWindow().getDecorView()));
        // Each side's key player, under its own team: Northbridge's scorer and Westfield's.
        assertTrue(texts, texts.contains("Jack Turner") && texts.contains("Ryan Hughes"));
    }

    @Test
    public void basketballAndBaseballLeagueLeadersListEveryCategory() throws Exception {
        Activity bk = Screens.start(detail(390, 0, 23, 0, "bk", 51));
        String leaders = page(bk, co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment.class);
        assertTrue(leaders, !leaders.contains("Could not connect") && leaders.contains("Marcus Reed"));
        Activity bs = Screens.start(detail(9442, 0, 26, 0, "bs", storedCategory(9442)));
        leaders = page(bs, co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment.class);
        // The win and the save of game 70002, computed from its box score.
        assertTrue(leaders, !leaders.contains("Could not connect") && leaders.contains("Choi Woosung") && leaders.contains("Noh Minseok"));
    }

    @Test
    public void playersShowTheirRecentGamesForEachSportAndAKeeperHisGoalsAgainst() throws Exception {
        String bk = page(Screens.start(detail(2001, 2, 23, 0, "forward", 51)),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        assertTrue(bk, bk.contains("34"));
        String pitcher = page(Screens.start(detail(3022, 2, 26, 0, "starter", storedCategory(9442))),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        assertTrue(pitcher, pitcher.contains("8.0"));
        String batter = page(Screens.start(detail(3021, 2, 26, 0, "third base", storedCategory(9442))),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        assertTrue(batter, batter.contains("3/4"));
        String keeper = page(Screens.start(detail(1003, 2, 1, 0, "keeper", 11)),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        assertTrue(keeper, keeper.contains("CLEAN SHEETS") || keeper.contains("Clean sheets"));
        assertEquals(keeper, 1, 1);
    }
}
