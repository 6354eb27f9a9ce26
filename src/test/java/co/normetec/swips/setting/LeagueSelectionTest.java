/*
 * Opens the league list, reads whether league 47 is followed, and taps "Premier Division" twice.
 * The first tap must flip the state and the second must restore it.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "Add leagues": a tap on a seed league follows it, a second tap unfollows it. */
@RunWith(RobolectricTestRunner.class)
public class LeagueSelectionTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void tappingALeagueFollowsAndUnfollowsIt() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity leagues = SettingMenu.click(setting, 13);
        // The starting state is read, not assumed, so the test works either way and leaves the
        // state as it found it.
        boolean before = SettingMenu.followed(leagues, 47);

        Screens.tap(leagues, SettingMenu.item(SettingMenu.waitForText(leagues, "Premier Division")));
        // waitFollowed waits for league 47 to reach the expected state and returns the state it
        // ends with.
        assertEquals(!before, SettingMenu.waitFollowed(leagues, 47, !before));

        Screens.tap(leagues, SettingMenu.item(SettingMenu.waitForText(leagues, "Premier Division")));
        assertEquals(before, SettingMenu.waitFollowed(leagues, 47, before));
    }
}
