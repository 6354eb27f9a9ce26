package co.normetec.swips.details;

import static co.normetec.swips.details.DetailsPages.detail;
import static co.normetec.swips.details.DetailsPages.storedCategory;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Stats page of a finished match of a full baseball league (seed 80001 of league 426, category 61: Riverton
 * Pilots at home to Granite Falls Owls), opened as a scores row opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class BaseballStatsTabTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** The first shown view under root with this text. */
    private static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theStatsTabShowsEachTeamsBattersAndPitchersByItsButton() throws Exception {
        Screens.launchLaterRun();
        // The extras SchedulesFragmentViewHolder puts for a finished row; its category is the league's as stored.
        Intent intent = detail(80001, 5, 26, 102, "321,322;finished;426;", storedCategory(426));
        Bundle bundle = new Bundle();
        bundle.putString("team1Score", "4");
        bundle.putString("team2Score", "3");
        bundle.putInt("team1Id", 321);
        bundle.putInt("team2Id", 322);
        bundle.putString("team1Name", "Riverton Pilots");
        bundle.putString("team2Name", "Granite Falls Owls");
        bundle.putString("status_type", "finished");
        intent.putExtras(bundle);
        Activity match = Screens.start(intent);

        TabLayout tabs = match.findViewById(R.id.detailedActivity_tabLayout);
        Screens.tap(match, withText(tabs, "Stats"));
        Screens.idleFor(1500);
        // The display draws a frame, as a device does while the page slides in: the pager settles its scroll as it draws.
        View window = match.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        View page = match.findViewById(R.id.bsMatchRecordsLayout);
        // The away team's button is chosen first: its batter and pitcher, with the totals.
        String away = String.join(",", Screens.visibleTexts(page));
        System.out.println("== Stats: " + away);
        assertTrue(away, away.startsWith("OWLS,PILOTS,BATTING,1,Alvarez, SS,TOTAL,PITCHING,Mahoney,TOTAL,AB,R,H,HR,RBI,SB,BB,SO,4,1,1,0,1,1,1,1,"));
        assertTrue(away, !String.join(",", Screens.visibleTexts(match.getWindow().getDecorView())).contains("Could not connect"));

        Screens.tap(match, match.findViewById(R.id.team2Button));
        String home = String.join(",", Screens.visibleTexts(page));
        assertTrue(home, home.startsWith("OWLS,PILOTS,BATTING,1,Navarro, RF,TOTAL,PITCHING,Sutton,TOTAL,AB,R,H,HR,RBI,SB,BB,SO,4,1,2,1,2,0,0,1,"));

        // The Facts tab's line score, each column under its label: after the runs, each team's hits (H) and walks (B),
        // from its batters' box scores.
        Screens.tap(match, withText(tabs, "Facts"));
        Screens.idleFor(1500);
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        String facts = String.join(",", Screens.visibleTexts(match.findViewById(R.id.boxScore)));
        System.out.println("== Facts: " + facts);
        assertTrue(facts, facts.endsWith(",9,X,0,R,4,3,H,2,1,E,B,0,1"));
    }

}
