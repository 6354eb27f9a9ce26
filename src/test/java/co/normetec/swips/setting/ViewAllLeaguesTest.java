package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All leagues (from the side menu of the main screen): lists the seed leagues, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllLeaguesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheSeedLeaguesAndATapOpensOne() throws Exception {
        SettingActivity setting = SettingMenu.open();
        Activity leagues = Screens.start(new Intent(setting, ViewAllLeaguesActivity.class));

        SettingMenu.waitForText(leagues, "Premier Division");
        SettingMenu.waitForText(leagues, "National Basketball League");
        SettingMenu.item(SettingMenu.waitForText(leagues, "Korea Baseball League")).performClick();

        Intent page = Screens.waitForNextActivity(leagues);
        assertEquals("co.normetec.swips.details.DetailedActivity", page.getComponent().getClassName());
        assertEquals(9442, page.getIntExtra("infoId", 0));
    }
}
