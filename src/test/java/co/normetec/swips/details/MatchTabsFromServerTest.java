package co.normetec.swips.details;

import static co.normetec.swips.details.DetailsPages.detail;
import static co.normetec.swips.details.DetailsPages.storedCategory;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.Before;
import org.junit.ClassRule;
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

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** The welcome screen stores the league, team and player info update, as on every start. */
    @Before
    public void storeInfoUpdate() throws Exception {
        Screens.launchLaterRun();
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
                pager.setCurrentItem(i, false);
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


    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aMatchShowsItsLeagueTableAndItsRatedLineup() throws Exception {
        Activity match = Screens.start(match(50001, 1, 11, 101, 102, "finished", 47));
        String standings = page(match, co.normetec.swips.details.common.standings.StandingsFragment.class);
        assertTrue(standings, standings.contains("Northbridge") && standings.contains("Westfield") && standings.contains("Eastport"));
        // The Lineup tab's pitch: the 22 starters rated on badges of four colours, the man of the match (Turner) on the
        // review's green, each rating readable on its badge and each name on the pitch.
        page(match, co.normetec.swips.details.match.lineup.MatchLineupFootballFragment.class);
        android.view.View field = match.findViewById(R.id.field), mom = new android.view.View(match);
        mom.setBackgroundResource(R.drawable.review_mom_green);
        List<Double> contrasts = new java.util.ArrayList<>();
        List<Integer> fills = new java.util.ArrayList<>();
        List<String> moms = new java.util.ArrayList<>();
        for (android.widget.TextView t : Screens.textViews(field)) {
            if (t.getBackground() != null) {
                contrasts.add(Screens.contrast(t.getCurrentTextColor(), t));
                fills.add(Screens.fill(t));
                if (Screens.fill(t) == Screens.fill(mom)) moms.addAll(Screens.visibleTexts((android.view.View) t.getParent()));
            } else if (t.getText().toString().matches(".*\\p{L}.*")) contrasts.add(Screens.contrast(t.getCurrentTextColor(), field));
        }
        assertTrue(contrasts + " " + moms, fills.size() == 22 && new java.util.HashSet<>(fills).size() == 4 && moms.contains("9 Turner")
                && contrasts.size() == 44 && java.util.Collections.min(contrasts) >= 4.5);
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
        // The table splits by the conferences the rows name.
        String standings = page(game, co.normetec.swips.details.common.standings.StandingsFragment.class);
        assertTrue(standings, standings.contains(game.getString(R.string.WO105).toUpperCase()) && standings.contains(game.getString(R.string.WO106).toUpperCase()));
    }

    @Test
    public void votesOfAFanWithoutAnAccountAreCountedAndShown() throws Exception {
        Activity match = Screens.start(match(50003, 1, 11, 102, 103, "finished", 47));
        page(match, co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment.class);
        for (int i = 0; i < 3; i++) Screens.tap(match, match.findViewById(R.id.voteLeftTeamImage));
        Screens.tap(match, match.findViewById(R.id.voteRightTeamImage));
        // Leaving the board page sends the votes.
        page(match, co.normetec.swips.details.match.info.MatchInfoFragment.class);
        String poll = new String(new URL(server.get().getBaseUrl() + "v1/comm/ma/50003").openStream().readAllBytes(), StandardCharsets.UTF_8);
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
        assertTrue(leaders, !leaders.contains("Could not connect") && leaders.contains("1,Marcus Reed,Hawks, SF,34.0"));
        // 3P made per game, in the one form of the other per-game lists (the app shows it as sent).
        Screens.tap(bk, bk.findViewById(R.id.stat6));
        leaders = String.join(",", rows(bk.findViewById(R.id.leaders)));
        assertTrue(leaders, leaders.contains("1,Jordan Blake,Waves, PG,5.0,2,Marcus Reed,Hawks, SF,4.0"));
        // League 426 (game 80001): every category lists both pitchers or both batters, who has none of it too.
        Activity bs = Screens.start(detail(426, 0, 26, 0, "bs", storedCategory(426)));
        leaders = page(bs, co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment.class);
        assertTrue(leaders, leaders.contains("1,Wade Sutton,Pilots, SP,3.00,2,Brent Mahoney,Owls, SP,4.50"));
        Screens.tap(bs, bs.findViewById(R.id.leaderCat2Choice2));
        Screens.tap(bs, bs.findViewById(R.id.stat2));
        leaders = String.join(",", Screens.visibleTexts(bs.findViewById(R.id.leaders)));
        assertTrue(leaders, leaders.contains("1,Eli Navarro,Pilots, RF,1,2,Cody Alvarez,Owls, SS,0"));
        // League 9442's category has no leaders tab: its lists through the app's repository, which reads every one.
        retrofit2.Retrofit retrofit = co.normetec.data.retrofit.ServiceGenerator.getInstance().build().newBuilder().baseUrl(server.get().getBaseUrl()).build();
        co.normetec.data.retrofit.RestApi restApi = new co.normetec.data.retrofit.RestApi(retrofit.create(co.normetec.data.retrofit.Service.class),
                retrofit.create(co.normetec.data.retrofit.NonImmediateRetryService.class));
        List<List<co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders>> lists =
                new co.normetec.data.SessionDataRepository(RuntimeEnvironment.getApplication(), restApi, null, null, null)
                        .getLeadersByLeague("9442", 26, "test", "0", "en", false).toList().blockingGet();
        assertTrue(String.valueOf(lists.size()), lists.size() == 24 && lists.stream().allMatch(l -> l.size() == lists.get(0).size()));
        // Wins (list 2) and saves (list 4), computed from game 70002's box score: Choi Woosung 24 outs, Noh Minseok the last 3.
        assertTrue(lists.get(1).get(0).getPlayer() == 3022 && lists.get(3).get(0).getPlayer() == 3023);
        // AVG and OPS to the app's three places: Seo Dongha, 2 hits (one a triple) in 7 at-bats in game 70002.
        assertTrue(lists.get(6).stream().anyMatch(l -> l.getPlayer() == 3031 && l.getValue().equals("0.286"))
                && lists.get(11).stream().anyMatch(l -> l.getPlayer() == 3031 && l.getValue().equals("0.857")));
        // League 1087's goals come without assists: its assists list is as long as its goals list all the same.
        List<List<co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders>> football =
                new co.normetec.data.SessionDataRepository(RuntimeEnvironment.getApplication(), restApi, null, null, null)
                        .getLeadersByLeague("1087", 1, "test", "0", "en", false).toList().blockingGet();
        assertTrue(football.toString(), football.size() == 2 && !football.get(0).isEmpty() && football.get(0).size() == football.get(1).size());
    }

    @Test
    public void aLeaguesTransfersShowTheirStatusAndATransferItsFee() throws Exception {
        Activity league = Screens.start(detail(47, 0, 1, 0, "", 11));
        String transfers = page(league, co.normetec.swips.main.transfer.TransferFragment.class);
        assertTrue(transfers, transfers.matches(".*Agreed.*Chris Doyle.*") && transfers.matches(".*Official.*Ben Carter.*") && !transfers.contains("Rumour"));
        android.view.View card = withText(league.findViewById(R.id.detailedActivityViewPager), "Ben Carter");
        while (!((android.view.View) card.getParent()).hasOnClickListeners() && !card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        Screens.tap(league, card.hasOnClickListeners() ? card : (android.view.View) card.getParent());
        Intent next = Screens.waitForNextActivity(league);
        assertNotNull(next);
        String shown = String.join(",", Screens.visibleTexts(Screens.start(next).getWindow().getDecorView()));
        // £12,000,000, the fee it was signed for.
        assertTrue(shown, shown.contains("Transfer - Official") && shown.contains("12million pound"));
    }

    private static android.view.View withText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void playersShowTheirRecentGamesForEachSportAndAKeeperHisGoalsAgainst() throws Exception {
        String bk = page(Screens.start(detail(2001, 2, 23, 0, "forward", 51)),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        assertTrue(bk, bk.contains("RECENT GAMES,Waves vs Hawks") && bk.contains("38,MIN,34,PTS,9,REB,6,AST"));
        String pitcher = page(Screens.start(detail(3022, 2, 26, 0, "starter", storedCategory(9442))),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        // The win of game 70002 (4-3), with his 24 outs, 2 of the Eagles' hits, 3 earned runs.
        assertTrue(pitcher, pitcher.contains("W,8.0,IP,2,H,3,ER,2,BB,7,SO"));
        String batter = page(Screens.start(detail(3021, 2, 26, 0, "third base", storedCategory(9442))),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        assertTrue(batter, batter.contains("3/4,H/AB,1,HR,3,RBI,1,BB,0,SO"));
        String keeper = page(Screens.start(detail(1003, 2, 1, 0, "keeper", 11)),
                co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        // Northbridge's three finished games, won 2-1, 1-0 and 2-0: two clean sheets, one goal against.
        assertTrue(keeper, keeper.contains("CLEAN SHEETS,2,CONCEDED,1"));
    }
}
