/*
 * Stores a followed team and player straight into Realm, opens settings row 10, and waits for both
 * names. waitForText fails the test if a name never shows within its bounded wait.
 */
package co.normetec.swips.setting;

import android.app.Activity;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "My followings": lists the followed team and player by name. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllFollowingsTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void listsWhatIsFollowed() throws Exception {
        SettingActivity setting = SettingMenu.open();
        SettingMenu.follow(setting, 104, 1);
        SettingMenu.follow(setting, 1032, 2);
        // The follows are stored before the click, so the screen finds both entries when it
        // starts.
        Activity followings = SettingMenu.click(setting, 10);

        SettingMenu.waitForText(followings, "Southgate Athletic");
        SettingMenu.waitForText(followings, "Chris Doyle");
    }
}
