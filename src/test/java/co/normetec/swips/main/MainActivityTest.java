/*
 * Exercises the main screen end to end under Robolectric. startMain runs the later-run launch,
 * writes league 47 and team 101 into the app's Realm as followings and then starts the main
 * activity. Each UI test taps a tab or opens a drawer, then polls the shown text until the
 * server's data has loaded. The helpers fit together in that order: startMain comes before any
 * view lookup, waitForText and leftNavRow give asynchronous loads time to land, and clickable
 * finds the view that takes a tap. The comments test first creates and confirms an account and
 * posts through raw HTTP, and the last test calls ScoresMemento directly with no screen.
 */
package co.normetec.swips.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The main screen as the app reaches it on a later run (the welcome screen stores the info update, then opens it),
 * with league 47 and team 101 followed; each tab, drawer and screen behind it against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared by every test in the class; each screen here loads its data from it.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** Welcome screen first (it downloads and stores the info update), then the main screen it opens. */
    static Activity startMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = Screens.launchLaterRun();
        // Fails early if the launch leads anywhere other than the main screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The followings are written after the welcome screen's work and before the main screen
        // starts, so the main screen finds them when it builds its lists; the team's row passes
        // league 47 as its second argument.
        RealmUserPreferenceSimplePresenter followings = new RealmUserPreferenceSimplePresenter();
        followings.addUserPreference(47, 47, 0, ((AndroidApplication) app).getRealm(), 1);
        followings.addUserPreference(101, 47, 1, ((AndroidApplication) app).getRealm(), 1);
        return Screens.start(next);
    }

    /** Idles until the view shows the text (bounded), then returns what it shows. */
    private static List<String> waitForText(View view, String text) throws InterruptedException {
        // Polls at most 100 times with 100 ms of idle each, about 10 seconds in all. On timeout it
        // still returns what is shown, so the caller's assertion prints the actual texts.
        for (int i = 0; i < 100 && !Screens.visibleTexts(view).contains(text); i++) Screens.idleFor(100);
        return Screens.visibleTexts(view);
    }

    private static View content(Activity a) {
        // The area that holds whichever tab is current, so text checks stay off the drawers and
        // the toolbar.
        return a.findViewById(R.id.content_main_layout);
    }

    @Test
    public void myFeedShowsTheFollowedLeaguesMatchesAndNews() throws Exception {
        Activity main = startMain();
        List<String> shown = waitForText(content(main), "Turner double keeps Northbridge top");
        assertTrue(shown.toString(), shown.contains("Turner double keeps Northbridge top"));
        assertTrue(shown.toString(), shown.contains("Southgate"));
        // This is checked only after the headline has appeared, so the absence of SS032 cannot be
        // read from a feed that has not loaded yet.
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.SS032)));
    }

    @Test
    public void scoresTabShowsFixturesByDayAndTheOngoingOnlyScreen() throws Exception {
        Activity main = startMain();
        Screens.tap(main, main.findViewById(R.id.tabBarFixturesLayout));
        // Waits for the last team expected, so the checks on the next line run on a loaded list.
        List<String> shown = waitForText(content(main), "Westfield");
        assertTrue(shown.toString(), shown.contains("Premier Division") && shown.contains("Northbridge") && shown.contains("Westfield"));

        Screens.tap(main, main.findViewById(R.id.ongoing));
        Intent ongoing = Screens.waitForNextActivity(main);
        assertEquals(OngoingOnlyActivity.class.getName(), ongoing.getComponent().getClassName());
        List<String> live = Screens.visibleTexts(Screens.start(ongoing).getWindow().getDecorView());
        assertTrue(live.toString(), live.contains("Southgate") && live.contains("Northbridge"));
        // Westfield's match appears in the fixtures but not here, which shows that the ongoing
        // screen keeps only the match under way.
        assertFalse("only the match under way: " + live, live.contains("Westfield"));
    }

    @Test
    public void newsTabShowsTheNewsOfTheFollowings() throws Exception {
        Activity main = startMain();
        Screens.tap(main, main.findViewById(R.id.tabBarNewsLayout));
        List<String> shown = waitForText(content(main), "Turner double keeps Northbridge top");
        assertTrue(shown.toString(), shown.contains("Turner double keeps Northbridge top"));
    }

    @Test
    public void videosTabShowsTheVideosOfTheFollowings() throws Exception {
        Activity main = startMain();
        Screens.tap(main, main.findViewById(R.id.tabBarVodsLayout));
        List<String> shown = waitForText(content(main), "Eastport 1-1 Westfield: all the goals");
        assertTrue(shown.toString(), shown.contains("Eastport 1-1 Westfield: all the goals"));
    }

    @Test
    public void drawersListTheFollowingsAndALeagueOpensItsTransfers() throws Exception {
        Activity main = startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.END, false);
        List<String> right = waitForText(main.findViewById(R.id.rightNav), "Northbridge FC");
        assertTrue(right.toString(), right.contains("Premier Division") && right.contains("Northbridge FC"));
        // Closed without animation before the left drawer opens, so the two drawers are never open
        // together.
        drawer.closeDrawer(GravityCompat.END, false);

        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView leftNav = main.findViewById(R.id.leftNavRecyclerView);
        Set<String> left = new LinkedHashSet<>();
        // A RecyclerView binds only the rows near the screen, so each row is scrolled to in turn;
        // the LinkedHashSet drops texts repeated across rows.
        for (int i = 0; i < leftNav.getAdapter().getItemCount(); i++) left.addAll(leftNavRow(leftNav, i));
        assertTrue(left.toString(), left.contains("Northbridge FC") && left.contains("Premier Division"));

        View league = null;
        // The loop stops at the first row that names the league. scrollToPositionWithOffset puts
        // that row at the top, so its view holder exists when it is fetched.
        for (int i = 0; league == null && i < leftNav.getAdapter().getItemCount(); i++)
            if (leftNavRow(leftNav, i).contains("Premier Division")) {
                ((android.support.v7.widget.LinearLayoutManager) leftNav.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                Screens.idleFor(100);
                league = leftNav.findViewHolderForAdapterPosition(i).itemView;
            }
        // The row's root view may not be the one with the listener, so the tap goes to the first
        // view inside it that has one.
        Screens.tap(main, clickable(league));
        Intent detailed = Screens.waitForNextActivity(main);
        assertEquals(47, detailed.getIntExtra("infoId", 0));
        Activity leaguePage = Screens.start(detailed);
        TabLayout tabs = leaguePage.findViewById(R.id.detailedActivity_tabLayout);
        // The fifth tab, index 4.
        tabs.getTabAt(4).select(); // Transfers
        // Transfers load asynchronously; the player's name marks the list as filled.
        List<String> transfers = waitForText(leaguePage.getWindow().getDecorView(), "Chris Doyle");
        assertTrue(transfers.toString(), transfers.contains("Chris Doyle"));
    }

    private static List<String> leftNavRow(RecyclerView leftNav, int position) throws InterruptedException {
        leftNav.scrollToPosition(position);
        Screens.idleFor(50);
        RecyclerView.ViewHolder holder = leftNav.findViewHolderForAdapterPosition(position);
        // An empty list for a row that was not laid out, so a caller simply finds no match there.
        return holder == null ? new java.util.ArrayList<>() : Screens.visibleTexts(holder.itemView);
    }

    private static View clickable(View v) {
        // Depth-first: returns the view itself if it has a click listener, otherwise the first
        // such descendant in child order, otherwise null.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    @Test
    public void myCommentsListsWhatTheSignedInUserPosted() throws Exception {
        String email = "fan@example.com";
        // Signs the user up through the API; the confirmation link mailed next is relative to the
        // base URL, and opening it confirms the address.
        post("v1/user/email/signup", "{\"email\":\"" + email + "\",\"password\":\"pw1\",\"user_name\":\"Casey\"}");
        new URL(server.get().getBaseUrl() + server.get().getStore().lastMailLink(email)).openStream().close();
        // The post is created through the API, not the app, so the test depends only on the list
        // screen showing it.
        post("v1/board/te/101", "{\"auth_platform\":\"email\",\"user_id\":\"" + email + "\",\"board\":{\"text\":\"Northbridge for the title\"}}");
        // Marks the app as signed in with that address before startMain, so the main screen shows
        // the my-comments entry (checked below).
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit()
                .putInt("logInType", 4).putString("EmailId", email).putString("EmailUserName", "Casey")
                .putBoolean("emailLoginConfirmed", true).commit();

        Activity main = startMain();
        View myComments = main.findViewById(R.id.myCommentsLayout);
        assertEquals(View.VISIBLE, myComments.getVisibility());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Lets the drawer's layout settle before the entry inside it is tapped.
        Screens.idleFor(100);
        Screens.tap(main, myComments);
        Intent next = Screens.waitForNextActivity(main);
        assertEquals(co.normetec.swips.main.mycomments.MyCommentsActivity.class.getName(), next.getComponent().getClassName());
        Activity comments = Screens.start(next);
        List<String> shown = waitForText(comments.getWindow().getDecorView(), "Northbridge for the title");
        assertTrue(shown.toString(), shown.contains("Northbridge for the title"));
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.get().getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails, with the path as the message.
        assertEquals(path, 200, c.getResponseCode());
    }

    private static LeagueMatch leagueWith(int league, int match) {
        // A league row holding one Match that has only an id; the memento test compares rows by
        // these ids.
        LeagueMatch leagueMatch = new LeagueMatch();
        leagueMatch.setLeagueflag(league);
        Match m = new Match();
        m.setId(match);
        leagueMatch.addMatch(m);
        return leagueMatch;
    }

    @Test
    public void theOngoingRefreshReportsTheScoresRowWhoseMatchItReplaced() {
        // Two saved rows for league 47, with matches 50001 and 50002. The update carries 50002, so
        // the memento reports index 1.
        ScoresMemento memento = new ScoresMemento("47", "", 0);
        List<VaryingInfo> saved = new ArrayList<>(Arrays.asList(leagueWith(47, 50001), leagueWith(47, 50002)));
        memento.saveFirstVaryingInfoList(saved, 1, 1, 2, 1);
        LeagueMatch received = leagueWith(47, 50002);
        Match live = received.getMatches().get(0);
        assertEquals(Arrays.asList(1), memento.updatePartialRefreshAndReturnIndicesUpdated(Arrays.asList(received)));
        // Row 1 must now hold the received Match object itself (== identity, not equality), which
        // shows that the row was replaced and not copied.
        assertTrue(((LeagueMatch) saved.get(1)).getMatches().get(0) == live);
    }
}
