/*
 * Drives the settings menu under Robolectric against the stub server held by the class rule. Each
 * test reaches the menu through SettingMenu.open and binds rows by adapter position. The first
 * test taps the sound switch, then toggles league 47 in the leagues screen and hands the menu a
 * result so it recounts. The second scrolls to the version row and checks that tapping it starts
 * no activity.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings menu: its sound switch stores the choice, its league count follows a new league on return, and its
 * version row opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest {

    /**
     * A JUnit class rule, so one Screens.Server serves every test in this class.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void soundSwitchIsStoredAndTheLeagueCountFollowsAChange() throws Exception {
        SettingActivity setting = SettingMenu.open();
        // Row 7 holds the sound switch. The read below defaults to true, so it passes only if the
        // tap stored false under Sound.
        Screens.tap(setting, menuRow(setting, 7).findViewById(R.id.onOff));
        Screens.idleFor(100);
        assertFalse(setting.getSharedPreferences("co.normetec.swips", 0).getBoolean("Sound", true));

        // The league count on row 13 is read before any change, to compare with the count after
        // the return.
        int counted = Integer.parseInt(((TextView) menuRow(setting, 13).findViewById(R.id.menuChoices)).getText().toString());
        Activity leagues = SettingMenu.click(setting, 13);
        // The test works from either starting state: the tap flips it and the expected count moves
        // one way or the other.
        boolean before = SettingMenu.followed(leagues, 47);
        Screens.tap(leagues, SettingMenu.item(SettingMenu.waitForText(leagues, "Premier Division")));
        // The wait's result is not asserted; an unflipped state leaves the count unchanged, and
        // the final assertion fails on it.
        SettingMenu.waitFollowed(leagues, 47, !before);
        leagues.onBackPressed();
        // Robolectric does not deliver activity results by itself, so the menu's
        // started-for-result intent is handed back by hand as canceled.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        Screens.idleFor(100);
        TextView count = menuRow(setting, 13).findViewById(R.id.menuChoices);
        // Example: 3 leagues counted and 47 not followed before gives "4"; followed before gives
        // "2".
        assertEquals(String.valueOf(before ? counted - 1 : counted + 1), count.getText().toString());
    }

    @Test
    public void theVersionRowOpensNothingAfterScrolling() throws Exception {
        SettingActivity setting = SettingMenu.open();
        // Scrolling down row by row hands the version row a holder that showed a row above it (the push items).
        android.view.View version = SettingMenu.scrollToText(setting.findViewById(R.id.setting_recyclerview), "v1.3.5.0");
        while (shadowOf(setting).getNextStartedActivity() != null) ;
        // Intents started while scrolling were drained just above, so any intent seen after the
        // tap and the 500 ms idle can only come from the tap.
        Screens.tap(setting, SettingMenu.item(version).findViewById(R.id.itemLayout));
        Screens.idleFor(500);
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a row that is not
     * bound, and the itemView read would then fail.
     */
    private static android.view.View menuRow(SettingActivity setting, int position) throws InterruptedException {
        RecyclerView menu = setting.findViewById(R.id.setting_recyclerview);
        menu.scrollToPosition(position);
        Screens.idleFor(100);
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }
}
