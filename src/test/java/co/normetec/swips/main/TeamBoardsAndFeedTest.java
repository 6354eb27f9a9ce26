package co.normetec.swips.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.main.feeds.FeedsFragmentRecyclerViewAdapter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The main screen's team boards (every followed team's board, the most liked post first), the feed's preview and
 * review cards and its filter, and My comments with match and transfer comments, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamBoardsAndFeedTest {

    /**
     * A class rule, so one server is started for the class and every test in it reaches the same
     * instance through server.get().
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** Welcome screen first (it stores the info update), then the main screen it opens, with the given teams followed. */
    private static Activity startMain(int... teams) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The assertion checks that the welcome screen's launch leads to the main screen before
        // that intent is started.
        Intent next = Screens.launchLaterRun();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        RealmUserPreferenceSimplePresenter followings = new RealmUserPreferenceSimplePresenter();
        followings.addUserPreference(47, 47, 0, ((AndroidApplication) app).getRealm(), 1);
        // Each team below 200 is paired with 47 and any other with 390; for example 101 gets 47
        // and 201 gets 390.
        for (int team : teams) followings.addUserPreference(team, team < 200 ? 47 : 390, 1, ((AndroidApplication) app).getRealm(), 1);
        // The main screen starts only after every preference is stored, so its first load already
        // sees the followed teams.
        return Screens.start(next);
    }

    private static String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.get().getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Passing the path as the message means a failing call names its endpoint; any status
        // other than 200 stops the test before the body is read.
        assertEquals(path, 200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A fan who logs in at the server (another user of the app); returns the body fields that name him. */
    private static String fan() throws Exception {
        // A random id makes each call a new user, so two calls give two distinct likes rather than
        // one repeated like.
        String id = "fan-" + UUID.randomUUID();
        send("POST", "v1/user/login", "{\"auth_platform\":\"google\",\"user_id\":\"" + id + "\",\"user_name\":\"Fan\"}");
        // Returns the fields without braces so callers can splice them into their own object, as
        // in "{" + who + ",...}".
        return "\"auth_platform\":\"google\",\"user_id\":\"" + id + "\"";
    }

    private static String postOnBoard(String who, String board, String text) throws Exception {
        String answer = send("POST", "v1/board/" + board, "{" + who + ",\"board\":{\"text\":\"" + text + "\"}}");
        // The greedy pattern keeps the digits of the last "id":"n" in the body, so
        // {"id":"17","text":"x"} yields "17". If there is no match, the whole body comes back
        // unchanged.
        return answer.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
    }

    /** What a person sees scrolling down the list in the view, row by row. */
    private static List<String> rows(View root) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        RecyclerView list = recycler(root);
        // With no visible list, or a list without an adapter, the texts of the whole view are used
        // instead.
        if (list == null || list.getAdapter() == null) return Screens.visibleTexts(root);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position lets its holder bind before it is read. A position with
            // no holder after the idle is skipped.
            list.scrollToPosition(i);
            Screens.idleFor(30);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) texts.addAll(Screens.visibleTexts(holder.itemView));
        }
        return texts;
    }

    private static RecyclerView recycler(View v) {
        // Depth-first, the first RecyclerView that is both shown and has an on-screen rectangle
        // wins, so lists on ViewPager pages that are off screen are passed over.
        if (v instanceof RecyclerView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    private static List<String> waitForRow(View root, String text) throws InterruptedException {
        List<String> shown = rows(root);
        // Polls up to 50 times, every 200 ms plus the scroll time. It returns the last reading
        // even if the text never appears, so the caller's assertion prints what was actually
        // shown.
        for (int i = 0; i < 50 && !shown.contains(text); i++) {
            Screens.idleFor(200);
            shown = rows(root);
        }
        return shown;
    }

    private static View withText(View v, String text) {
        // Matches whole, exact text on a shown TextView only, depth-first; it returns null when
        // none matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theBoardsShowEveryFollowedTeamAndPopularPutsTheMostLikedPostFirst() throws Exception {
        String other = fan();
        postOnBoard(other, "te/101", "Northbridge will win the league");
        postOnBoard(other, "te/201", "Hawks look strong this year");
        String liked = postOnBoard(other, "te/102", "Eastport's new stand is great");
        // Two fresh fans each like the Eastport post, so it has two likes while the other two
        // posts have none.
        for (int i = 0; i < 2; i++) send("POST", "v1/board/like/" + liked, "{" + fan() + "}");

        // Team 102 is left unfollowed, so its post can only appear on the second tab.
        Activity main = startMain(101, 201);
        Screens.tap(main, main.findViewById(R.id.tabBarBoardLayout));
        View content = main.findViewById(R.id.content_main_layout);
        List<String> mine = waitForRow(content, "Hawks look strong this year");
        // The first tab must show posts from both followed boards, 101 and 201.
        assertTrue(mine.toString(), mine.contains("Hawks look strong this year") && mine.contains("Northbridge will win the league"));

        Screens.tap(main, withText(main.findViewById(R.id.tab_layout), main.getString(R.string.WO368)));
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        // Tapping the tab must have moved the pager to its second page.
        assertEquals(1, pager.getCurrentItem());
        View page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView();
        List<String> popular = waitForRow(page, "Eastport's new stand is great");
        // If the Hawks post is missing, indexOf returns -1 and the ordering check fails, so both
        // presence and order are tested.
        assertTrue(popular.toString(), popular.contains("Eastport's new stand is great")
                && popular.indexOf("Eastport's new stand is great") < popular.indexOf("Hawks look strong this year"));
    }

    @Test
    public void theFeedShowsPreviewAndReviewCardsAndLeavesOutWhatTheFilterTurnsOff() throws Exception {
        // The feed filter as the user left it: fixtures, videos and match previews on, news off.
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit()
                .putString("all_feeds", "200201").commit();
        Activity main = startMain(101);
        View content = main.findViewById(R.id.content_main_layout);
        List<String> feed = waitForRow(content, main.getString(R.string.WO364));
        assertTrue(feed.toString(), feed.contains(main.getString(R.string.WO364)) && feed.contains(main.getString(R.string.WO314)));
        // A video from the enabled kinds must appear, while the headline below it must not.
        assertTrue(feed.toString(), feed.contains("Eastport 1-1 Westfield: all the goals"));
        assertFalse(feed.toString(), feed.contains("Turner double keeps Northbridge top"));

        // Back at the top, a finger opens the filter: every kind, on (white) or off (grey), reads on the card.
        recycler(content).scrollToPosition(0);
        Screens.tap(main, Screens.waitForRow(content, main.getString(R.string.WO298), R.id.filterLayout));
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.choices);
        // Every kind's text colour is measured against this one card fill.
        int fill = ((CardView) card).getCardBackgroundColor().getDefaultColor();
        for (int id : new int[] {R.id.choice_fixtures, R.id.choice_news, R.id.choice_stat, R.id.choice_video, R.id.choice_matchpreview}) {
            TextView kind = card.findViewById(id);
            double ratio = ColorUtils.calculateContrast(kind.getCurrentTextColor(), fill);
            // 4.5:1 is the WCAG minimum contrast for normal text; the failure message gives both
            // colours as hex along with the ratio.
            assertTrue(kind.getText() + String.format(": %08X on %08X, %.2f:1", kind.getCurrentTextColor(), fill, ratio), kind.isShown() && ratio >= 4.5);
        }
    }

    @Test
    public void myCommentsListMatchAndTransferCommentsWithTheirCounts() throws Exception {
        // An email account, confirmed through the link the server mails, signed in as EmailLoginActivity leaves it.
        String email = "fan-" + UUID.randomUUID() + "@example.com";
        send("POST", "v1/user/email/signup", "{\"email\":\"" + email + "\",\"password\":\"pw1\",\"user_name\":\"Casey\"}");
        new URL(server.get().getBaseUrl() + server.get().getStore().lastMailLink(email)).openStream().close();
        String me = "\"auth_platform\":\"email\",\"user_id\":\"" + email + "\"";
        // One match comment and one transfer comment, posted for the same email user the app is
        // signed in as.
        send("POST", "v1/comm/ma/50003", "{" + me + ",\"comment\":[{\"item\":1,\"text\":\"Baxter was everywhere\"}]}");
        send("POST", "v1/comm/tr/9202", "{" + me + ",\"comment\":[{\"item\":0,\"text\":\"Doyle fits Southgate\"}]}");
        postOnBoard(me, "te/101", "My first post");
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit()
                .putInt("logInType", 4).putString("EmailId", email).putString("EmailUserName", "Casey")
                .putBoolean("emailLoginConfirmed", true).commit();

        Activity main = startMain(101);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        main.getWindow().getDecorView().requestLayout();
        Screens.idleFor(500);
        Screens.tap(main, main.findViewById(R.id.myCommentsLayout));
        // The tap must start another activity, and its intent is started by hand.
        Intent next = Screens.waitForNextActivity(main);
        assertNotNull(next);
        Activity comments = Screens.start(next);
        List<String> shown = waitForRow(comments.getWindow().getDecorView(), "Doyle fits Southgate");
        // Joins the list rows with every visible text, since some expected headings may sit
        // outside the list.
        String all = String.join(",", shown) + "," + String.join(",", Screens.visibleTexts(comments.getWindow().getDecorView()));
        assertTrue(all, all.contains("Baxter was everywhere") && all.contains("Doyle fits Southgate") && all.contains("My first post"));
        // The double spaces are part of the expected match and transfer headings.
        assertTrue(all, all.contains("Eastport  vs  Westfield") && all.contains("Chris Doyle  >>>>  Southgate"));
    }

    /** The given number of feed header rows, each with its upcomings button shown. */
    private static List<VaryingInfo> headers(int n) {
        List<VaryingInfo> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Upcoming upcoming = new Upcoming();
            // Each header row is marked as having upcomings, so its button starts out shown.
            upcoming.setUpcomingExists(true);
            rows.add(upcoming);
        }
        return rows;
    }

    private static RecyclerView feedList(FeedsFragmentRecyclerViewAdapter adapter) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(a);
        // Without a layout manager the RecyclerView lays out no children, and the child counts
        // checked below would stay zero.
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        a.setContentView(list);
        return list;
    }

    private static FeedsFragmentRecyclerViewAdapter feedAdapter() {
        return new FeedsFragmentRecyclerViewAdapter(RuntimeEnvironment.getApplication(), Typeface.DEFAULT, Typeface.DEFAULT,
                Typeface.DEFAULT, 0, "en", "us", false, 0, 0, false, 0, false, true);
    }

    @Test
    public void aFeedListRefreshedWithNewRowsShowsOnlyTheNewRows() throws Exception {
        FeedsFragmentRecyclerViewAdapter adapter = feedAdapter();
        RecyclerView list = feedList(adapter);
        // Two rows first, then a refresh to three; exactly three children must remain, so rows
        // from the first refresh must not linger beside the new ones.
        adapter.refreshData(headers(2));
        Screens.idleFor(100);
        adapter.refreshData(headers(3));
        Screens.idleFor(100);
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void theFeedHeaderHidesItsUpcomingsButtonWhenToldThereAreNone() throws Exception {
        FeedsFragmentRecyclerViewAdapter adapter = feedAdapter();
        RecyclerView list = feedList(adapter);
        adapter.refreshData(headers(1));
        Screens.idleFor(100);
        // The header is first bound with its button shown; this call must hide it on the row
        // already on screen.
        adapter.updateUpcomingsStatus(false);
        Screens.idleFor(100);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upcomingButtonTextView).isShown());
    }
}
