/*
 * Walks the first-run tutorial screens under Robolectric against the stub server, tapping views by
 * id and idling between steps. walkToTheLastPage sets the A/B preference to 1 and empties the
 * Realm followings. It then goes through the language, league, team and push pages, checking the
 * lists shown on each. The tests finish on the log-in page, with or without Google sign-in, and
 * check the stored preferences, the followings and the main screen intent. Other tests start from
 * Screens.launch to check the localized league names and the one-tap skip of the variant without a
 * log-in page.
 */
package co.normetec.swips.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/** The first run: the tutorial pages, from the language to the log-in choice, and on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsActivityTest {

    /**
     * A JUnit class rule, so one stub server serves all tests of this class.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /**
     * Taps, idles 500 ms, then pumps the pager's scroll 40 times, 20 ms apart (about 800 ms more),
     * so a page slide has finished before the next step reads the screen.
     */
    private static void click(Activity a, int id) throws InterruptedException {
        Screens.tap(a, a.findViewById(id));
        Screens.idleFor(500);
        // The pages slide on the display's frames (computeScroll), which Robolectric doesn't draw.
        View pager = a.findViewById(R.id.firstTimeViewPager);
        for (int i = 0; i < 40; i++) {
            pager.computeScroll();
            Screens.idleFor(20);
        }
    }

    /** From the launcher through the language, league, team and push pages to the log-in page. */
    private static TutorialsActivity walkToTheLastPage() throws Exception {
        // The welcome screen picks the tutorials with the log-in page when the stored A/B value is 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit()
                .putInt(co.normetec.swips.utils.Constants.TU06_ABTEST_VAL_BOL, 1).commit();
        Activity welcome = Screens.start(Screens.launcher());
        // The in-memory storage lives for the whole run: a first run starts with nothing followed.
        Realm realm = ((BaseActivity) welcome).getRealm();
        realm.beginTransaction();
        realm.where(RealmUserPreference.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // The cast holds because the A/B value stored above makes the welcome screen start
        // TutorialsActivity; with any other next activity it throws.
        TutorialsActivity tutorials = (TutorialsActivity) Screens.start(Screens.waitForNextActivity(welcome));

        click(tutorials, R.id.next_fragment0);
        RecyclerView leagues = tutorials.findViewById(R.id.leaguesSelected);
        assertEquals("Premier Division", Screens.visibleTexts(leagues).get(0));
        click(tutorials, R.id.baseball);
        // Football leagues are listed first. After baseball is picked, the list holds exactly its
        // two leagues, in this order.
        assertEquals(Arrays.asList("Continental Baseball League", "Korea Baseball League"), Screens.visibleTexts(leagues));
        click(tutorials, R.id.football);
        // Back on football, child 0 is the first visible league row, the one checked above. The
        // last-page test expects league 47 (info type 0) among the followings.
        Screens.tap(tutorials, leagues.getChildAt(0));
        Screens.idleFor(500);
        click(tutorials, R.id.next_fragment1);
        RecyclerView teams = tutorials.findViewById(R.id.teamSelector);
        // The teams page recommends exactly these four, in this order. Child 1, the second team,
        // is tapped; the last-page test expects team 102 (info type 1) followed.
        assertEquals(Arrays.asList("Northbridge", "Eastport", "Westfield", "Southgate"), Screens.visibleTexts(teams));
        Screens.tap(tutorials, teams.getChildAt(1));
        Screens.idleFor(500);
        click(tutorials, R.id.next_fragment2);
        click(tutorials, R.id.pushLevel3);
        click(tutorials, R.id.next_fragment3);
        return tutorials;
    }

    @Test
    public void theLeaguesShowTheirNamesInTheLanguageChosenOnTheFirstPage() throws Exception {
        // Starts on the first tutorial page, whose language list is searched below.
        Activity tutorials = Screens.start(Screens.launch());
        RecyclerView languages = tutorials.findViewById(R.id.languageLayout);
        android.view.View indonesian = null;
        // Scrolls one row at a time because a RecyclerView binds holders only near the screen. A
        // null holder means the row is not bound yet, and the loop moves on to the next position.
        for (int i = 0; indonesian == null && i < languages.getAdapter().getItemCount(); i++) {
            languages.scrollToPosition(i);
            Screens.idleFor(50);
            RecyclerView.ViewHolder row = languages.findViewHolderForAdapterPosition(i);
            if (row != null && Screens.visibleTexts(row.itemView).contains("B.Indonesia")) indonesian = row.itemView;
        }
        assertNotNull("no B.Indonesia row", indonesian);
        Screens.tap(tutorials, indonesian);
        Screens.tap(tutorials, tutorials.findViewById(R.id.next_fragment0));
        Screens.idleFor(500);
        List<String> leagues = Screens.visibleTexts(tutorials.findViewById(R.id.leaguesSelected));
        // After picking the language and moving on, the league list must show the Indonesian name
        // in place of the English one.
        assertTrue(leagues.toString(), leagues.contains("Divisi Utama") && !leagues.contains("Premier Division"));
    }

    /** The first press on the last page only fetches the anonymous key (the app has none yet); the next one goes on. */
    private static SharedPreferences pressOnceTheKeyIsIn(TutorialsActivity tutorials, int id) throws InterruptedException {
        click(tutorials, id);
        SharedPreferences pref = tutorials.getSharedPreferences("co.normetec.swips", 0);
        // Polls up to 200 times, 50 ms apart (about 10 s), while AnonymousKey reads as 0, the
        // missing value. The second press follows once a key is stored or the wait runs out.
        for (int i = 0; i < 200 && pref.getInt("AnonymousKey", 0) == 0; i++) Screens.idleFor(50);
        // The second press is made even after a timeout; the caller's later assertions then fail.
        click(tutorials, id);
        return pref;
    }

    @Test
    public void theTutorialsFollowALeagueAndLeadToTheMainScreen() throws Exception {
        TutorialsActivity tutorials = walkToTheLastPage();

        // The app has no anonymous key yet: one press fetches it and goes on.
        click(tutorials, R.id.startMainActivity);
        SharedPreferences pref = tutorials.getSharedPreferences("co.normetec.swips", 0);
        Intent next = Screens.waitForNextActivity(tutorials);
        assertNotNull("the tutorials led nowhere", next);
        assertEquals("co.normetec.swips.main.MainActivity", next.getComponent().getClassName());
        // firstTime is read with a default of true, so only a stored false passes.
        assertFalse(pref.getBoolean("firstTime", true));
        // notificationLevel is read with a default of 1, so the assertion needs a stored 0.
        assertEquals(0, pref.getInt("notificationLevel", 1));
        List<String> followed = new ArrayList<>();
        for (RealmUserPreference p : tutorials.getRealm().where(RealmUserPreference.class).findAll()) {
            // Each following is keyed "infoType:infoId", so the league and team picked on the walk
            // can be matched as plain strings.
            followed.add(p.getInfoType() + ":" + p.getInfoId());
        }
        // containsAll allows further followings, such as any the league choice brings along.
        assertTrue(followed.toString(), followed.containsAll(Arrays.asList("0:47", "1:102")));
    }

    @Test
    public void skippingTheTutorialsWithoutTheLogInPageLeadsToTheMainScreenOnOneTap() throws Exception {
        // The welcome screen picks the tutorials without the log-in page when the stored A/B value is 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit()
                .putInt(co.normetec.swips.utils.Constants.TU06_ABTEST_VAL_BOL, 0).commit();
        Activity tutorials = Screens.start(Screens.launch());
        // The A/B value 0 stored above must make Screens.launch land on TutorialsActivity2.
        assertEquals(TutorialsActivity2.class, tutorials.getClass());
        SharedPreferences pref = tutorials.getSharedPreferences("co.normetec.swips", 0);
        pref.edit().remove("AnonymousKey").commit(); // a first run: no anonymous key stored yet
        // A single tap on the skip area must finish the tutorials; unlike the log-in page, no
        // second press follows a key fetch.
        Screens.tap(tutorials, tutorials.findViewById(R.id.firstTimeActivity_fragment0_skip_layout));
        Intent next = Screens.waitForNextActivity(tutorials);
        assertNotNull("skipping the tutorials led nowhere", next);
        assertEquals("co.normetec.swips.main.MainActivity", next.getComponent().getClassName());
        assertFalse(pref.getBoolean("firstTime", true));
    }

    @Test
    public void signingInWithGoogleOnTheLastPageFinishesTheTutorialsLoggedIn() throws Exception {
        TutorialsActivity tutorials = walkToTheLastPage();
        // The Google layout is pressed around the key wait; the second press is the one expected
        // to start sign-in for a result.
        SharedPreferences pref = pressOnceTheKeyIsIn(tutorials, R.id.gLoginLayout);
        ShadowActivity.IntentForResult signIn = shadowOf(tutorials).getNextStartedActivityForResult();
        assertNotNull("no sign-in screen opened", signIn);
        Activity screen = Screens.start(signIn.intent);
        // Robolectric records the sign-in intent without running it. The test starts that screen
        // itself and feeds its result code and intent back to the tutorials.
        shadowOf(tutorials).receiveResult(signIn.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(tutorials).getNextStartedActivity(); // the sign-in screen itself
        Intent next = Screens.waitForNextActivity(tutorials);
        assertNotNull("signing in led nowhere", next);
        assertEquals("co.normetec.swips.main.MainActivity", next.getComponent().getClassName());
        // logInType is read with a default of 0, so it passes only if finishing stored 2.
        assertEquals(2, pref.getInt("logInType", 0));
        assertNotNull("no account from the server", pref.getString("AccountIdPref", null));
    }
}
