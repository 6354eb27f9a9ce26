/*
 * Follows team 101 and opens its push settings from the followings screen. It reads whether the
 * stored "Match start" item is on, taps its slider, and confirms with the complete button. After
 * the screen finishes, the stored state must be the opposite of what it was.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, "My followings", a row's push button: switching a push item of a followed team stores it. */
@RunWith(RobolectricTestRunner.class)
public class AdjustPushItemsTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** Whether the "Match start" push (code 41) of team 101 is stored as on. */
    private static boolean matchStartOn(Activity a) throws Exception {
        RealmUserFollowing f = SettingMenu.realm(a).where(RealmUserFollowing.class).equalTo("id", 101)
                .equalTo("type", "te").equalTo("pt", 41).findFirst();
        // No stored row counts as off.
        return f != null && f.getOn() == 1;
    }

    @Test
    public void switchingAPushItemStoresIt() throws Exception {
        SettingActivity setting = SettingMenu.open();
        SettingMenu.follow(setting, 101, 1);
        Activity followings = SettingMenu.click(setting, 10);
        Screens.tap(followings, SettingMenu.item(SettingMenu.waitForText(followings, "Northbridge FC")).findViewById(R.id.menuPreferenceSettingR));
        Intent next = Screens.waitForNextActivity(followings);
        // The push screen receives the team's id, 101, under the "leagueId" extra.
        assertEquals(101, next.getIntExtra("leagueId", 0));
        Activity push = Screens.start(next);
        // The starting state is read rather than assumed, so the test holds whether the item began
        // on or off.
        boolean before = matchStartOn(push);

        Screens.tap(push, SettingMenu.item(SettingMenu.waitForText(push, "Match start")).findViewById(R.id.typeB1SliderSlider));
        Screens.tap(push, push.findViewById(R.id.complete));
        // Storing happens when the screen closes, so the loop waits up to 200 × 50 ms for it to
        // finish.
        for (int i = 0; i < 200 && !push.isFinishing(); i++) Screens.idleFor(50);
        assertEquals(!before, matchStartOn(push));
    }
}
