package co.normetec.swips.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
        assertTrue(shown.toString(), shown.contains("Liga Primera") && shown.contains("Erste Liga"));
    }

    /** The drawer's row that shows the given name, scrolled into view: the view that takes its tap. */
    static View row(RecyclerView leftNav, String name) throws Exception {
        for (int i = 0; i < leftNav.getAdapter().getItemCount(); i++) {
            leftNav.scrollToPosition(i);
            Screens.idleFor(100);
            RecyclerView.ViewHolder holder = leftNav.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.menuName);
            if (text != null && name.contentEquals(text.getText())) return holder.itemView.findViewById(R.id.itemLayout);
        }
        throw new AssertionError("no drawer row " + name);
    }

    @Test
    public void theHotMatchAndAPopularLeagueOpenWhatTheirRowsName() throws Exception {
        Activity main = Screens.start(Screens.launchLaterRun());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView leftNav = main.findViewById(R.id.leftNavRecyclerView);

        // The seed's hot event is a match: its row names the match and opens it.
        Screens.tap(main, row(leftNav, "Northbridge FC - Westfield Rovers"));
        Intent next = Screens.waitForNextActivity(main);
        assertEquals(50005, next.getIntExtra("infoId", 0));
        List<String> shown = Screens.visibleTexts(Screens.start(next).findViewById(R.id.toolbarAndHeaderLayout));
        assertTrue(shown.toString(), shown.contains("Northbridge FC") && shown.contains("Westfield Rovers"));

        // POPULAR (the default list: 47, 87, 42, 55, 54, 390) names each league, and a row opens its league.
        Screens.tap(main, row(leftNav, "Segunda Liga"));
        next = Screens.waitForNextActivity(main);
        assertEquals(87, next.getIntExtra("infoId", 0));
        shown = Screens.visibleTexts(Screens.start(next).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Segunda Liga"));

        // In Korean (the app's language setting, before it starts) the row names the teams as their match page does.
        main.getSharedPreferences("co.normetec.swips", 0).edit().putString("Language", "ko").commit();
        main = Screens.start(Screens.launchLaterRun());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        row(main.findViewById(R.id.leftNavRecyclerView), "노스브리지 FC - 웨스트필드 로버스");
    }
}
