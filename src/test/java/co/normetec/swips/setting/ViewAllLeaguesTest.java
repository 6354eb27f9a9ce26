/*
 * Starts the all-leagues screen directly, after SettingMenu.open has run the launcher and stored
 * the info update. The first test scrolls row by row to a league far down, taps it, and checks the
 * detail intent it starts. The second types into the search field and checks that the no-match
 * message and the list swap visibility.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All leagues (from the side menu of the main screen): lists the seed leagues, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllLeaguesTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void listsTheSeedLeaguesAndATapOpensOne() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity leagues = Screens.start(new Intent(setting, ViewAllLeaguesActivity.class));

        SettingMenu.waitForText(leagues, "Liga Primera");
        RecyclerView list = leagues.findViewById(R.id.viewAllLeaguesRecyclerView);
        SettingMenu.scrollToText(list, "National Basketball League");
        // scrollToText returns a row only once it is wholly on screen, so the tap lands inside the
        // row.
        Screens.tap(leagues, SettingMenu.item(SettingMenu.scrollToText(list, "Korea Baseball League")));

        Intent page = Screens.waitForNextActivity(leagues);
        assertEquals("co.normetec.swips.details.DetailedActivity", page.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing infoId fails as a mismatch rather
        // than throwing.
        assertEquals(9442, page.getIntExtra("infoId", 0));
    }

    @Test
    public void theSearchFieldFindsALeagueAndSaysSoWhenNothingMatches() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity leagues = Screens.start(new Intent(setting, ViewAllLeaguesActivity.class));
        SettingMenu.waitForText(leagues, "Liga Primera");
        EditText field = leagues.findViewById(R.id.searchEditText);
        Screens.tap(leagues, field);

        field.setText("Zzyzx");
        // Waits for the message text itself rather than a layout flag, so the check follows what
        // is actually shown.
        SettingMenu.waitForText(leagues, leagues.getString(R.string.SS006));
        assertFalse(leagues.findViewById(R.id.viewAllLeaguesRecyclerView).isShown());

        field.setText("Korea Baseball");
        SettingMenu.waitForText(leagues, "Korea Baseball League");
        // Typing a matching name after a no-match must hide the not-found layout again.
        assertFalse(leagues.findViewById(R.id.leagueNotFoundLayout).isShown());
    }
}
