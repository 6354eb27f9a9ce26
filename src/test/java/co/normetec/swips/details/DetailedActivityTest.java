package co.normetec.swips.details;

import static co.normetec.swips.details.DetailsPages.detail;
import static co.normetec.swips.details.DetailsPages.storedCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.RawMatchStatBasketball;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.board.Fans;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;

import io.realm.Realm;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The detail pages of a match, a league, a team and a player, opened with the extras the app's own callers put
 * (the scores rows, the standings and roster rows), after the welcome screen has stored the info update.
 * A tall screen lets each page's list lay out all its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DetailedActivityTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** The welcome screen stores the league, team and player info update, as on every start. */
    @Before
    public void storeInfoUpdate() throws Exception {
        Screens.launchLaterRun();
    }

    /** Moves to the tab of the given page type and returns what that page shows. */
    private static List<String> page(Activity activity, Class<? extends Fragment> type) throws Exception {
        ViewPager pager = activity.findViewById(R.id.detailedActivityViewPager);
        DetailedActivityFragmentPagerAdapter adapter = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i, false);
                Screens.idleFor(1500);
                List<String> texts = Screens.visibleTexts(adapter.getItem(i).getView());
                System.out.println("== " + type.getSimpleName() + ": " + texts);
                return texts;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    @Test
    public void aFinishedFootballMatchShowsItsScoreEventsAndStats() throws Exception {
        // As SchedulesFragmentViewHolder opens a finished match: the facts page (102) and the row's score.
        Intent intent = detail(50001, 5, 1, 102, "101,102;finished;47;", 11);
        Bundle bundle = new Bundle();
        bundle.putString("team1Score", "2");
        bundle.putString("team2Score", "1");
        bundle.putInt("team1Id", 101);
        bundle.putInt("team2Id", 102);
        bundle.putString("team1Name", "Northbridge FC");
        bundle.putString("team2Name", "Eastport United");
        bundle.putString("status_type", "finished");
        intent.putExtras(bundle);
        Activity match = Screens.start(intent);

        List<String> header = Screens.visibleTexts(match.findViewById(R.id.toolbarAndHeaderLayout));
        assertTrue(header.toString(), header.containsAll(java.util.Arrays.asList("Northbridge FC", "Eastport United", "FT", "2", "1")));
        List<String> facts = page(match, co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment.class);
        assertTrue(facts.toString(), facts.containsAll(java.util.Arrays.asList("12'", "Jack Turner", "55'", "Luke Baxter", "81'")));
        List<String> stats = page(match, co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment.class);
        assertTrue(stats.toString(), String.join(",", stats).contains("Possession,54% ,46%"));
        List<String> lineup = page(match, co.normetec.swips.details.match.lineup.MatchLineupFootballFragment.class);
        assertTrue(lineup.toString(), lineup.contains("10 Baxter"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures for the headings
    public void aLeagueShowsItsStandingsAndATournamentItsHosts() throws Exception {
        // As StandingsViewAllStandings opens a league on its standings page (109).
        Activity league = Screens.start(detail(47, 0, 1, 109, "", 11));
        List<String> standings = page(league, co.normetec.swips.details.common.standings.StandingsFragment.class);
        assertTrue(standings.toString(), String.join(",", standings).matches(".*1,Northbridge,3,3,0,0,5,1,9,2,Southgate.*4,Westfield.*"));
        // The last heading shows whole at 360dp.
        TextView points = league.findViewById(R.id.listOfStandings).findViewById(R.id.standingsFootballP);
        String heading = points.getText().toString();
        assertTrue(heading, points.getPaint().measureText(heading) <= points.getWidth() - points.getPaddingLeft() - points.getPaddingRight());
        // Tournament 9301 names its hosts by country id (4 and 5).
        Activity cup = Screens.start(detail(9301, 0, 1, 0, "", storedCategory(9301)));
        String info = String.join(",", page(cup, co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment.class));
        assertTrue(info, info.contains("HOST,Germany/Italy"));
    }

    @Test
    public void aTeamShowsItsRosterByPosition() throws Exception {
        // As a standings row opens a team.
        Activity team = Screens.start(detail(101, 1, 1, 0, "fo", 11));
        String roster = String.join(",", page(team, co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment.class));
        assertTrue(roster, roster.matches("FORWARDS,Jack Turner.*MIDFIELDERS,Owen Price.*GOALKEEPERS,Sam Ward.*"));
        // Connected, the info page shows the team and no retry prompt.
        String info = String.join(",", page(team, co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment.class));
        assertTrue(info, info.contains("Riverside Park") && !info.contains("Could not connect"));
    }

    @Test
    public void aPlayerShowsHisSeasonAndRecentStats() throws Exception {
        // As a roster row opens a player.
        Activity player = Screens.start(detail(1001, 2, 1, 0, "forward", 11));
        String info = String.join(",", Screens.visibleTexts(player.getWindow().getDecorView()));
        assertTrue(info, info.contains("NATIONALITY,England"));
        String stats = String.join(",", page(player, PersonalStatsFragment.class));
        assertTrue(stats, stats.contains("GOALS,6") && stats.contains("Northbridge vs Eastport (PRD)"));
        // Noah Fisher's yellow cards of games 50001 and 50003.
        Activity fisher = Screens.start(detail(1012, 2, 1, 0, "defender", 11));
        stats = String.join(",", page(fisher, PersonalStatsFragment.class));
        assertTrue(stats, stats.contains("YELLOW CARDS,2"));
    }

    /** The extras SchedulesFragmentViewHolder puts for a started or finished match row. */
    private static Intent match(int id, int sport, int leagueCategory, int home, int away, String homeName, String awayName,
                                int league, String score1, String score2) {
        Intent intent = detail(id, 5, sport, 102, home + "," + away + ";finished;" + league + ";", leagueCategory);
        Bundle bundle = new Bundle();
        bundle.putString("team1Score", score1);
        bundle.putString("team2Score", score2);
        bundle.putInt("team1Id", home);
        bundle.putInt("team2Id", away);
        bundle.putString("team1Name", homeName);
        bundle.putString("team2Name", awayName);
        bundle.putString("status_type", "finished");
        intent.putExtras(bundle);
        return intent;
    }

    /** Types a comment into a board's box and presses its post button, as a user does. */
    private static void post(View screen, String text) throws Exception {
        ((TextView) screen.findViewById(R.id.inputEditText)).setText(text);
        screen.findViewById(R.id.postOrLogin).performClick();
        Screens.idleFor(1500);
    }

    @Test
    public void aMatchBoardPostsCommentsTypedInPlaceAndInTheInputScreen() throws Exception {
        Fans.logIn(server.get());
        Activity match = Screens.start(match(50003, 1, 11, 102, 103, "Eastport United", "Westfield Rovers", 47, "1", "1"));
        page(match, co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment.class);
        View board = match.findViewById(R.id.boardEntriesView).getRootView();
        post(board, "What a header from Baxter");
        // Below API 21 the board opens InputActivity (extras as DiscussionBoardFragment puts them) and posts its result.
        Intent input = new Intent(match, co.normetec.swips.details.common.discussionboard.InputActivity.class);
        input.putExtra("intent_sport_type", 1);
        input.putExtra("intent_team_1", 102);
        input.putExtra("intent_team_2", 103);
        input.putExtra("intent_user_choice", 0);
        Activity typing = Screens.start(input);
        typing.findViewById(R.id.awayFoHomeBsBk).performClick();
        post(typing.getWindow().getDecorView(), "Westfield deserved more");
        assertTrue(typing.isFinishing());
        shadowOf(match).callOnActivityResult(973, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        Screens.idleFor(1500);
        String shown = String.join(",", page(match, co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment.class));
        // Each comment shows once: the board puts the poster's own comment on top, the server's answer leaves it out.
        assertTrue(shown, shown.split("What a header from Baxter", -1).length == 2 && shown.split("Westfield deserved more", -1).length == 2);
        String stored = new String(new java.net.URL(server.get().getBaseUrl() + "v1/comm/ma/50003").openStream().readAllBytes(), "UTF-8");
        assertTrue(stored, stored.contains("\"text\":\"Westfield deserved more\",\"item\":2"));
    }

    /** The extras TransferViewHolder puts when a transfer row of swips/main/transfer is clicked. */
    private static Intent transferCard(int id, String contract, String fee, int newsStatus, int moveType, int from, String fromName,
                                       int to, String toName, int player, String playerName, String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferCommentsActivity.class);
        Bundle data = new Bundle();
        data.putInt("id", id);
        data.putInt("sport", 1);
        data.putString("contract_dt", contract);
        data.putString("fee", fee);
        data.putInt("NewsStatus", newsStatus);
        data.putInt("MoveType", moveType);
        data.putInt("fromTeamId", from);
        data.putString("fromTeamName", fromName);
        data.putInt("toTeamId", to);
        data.putString("toTeamName", toName);
        data.putInt("playerId", player);
        data.putString("playerName", playerName);
        data.putString("playerPosition", position);
        data.putString("newsUrl", "Sports Desk");
        intent.putExtras(data);
        return intent;
    }

    @Test
    public void aTransferShowsItsCardAndPostsAComment() throws Exception {
        Fans.logIn(server.get());
        Activity transfer = Screens.start(transferCard(9202, "Loan until June", "Loan", 1, 1, 102, "Eastport United",
                104, "Southgate Athletic", 1032, "Chris Doyle", "defender"));
        post(transfer.getWindow().getDecorView(), "Good loan for Southgate");
        String shown = String.join(",", Screens.visibleTexts(transfer.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Chris Doyle") && shown.contains("Southgate") && shown.contains("Good loan for Southgate"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures set the rows' heights
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen, shorter than a page of comments
    public void aTransferBoardScrolledToItsEndShowsEachCommentOnce() throws Exception {
        // More comments than a page (20), a few to a second, on Ben Carter's move from Northbridge to Westfield.
        List<String> texts = new ArrayList<>();
        for (int i = 1; i <= 27; i++) {
            texts.add("Carter comment number " + i);
            Fans.commentOnTransferBoard(server.get(), 9201, texts.get(i - 1), i % 3);
            Thread.sleep(120);
        }
        Activity transfer = Screens.start(transferCard(9201, "4 years", "£12M", 0, 0, 101, "Northbridge FC",
                103, "Westfield Rovers", 1022, "Ben Carter", "F"));
        // A finger scrolls the list a screen at a time, well past its end.
        List<String> rows = Screens.scrolledThrough(transfer.findViewById(R.id.transfer_commments_recyclerview), R.id.comment);
        for (String text : texts) assertEquals(text + " in " + rows, 1, Collections.frequency(rows, text));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBasketballAndABaseballMatchShowTheirScoresAndStats() throws Exception {
        // As SchedulesFragmentViewHolder opens finished matches of leagues 390 and 9442.
        Activity bk = Screens.start(match(60001, 23, 51, 201, 202, "Lakeside Hawks", "Bay City Waves", 390, "110", "103"));
        List<String> header = Screens.visibleTexts(bk.findViewById(R.id.toolbarAndHeaderLayout));
        assertTrue(header.toString(), header.containsAll(java.util.Arrays.asList("Lakeside Hawks", "Bay City Waves", "110", "103")));
        String facts = String.join(",", page(bk, co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment.class));
        assertTrue(facts, facts.contains("Waves,25,22,30,26,103") && facts.contains("Hawks,28,31,24,27,110"));
        // The score header's labels, the total's "T" with the quarters.
        DetailsPages.readable(bk.getWindow().getDecorView(), "T", "Q1", "Q4");
        // The team records are the sums of the players' figures.
        assertTrue(facts, facts.contains("FG,15/30 (50.0%),19/37 (51.4%)") && facts.contains("FT,8/12 (66.7%),8/9 (88.9%)")
                && facts.contains("REB,17,12,O.REB,5,4,AST,8,17,STL,1,5,BLK,3,1,TO,4,6,FOULS,5,4"));
        String stats = String.join(",", page(bk, co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment.class));
        // Marcus Reed's line: MIN, PTS, REB, AST, STL, BLK, PF, TO, OREB, FG, 3P (made/attempted), FT.
        assertTrue(stats, stats.contains("37,29,4,7") && stats.contains("38,34,9,6,2,1,3,2,3,12/22,4/9,6/7"));
        // Jordan Blake's 3P shows whole on one line, two-digit attempts and all.
        TextView threeP = (TextView) Screens.withText(bk.getWindow().getDecorView(), "5/11", false);
        assertTrue(threeP.getLineCount() == 1 && Layout.getDesiredWidth(threeP.getText(), threeP.getPaint())
                <= threeP.getWidth() - threeP.getTotalPaddingLeft() - threeP.getTotalPaddingRight());
        // Marcus Reed's page rates his season's shots as his games' box does.
        Activity reed = Screens.start(detail(2001, 2, 23, 0, "F", 51));
        String season = String.join(",", page(reed, PersonalStatsFragment.class));
        assertTrue(season, season.contains(".545,FG%,.444,3P%,.857,FT%"));
        // League 9442 is a regular baseball league: its match page has no stats or injuries tab.
        Activity bs = Screens.start(match(70001, 26, storedCategory(9442), 301, 302, "Hangang Tigers", "Busan Gulls", 9442, "4", "4"));
        header = Screens.visibleTexts(bs.findViewById(R.id.toolbarAndHeaderLayout));
        assertTrue(header.toString(), header.containsAll(java.util.Arrays.asList("Hangang Tigers", "Busan Gulls", "4")));
        String tabs = String.join(",", Screens.visibleTexts(bs.findViewById(R.id.detailedActivity_tabLayout)));
        assertTrue(tabs, tabs.equals("Board,Info,Facts,Standings,Videos"));
        facts = String.join(",", page(bs, co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment.class));
        // Innings as (label, home, away), then the runs; the hidden retry panel shows none of its text.
        assertTrue(facts, facts.contains("1,1,0,2,0,0,3,2,1,4,0,0,5,0,2,6,1,0,7,0,0,8,0,1,9,0,0,R,4,4") && !facts.contains("Could not connect"));
    }

    @Test
    public void aBasketballMatchWithItsStatsSerializes() throws Exception {
        // The match is declared Serializable; no screen writes it, so it is written directly with its team and player stats.
        MatchBasketball match = new MatchBasketball();
        MatchStatBasketball home = new MatchStatBasketball();
        home.setPts(110);
        match.setProcessedHomeStats(home);
        RawMatchStatBasketball points = new RawMatchStatBasketball();
        points.setValue("34");
        match.setStats(new ArrayList<>(Collections.singletonList(points)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(match);
        match = (MatchBasketball)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(110, match.getProcessedHomeStats().getPts());
        assertEquals("34", match.getStats().get(0).getValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFootballMatchCommentaryTellsItsEventsNewestFirst() throws Exception {
        Activity match = Screens.start(match(50002, 1, 11, 103, 104, "Westfield Rovers", "Southgate Athletic", 47, "0", "1"));
        String commentary = String.join(",", page(match, co.normetec.swips.details.match.commentary.MatchCommentaryFragment.class));
        assertTrue(commentary, commentary.matches(".*67',Red card! Ryan Hughes \\(Westfield Rovers\\) is sent off\\., 30',Goal! Adam Knight scores for Southgate Athletic\\..*"));
        // The goal's orange line, the other events' white one and their minutes.
        DetailsPages.readable(match.getWindow().getDecorView(), "Red card! Ryan Hughes (Westfield Rovers) is sent off.", "Goal! Adam Knight scores for Southgate Athletic.", " 67'");
    }

    @Test
    public void aTeamShowsItsTweets() throws Exception {
        Activity team = Screens.start(detail(101, 1, 1, 0, "fo", 11));
        String social = String.join(",", page(team, co.normetec.swips.details.nonmatch.social.SocialFragment.class));
        assertTrue(social, social.contains("Turner double keeps Northbridge top"));
    }

    @Test
    public void aBaseballPlayerNotStoredHereOpensFromTheServer() throws Exception {
        // Oh Taeyang (3021), opened as a roster loaded from the web opens a player that no info update has stored here.
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        Realm realm = Realm.getInstance(app.getOrCreateApplicationComponent().getRealmConfiguration());
        RealmPlayerSimple stored = realm.where(RealmPlayerSimple.class).equalTo("id", 3021).findFirst();
        realm.executeTransaction(r -> stored.deleteFromRealm());
        try {
            Activity player = Screens.start(detail(3021, 2, 26, 0, "third base", storedCategory(9442)));
            String stats = String.join(",", page(player, PersonalStatsFragment.class));
            assertTrue(stats, stats.contains("3/4,H/AB,1,HR,3,RBI,1,BB,0,SO"));
        } finally {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(stored));
            realm.close();
        }
    }

    @Test
    public void aBaseballTeamShowsItsGames() throws Exception {
        // As a standings row of its regular league opens a baseball team (no injuries tab at this category).
        Activity team = Screens.start(detail(302, 1, 26, 0, "bs", storedCategory(9442)));
        String games = String.join(",", page(team, co.normetec.swips.main.scores.ScoresFragment.class));
        // Its finished game with Hangang and its game with Daegu, the away side first.
        assertTrue(games, games.contains("Gulls,Tigers,4,4,Final") && games.contains("Lions,Gulls"));
    }

}
