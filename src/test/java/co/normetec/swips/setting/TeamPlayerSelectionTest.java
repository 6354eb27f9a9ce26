/*
 * Opens the team selection screen from settings row 14, types a name into its search field, and
 * taps the matching row twice. Realm shows team 103 flipping from its starting follow state and
 * back.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "Add teams": typing a name finds the seed team, a tap follows it, another unfollows it. */
@RunWith(RobolectricTestRunner.class)
public class TeamPlayerSelectionTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void searchingATeamByNameAndTappingItFollowsIt() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity teams = SettingMenu.click(setting, 14);
        boolean before = SettingMenu.followed(teams, 103);

        EditText field = teams.findViewById(R.id.teamPlayerEditText);
        Screens.tap(teams, field);
        field.setText("Westfield");
        SettingMenu.waitForText(teams, "Westfield Rovers");
        // The row is looked up again after a second of idling, so the tap goes to the view on
        // screen once the list has settled.
        Screens.idleFor(1000);
        Screens.tap(teams, SettingMenu.item(SettingMenu.waitForText(teams, "Westfield Rovers")));
        // Whatever the starting state, the first tap must reach the opposite one, and the second
        // tap must restore it.
        assertEquals(!before, SettingMenu.waitFollowed(teams, 103, !before));

        Screens.tap(teams, SettingMenu.item(SettingMenu.waitForText(teams, "Westfield Rovers")));
        assertEquals(before, SettingMenu.waitFollowed(teams, 103, before));
    }
}
