/*
 * Starts the search screen, types a surname, taps the matching player once his name shows, and
 * checks the detail intent that the tap asks for.
 */
package co.normetec.swips.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import co.normetec.swips.setting.search.SearchActivity;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search (from the main screen): a name finds the seed player, and a tap opens his page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void typingANameFindsThePlayerAndATapOpensHisPage() throws Exception {
        SettingActivity setting = SettingMenu.open();
        // The search screen is started directly, with the settings screen as the context.
        Activity search = Screens.start(new Intent(setting, SearchActivity.class));

        ((EditText) search.findViewById(R.id.teamPlayerEditText)).setText("Turner");
        // waitForText waits until the result row shows, so the tap happens only after the results
        // load.
        Screens.tap(search, SettingMenu.item(SettingMenu.waitForText(search, "Jack Turner")));

        Intent page = Screens.waitForNextActivity(search);
        assertEquals("co.normetec.swips.details.DetailedActivity", page.getComponent().getClassName());
        // The page intent carries the player's id, 1001, as infoId.
        assertEquals(1001, page.getIntExtra("infoId", 0));
    }
}
