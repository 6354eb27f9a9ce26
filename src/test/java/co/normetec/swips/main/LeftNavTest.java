package co.normetec.swips.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The main screen's left drawer, as the launcher reaches it on a later run. */
@RunWith(RobolectricTestRunner.class)
public class LeftNavTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void theViewAllLeaguesRowOpensAllLeagues() throws Exception {
        Activity main = Screens.start(Screens.launchLaterRun());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView leftNav = main.findViewById(R.id.leftNavRecyclerView);
        int row = leftNav.getAdapter().getItemCount() - 2;
        leftNav.scrollToPosition(row);
        Screens.idleFor(300);
        Screens.tap(main, leftNav.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.plainText));

        Intent next = Screens.waitForNextActivity(main);
        assertEquals(ViewAllLeaguesActivity.class.getName(), next.getComponent().getClassName());
        List<String> shown = Screens.visibleTexts(Screens.start(next).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Premier Division") && shown.contains("Erste Liga"));
    }
}
