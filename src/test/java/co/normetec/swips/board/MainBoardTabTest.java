/*
 * Checks that the main screen's board tab shows posts from a followed team. A post goes onto team
 * 101's board on the StubServer first. A later run is launched, and team 101 is added to the
 * user's preferences in Realm before MainActivity starts. Then the board tab is clicked.
 */
package co.normetec.swips.board;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The main screen's board tab (TeamBoardFragment in MainActivity's pager), with team 101 followed. */
@RunWith(RobolectricTestRunner.class)
public class MainBoardTabTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void theBoardTabShowsTheFollowedTeamsPosts() throws Exception {
        Fans.postOnTeamBoard(server.get(), "Seen on my teams' board");
        Context app = RuntimeEnvironment.getApplication();
        // The launch runs the welcome screen, which leads on to MainActivity. That screen starts
        // only after the preference below is stored.
        Intent next = Screens.launchLaterRun();
        new RealmUserPreferenceSimplePresenter().addUserPreference(101, 47, 1, ((AndroidApplication) app).getRealm(), 1);
        Activity main = Screens.start(next);

        main.findViewById(R.id.tabBarBoardLayout).performClick();
        View content = main.findViewById(R.id.content_main_layout);
        // Polls for up to 100 rounds of 100 ms until the post's text shows.
        for (int i = 0; i < 100 && !Screens.visibleTexts(content).contains("Seen on my teams' board"); i++) Screens.idleFor(100);
        List<String> shown = Screens.visibleTexts(content);
        assertTrue(shown.toString(), shown.contains("Seen on my teams' board"));
    }
}
