package co.normetec.swips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls of the league, team, player and match pages, tapped with a finger (a MotionEvent at the view's
 * centre): the title bar's back, home and follow buttons, a team's board, a tweet, a basketball stats row; and the
 * pages that a live or coming basketball match and a basketball player fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TmpPictureBTest {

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

    /** The extras SchedulesFragmentViewHolder puts for a match row of a basketball league 390 game. */
    private static Intent basketballMatch(int id, int home, int away, String homeName, String awayName, String status,
                                          String score1, String score2) {
        boolean started = !status.equals("notstarted");
        Intent intent = detail(id, 5, 23, started ? 102 : 100, home + "," + away + ";" + status + ";390;", 51);
        Bundle bundle = new Bundle();
        bundle.putString("team1Score", score1);
        bundle.putString("team2Score", score2);
        bundle.putInt("team1Id", home);
        bundle.putInt("team2Id", away);
        bundle.putString("team1Name", homeName);
        bundle.putString("team2Name", awayName);
        bundle.putString("status_type", status);
        intent.putExtras(bundle);
        return intent;
    }

    /** Moves to the tab of the given page type and returns that page's view. */
    private static View page(Activity activity, Class<? extends Fragment> type) throws Exception {
        ViewPager pager = activity.findViewById(R.id.detailedActivityViewPager);
        DetailedActivityFragmentPagerAdapter adapter = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i, false);
                Screens.idleFor(1500);
                View view = adapter.getItem(i).getView();
                System.out.println("== " + type.getSimpleName() + ": " + Screens.visibleTexts(view));
                return view;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    private static String texts(View view) {
        return String.join(",", Screens.visibleTexts(view));
    }

    /** The views with the given id under a view, in layout order (a list's rows). */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    private static String startedActivity(Activity from) throws Exception {
        Intent next = Screens.waitForNextActivity(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pictures() throws Exception {
        Activity player = Screens.start(detail(1001, 2, 1, 0, "forward", 11));
        page(player, co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment.class);
        Screens.picture(player, "/tmp/B/fostats_player.png");
        Activity coming = Screens.start(basketballMatch(60004, 204, 201, "Pine Valley Bears", "Lakeside Hawks", "notstarted", "-", "-"));
        Screens.picture(coming, "/tmp/B/coming.png");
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
}
