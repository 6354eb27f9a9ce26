package co.normetec.swips.tutorials;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;

/** Following a basketball or baseball league leads to recommended teams and players of that sport, from the seed. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedTeamsTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** The welcome screen has stored the info update; nothing is followed yet. */
    private static void unfollowAll(Activity welcome) {
        Realm realm = ((BaseActivity) welcome).getRealm();
        realm.beginTransaction();
        realm.where(RealmUserPreference.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /** The first view under root showing this text, or null. */
    private static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(Activity a, String text) throws InterruptedException {
        View v = null;
        for (int i = 0; i < 100 && v == null; i++) {
            v = withText(a.getWindow().getDecorView(), text);
            if (v == null) Screens.idleFor(50);
        }
        assertNotNull("'" + text + "' never showed: " + Screens.visibleTexts(a.getWindow().getDecorView()), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        Screens.tap(a, v);
    }

    /** The display draws a frame, as a device does while a page slides in: the pager settles its scroll as it draws. */
    private static void drawFrame(Activity a) {
        View window = a.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void assertShows(List<String> shown, String... texts) {
        for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
    }

    @Test
    public void theTutorialsRecommendTheTeamsAndPlayersOfTheBaseballLeagueFollowedFirst() throws Exception {
        Activity welcome = Screens.start(Screens.launcher());
        unfollowAll(welcome);
        Activity tutorials = Screens.start(Screens.waitForNextActivity(welcome));

        Screens.tap(tutorials, tutorials.findViewById(R.id.next_fragment0));
        Screens.idleFor(1000);
        drawFrame(tutorials);
        Screens.tap(tutorials, tutorials.findViewById(R.id.baseball));
        tapRow(tutorials, "Korea Baseball League");
        Screens.tap(tutorials, tutorials.findViewById(R.id.basketball));
        tapRow(tutorials, "National Basketball League");
        Screens.tap(tutorials, tutorials.findViewById(R.id.next_fragment1));

        // Baseball, followed first, leads: its six teams and players, then the football ones.
        List<String> teams = Screens.visibleTexts(tutorials.findViewById(R.id.teamSelector));
        assertShows(teams, "Tigers", "Gulls");
        List<String> players = Screens.visibleTexts(tutorials.findViewById(R.id.playerSelector));
        assertShows(players, "Kang", "Jung");
    }

    /**
     * From a later start into Settings, with nothing followed: follows the league of the sport button in league
     * selection, then sees what team and player selection recommend.
     */
    private static void settingsRecommend(int sportButton, String league, String[] teamNames, String[] playerNames) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0)
                .edit().putBoolean("firstTime", false).commit();
        Activity welcome = Screens.start(Screens.launcher());
        assertNotNull("the welcome screen led nowhere", Screens.waitForNextActivity(welcome));
        unfollowAll(welcome);
        SettingActivity setting = (SettingActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));

        Activity leagues = menu(setting, 13);
        Screens.tap(leagues, leagues.findViewById(sportButton));
        tapRow(leagues, league);
        leagues.onBackPressed();
        Screens.idleFor(300);

        Activity teams = menu(setting, 14);
        assertShows(Screens.visibleTexts(teams.findViewById(R.id.teamPlayerListView)), teamNames);
        Activity players = menu(setting, 15);
        assertShows(Screens.visibleTexts(players.findViewById(R.id.teamPlayerListView)), playerNames);
    }

    @Test
    public void settingsRecommendTheTeamsAndPlayersOfTheFollowedBasketballLeague() throws Exception {
        // Settings count the fully covered leagues only, as the basketball league is.
        settingsRecommend(R.id.bkButton, "National Basketball League",
                new String[] {"Lakeside Hawks", "Bay City Waves"}, new String[] {"Marcus Reed", "Jordan Blake"});
    }

    @Test
    public void settingsRecommendTheBaseballTeamsAndPlayersWhenAFullBaseballLeagueIsFollowed() throws Exception {
        // League 426 is the fully covered baseball league that settings count.
        settingsRecommend(R.id.bsButton, "Continental Baseball League",
                new String[] {"Hangang Tigers", "Busan Gulls"}, new String[] {"Kang Minjun", "Jung Hoyeon"});
    }

    /** Taps a settings menu row and starts the screen it asks for. */
    private static Activity menu(SettingActivity setting, int position) throws Exception {
        RecyclerView menu = setting.findViewById(R.id.setting_recyclerview);
        menu.scrollToPosition(position);
        Screens.idleFor(100);
        Screens.tap(setting, menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout));
        Intent next = Screens.waitForNextActivity(setting);
        assertNotNull("row " + position + " opened nothing", next);
        return Screens.start(next);
    }
}
