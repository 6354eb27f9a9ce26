package co.normetec.swips.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchPicturesATest {
    private static StubServer server;
    @BeforeClass public static void s() throws Exception { server = Screens.startServer(); }
    @AfterClass public static void t() { server.stop(); }

    @Test
    public void pictures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).commit();
        Intent next = Screens.waitForNextActivity(Screens.start(new Intent(app, WelcomeActivity.class)));
        RealmUserPreferenceSimplePresenter f = new RealmUserPreferenceSimplePresenter();
        f.addUserPreference(47, 47, 0, ((AndroidApplication) app).getRealm(), 1);
        f.addUserPreference(101, 47, 1, ((AndroidApplication) app).getRealm(), 1);
        Activity main = Screens.start(next);
        Screens.idleFor(1500);
        Screens.picture(main, "/tmp/A/pics/main.png");
        DrawerLayout d = main.findViewById(R.id.drawer_layout);
        d.openDrawer(GravityCompat.START, false); Screens.idleFor(500);
        Screens.picture(main, "/tmp/A/pics/left.png");
        d.closeDrawer(GravityCompat.START, false); d.openDrawer(GravityCompat.END, false); Screens.idleFor(500);
        Screens.picture(main, "/tmp/A/pics/right.png");
        d.closeDrawer(GravityCompat.END, false); Screens.idleFor(300);
        Screens.tap(main, main.findViewById(R.id.tabBarFixturesLayout)); Screens.idleFor(1500);
        Screens.picture(main, "/tmp/A/pics/scores.png");
        Screens.tap(main, main.findViewById(R.id.tabBarNewsLayout)); Screens.idleFor(1500);
        Screens.picture(main, "/tmp/A/pics/news.png");
        if (main.findViewById(R.id.newsFirstTimeAck).isShown()) Screens.tap(main, main.findViewById(R.id.newsFirstTimeAck));
        Screens.tap(main, main.findViewById(R.id.tabBarVodsLayout)); Screens.idleFor(1500);
        Screens.picture(main, "/tmp/A/pics/videos.png");
        String[] cls = {"co.normetec.swips.setting.search.SearchActivity", "co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity",
                "co.normetec.swips.setting.setting.SettingActivity", "co.normetec.swips.setting.feedback.FeedbackActivity",
                "co.normetec.swips.main.mycomments.MyCommentsActivity", "co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity",
                "co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity"};
        for (String c : cls) {
            try {
                Activity a = Screens.start(new Intent(app, Class.forName(c)));
                Screens.idleFor(1000);
                Screens.picture(a, "/tmp/A/pics/" + c.substring(c.lastIndexOf('.') + 1) + ".png");
            } catch (Throwable e) { System.out.println("PIC FAIL " + c + " " + e); }
        }
        try {
            Intent ti = new Intent(app, Class.forName("co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity"));
            ti.putExtra("infoType", 1);
            Activity a = Screens.start(ti); Screens.idleFor(1000);
            Screens.picture(a, "/tmp/A/pics/TeamPlayerSelection.png");
        } catch (Throwable e) { System.out.println("PIC FAIL tps " + e); }
        try {
            Intent li = new Intent(app, Class.forName("co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity"));
            li.putExtra("SPORT", -1);
            Activity a = Screens.start(li); Screens.idleFor(1000);
            Screens.picture(a, "/tmp/A/pics/LeagueSelection.png");
        } catch (Throwable e) { System.out.println("PIC FAIL ls " + e); }
    }
}
