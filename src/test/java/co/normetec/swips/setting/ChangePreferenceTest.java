/*
 * Picks "Text only" on the image-usage screen and checks the level stored in the app's
 * preferences.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "Image usage": picking a level stores it, and the menu shows it when back. */
@RunWith(RobolectricTestRunner.class)
public class ChangePreferenceTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void pickingAnImageUsageLevelStoresIt() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity imageUsage = SettingMenu.click(setting, 4);

        Screens.tap(imageUsage, SettingMenu.item(SettingMenu.waitForText(imageUsage, "Text only")).findViewById(R.id.typeASettingBasicLayout));
        // Gives the tap's store step time to run before the preference is read.
        Screens.idleFor(100);

        SharedPreferences pref = setting.getSharedPreferences("co.normetec.swips", 0);
        // "Text only" is stored as dataLevel 2. The default of 0 makes a missing key fail.
        assertEquals(2, pref.getInt("dataLevel", 0));
    }
}
