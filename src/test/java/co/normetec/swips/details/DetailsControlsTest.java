/*
 * Robolectric tests that start the details screen, or the transfer screen, with the extras its
 * callers build, tap its controls and check what starts next. Most tests move the pager to a tab
 * with page, find a control by id (all) or by a text prefix (shown), tap it with Screens.tap, then
 * assert on the next started activity's class or its infoId extra. All tests share one class-wide
 * server. The @Before step runs before each test, so stored data exists before any screen starts.
 */
package co.normetec.swips.details;

import static co.normetec.swips.details.DetailsPages.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls of the league, team, player and match pages, tapped with a finger (a MotionEvent at the view's
 * centre): the title bar's back, home and follow buttons, a team's board, a tweet, a basketball stats row; and the
 * pages that a live or coming basketball match and a basketball player fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DetailsControlsTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** The welcome screen stores the league, team and player info update, as on every start. */
    @Before
    public void storeInfoUpdate() throws Exception {
        // The returned intent is ignored; only the stored data matters here.
        Screens.launchLaterRun();
    }

    /** The extras SchedulesFragmentViewHolder puts for a match row of a basketball league 390 game. */
    private static Intent basketballMatch(int id, int home, int away, String homeName, String awayName, String status,
                                          String score1, String score2) {
        // Only the exact string "notstarted" counts as not started, so "inprogress" and "finished"
        // both give pageNum 102 and "notstarted" gives 100.
        boolean started = !status.equals("notstarted");
        // For game 60003 the category reads "202,203;inprogress;390;": home id, away id, status,
        // then the league.
        Intent intent = detail(id, 5, 23, started ? 102 : 100, home + "," + away + ";" + status + ";390;", 51);
        // Scores are strings, so a coming match can pass "-".
        Bundle bundle = new Bundle();
        bundle.putString("team1Score", score1);
        bundle.putString("team2Score", score2);
        bundle.putInt("team1Id", home);
        bundle.putInt("team2Id", away);
        bundle.putString("team1Name", homeName);
        bundle.putString("team2Name", awayName);
        bundle.putString("status_type", status);
        // The bundle's keys differ from those detail puts, so merging it overwrites none of them.
        intent.putExtras(bundle);
        return intent;
    }

    /** Moves to the tab of the given page type and returns that page's view. */
    private static View page(Activity activity, Class<? extends Fragment> type) throws Exception {
        ViewPager pager = activity.findViewById(R.id.detailedActivityViewPager);
        // The cast assumes the pager is filled by DetailedActivityFragmentPagerAdapter.
        DetailedActivityFragmentPagerAdapter adapter = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // isInstance also matches subclasses, and the first matching tab in adapter order
            // wins.
            if (type.isInstance(adapter.getItem(i))) {
                // Smooth scrolling is off, so the switch runs without an animation.
                pager.setCurrentItem(i, false);
                Screens.idleFor(1500);
                View view = adapter.getItem(i).getView();
                // Printing the visible texts lets a failing run's log show what the page held.
                System.out.println("== " + type.getSimpleName() + ": " + Screens.visibleTexts(view));
                return view;
            }
        }
        // Reached when no item matches, including when the adapter has no items.
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    private static String texts(View view) {
        // Texts join with a bare comma, so assertions can match neighbours: "Waves" then "26"
        // gives "Waves,26".
        return String.join(",", Screens.visibleTexts(view));
    }

    /** The views with the given id under a view, in layout order (a list's rows). */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        // The view itself is checked before its children, so the root can be in the result.
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first recursion with children in index order keeps the result in layout
                // order.
                found.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The text view whose text starts with the given text. */
    private static View shown(View view, String text) {
        // Hidden text views are skipped, and the match is a prefix, so "Blake" finds "Blake, PG".
        // An empty prefix matches the first shown text view.
        if (view.isShown() && view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                // The first match in depth-first order is returned; later ones are ignored.
                if (found != null) return found;
            }
        }
        // null means no shown text view starts with the text.
        return null;
    }

    private static String startedActivity(Activity from) throws Exception {
        Intent next = Screens.waitForNextActivity(from);
        // Gives null when no activity started, so assertEquals reports null rather than throwing
        // here.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aTeamsVisitButtonOpensItsBoard() throws Exception {
        // Team 101 (infoType 1) with category "fo", as the later tests open the same team.
        Activity team = Screens.start(detail(101, 1, 1, 0, "fo", 11));
        View info = page(team, co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment.class);
        View visit = info.findViewById(R.id.fanpageLayout);
        // The label is upper-cased before comparison, so the resource string can be in any case.
        String word = RuntimeEnvironment.getApplication().getString(R.string.WO365).toUpperCase();
        assertTrue(texts(visit), texts(visit).contains(word));
        Screens.tap(team, visit);
        Intent board = Screens.waitForNextActivity(team);
        assertEquals(co.normetec.swips.board.BoardActivity.class.getName(), board.getComponent().getClassName());
        // The board receives infoId as the string "101", while the details intents carry it as an
        // int.
        assertEquals("101", board.getExtras().getString("infoId"));
    }

    @Test
    public void theTitleBarFollowsGoesHomeAndBack() throws Exception {
        // As a standings row opens a league's page.
        Activity league = Screens.start(detail(47, 0, 1, 109, "", 11));
        Screens.tap(league, league.findViewById(R.id.followingThis));
        // The wait before reading Realm gives the follow tap time to take effect.
        Screens.idleFor(1000);
        co.normetec.swips.AndroidApplication app = (co.normetec.swips.AndroidApplication) RuntimeEnvironment.getApplication();
        // The test opens its own Realm from the app's configuration and closes it in finally, so
        // it isn't left open when the assertion fails.
        io.realm.Realm realm = io.realm.Realm.getInstance(app.getOrCreateApplicationComponent().getRealmConfiguration());
        try {
            // Checks id 47 with type 0, the same infoId and infoType the league intent carries.
            assertTrue(new co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter().isThisEntityFollowed(47, 0, realm));
        } finally {
            realm.close();
        }
        Screens.tap(league, league.findViewById(R.id.navigateToMainActivity));
        // Home only starts MainActivity; the league is not asserted to be finishing until back is
        // tapped.
        assertEquals(co.normetec.swips.main.MainActivity.class.getName(), startedActivity(league));
        Screens.tap(league, league.findViewById(R.id.moveBack));
        // isFinishing right after the tap shows that back finished the activity.
        assertTrue(league.isFinishing());
    }

    @Test
    public void aTweetOnATeamsPageOpensInTheBrowser() throws Exception {
        Activity team = Screens.start(detail(101, 1, 1, 0, "fo", 11));
        View social = page(team, co.normetec.swips.details.nonmatch.social.SocialFragment.class);
        // The first cardLayout in layout order is the top tweet.
        View card = all(social, R.id.cardLayout).get(0);
        assertTrue(texts(card), texts(card).contains("Turner double keeps Northbridge top"));
        Screens.tap(team, card);
        // The tweet opens in the app's own browser activity.
        assertEquals(co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity.class.getName(), startedActivity(team));
    }

    @Test
    public void aLiveBasketballMatchFillsItsTabsAndItsStatsRowsOpenThePlayers() throws Exception {
        // Game 60003 started an hour ago: Bay City Waves host Desert Suns; the row's score as the server sends it.
        Activity live = Screens.start(basketballMatch(60003, 202, 203, "Bay City Waves", "Desert Suns", "inprogress", "26", "24"));
        String info = texts(page(live, co.normetec.swips.details.match.info.MatchInfoFragment.class));
        assertTrue(info, info.contains("Pier Center"));
        String facts = texts(page(live, co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment.class));
        // "Waves,26" is the team name followed by the home score given in the intent.
        assertTrue(facts, facts.contains("Waves,26"));
        View stats = page(live, co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment.class);
        // The stats header lists the team, then the first player, then the MIN, PTS and REB
        // columns in that order.
        assertTrue(texts(stats), texts(stats).contains("WAVES,Blake, PG,MIN,PTS,REB"));
        Screens.tap(live, shown(stats, "Blake"));
        Intent player = Screens.waitForNextActivity(live);
        // The default 0 makes a missing infoId extra fail the assertion.
        assertEquals(2011, player.getIntExtra("infoId", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aComingBasketballMatchFillsItsTabs() throws Exception {
        // Game 60004 starts in 30 hours.
        Activity coming = Screens.start(basketballMatch(60004, 204, 201, "Pine Valley Bears", "Lakeside Hawks", "notstarted", "-", "-"));
        String info = texts(page(coming, co.normetec.swips.details.match.info.MatchInfoFragment.class));
        assertTrue(info, info.contains("Timber Dome"));
        // The standings tab of a coming match lists the away team, Lakeside Hawks.
        View table = page(coming, co.normetec.swips.details.common.standings.StandingsFragment.class);
        assertTrue(texts(table), texts(table).contains("Hawks"));
        // The conferences' titles read on what is drawn behind them.
        DetailsPages.readable(table, "EASTERN", "WESTERN");
    }

    @Test
    public void aBasketballPlayersStatsShowShareAndOpenHisGames() throws Exception {
        // As a roster row of a basketball team opens a player.
        Activity player = Screens.start(detail(2012, 2, 23, 0, "C", 51));
        View page = page(player, co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        // The stats read in order: season title, games played 1, then 30.0 minutes.
        assertTrue(texts(page), texts(page).contains("SEASON STATS,1,GP,30.0,MIN"));
        // The season title's share button shares a picture of the stats with an app that takes PNG images.
        android.content.ComponentName app = new android.content.ComponentName("org.example.share", "org.example.share.Share");
        android.content.IntentFilter images = new android.content.IntentFilter(Intent.ACTION_SEND);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/png");
        // The activity is registered before its intent filter, which is attached to that
        // component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, images);
        // The first share button in layout order is the season title's.
        Screens.tap(player, all(page, R.id.regShareButton).get(0));
        Intent share = Screens.waitForNextActivity(player);
        // The chooser wraps the real send intent in EXTRA_INTENT, so the PNG type is checked on
        // that inner intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // A recent game's row opens that game.
        Screens.tap(player, shown(page, "Waves vs Hawks"));
        assertEquals(60001, Screens.waitForNextActivity(player).getIntExtra("infoId", 0));
    }

    @Test
    public void aStandingsRowOpensItsTeamAndARosterRowItsPlayer() throws Exception {
        // The same league intent as in the title bar test.
        Activity league = Screens.start(detail(47, 0, 1, 109, "", 11));
        View standings = page(league, co.normetec.swips.details.common.standings.StandingsFragment.class);
        Screens.tap(league, shown(standings, "Southgate"));
        Intent team = Screens.waitForNextActivity(league);
        assertEquals(104, team.getIntExtra("infoId", 0));
        // The team intent caught from the tap is started directly, so the team page opens with
        // exactly the extras the standings row put.
        Activity southgate = Screens.start(team);
        View roster = page(southgate, co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment.class);
        Screens.tap(southgate, shown(roster, "Chris Doyle"));
        // Chris Doyle's roster row carries player id 1032, the same player the transfer test
        // opens.
        assertEquals(1032, Screens.waitForNextActivity(southgate).getIntExtra("infoId", 0));
    }

    @Test
    public void aTransfersLikePlayerAndTeamAnswerATap() throws Exception {
        // The extras TransferViewHolder puts when a transfer row of swips/main/transfer is clicked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferCommentsActivity.class);
        Bundle data = new Bundle();
        data.putInt("id", 9202);
        data.putInt("sport", 1);
        data.putString("contract_dt", "Loan until June");
        data.putString("fee", "Loan");
        data.putInt("NewsStatus", 1);
        data.putInt("MoveType", 1);
        data.putInt("fromTeamId", 102);
        data.putString("fromTeamName", "Eastport United");
        data.putInt("toTeamId", 104);
        data.putString("toTeamName", "Southgate Athletic");
        data.putInt("playerId", 1032);
        data.putString("playerName", "Chris Doyle");
        data.putString("playerPosition", "defender");
        data.putString("newsUrl", "Sports Desk");
        // The transfer screen is started on its own intent, not through detail, with the extras a
        // transfer row puts.
        intent.putExtras(data);
        Activity transfer = Screens.start(intent);
        Screens.tap(transfer, transfer.findViewById(R.id.likeLayout));
        // After one tap the like count reads "1".
        assertEquals("1", ((android.widget.TextView) transfer.findViewById(R.id.likeCount)).getText().toString());
        Screens.tap(transfer, transfer.findViewById(R.id.transferPlayerImageLayout));
        // Each waitForNextActivity takes the activity started by the tap just before it, so taps
        // and checks must stay paired in order.
        assertEquals(1032, Screens.waitForNextActivity(transfer).getIntExtra("infoId", 0));
        Screens.tap(transfer, transfer.findViewById(R.id.transferToTeamName));
        assertEquals(104, Screens.waitForNextActivity(transfer).getIntExtra("infoId", 0));
        Screens.tap(transfer, transfer.findViewById(R.id.moveBack));
        // Back finishes the transfer screen itself.
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void aMatchHeaderOpensItsReviewAndItsTeams() throws Exception {
        // As SchedulesFragmentViewHolder opens the finished game 50001, Northbridge FC at home to Eastport United.
        Intent intent = detail(50001, 5, 1, 102, "101,102;finished;47;", 11);
        // basketballMatch can't be reused: it fixes sportType 23 and league 390, and this is a
        // football game of league 47.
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
        Screens.tap(match, match.findViewById(R.id.reviewIndicator));
        // The review row starts MatchReviewActivity.
        assertEquals(co.normetec.swips.normetecContents.MatchReviewActivity.class.getName(), startedActivity(match));
        Screens.tap(match, match.findViewById(R.id.rightTeamLayout));
        // The right team is the away side, Eastport United, id 102.
        assertEquals(102, Screens.waitForNextActivity(match).getIntExtra("infoId", 0));
    }
}
