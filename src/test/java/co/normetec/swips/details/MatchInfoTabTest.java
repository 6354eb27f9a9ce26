package co.normetec.swips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * A live baseball match (seed 70003: Busan Gulls at home to Daegu Lions), reached as a user does: the launcher on a
 * later run with its league followed, the scores tab, a tap on the match's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MatchInfoTabTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    private static Activity openLiveBaseballMatch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = Screens.launchLaterRun();
        new RealmUserPreferenceSimplePresenter().addUserPreference(9442, 9442, 0, ((AndroidApplication) app).getRealm(), 1);
        Activity main = Screens.start(next);
        Screens.tap(main, main.findViewById(R.id.tabBarFixturesLayout));
        View row = null;
        for (int i = 0; i < 100 && (row = row(main.findViewById(R.id.content_main_layout), "Lions", "Gulls")) == null; i++) Screens.idleFor(100);
        Screens.tap(main, row);
        return Screens.start(Screens.waitForNextActivity(main));
    }

    /** The first shown row (a view with a click listener) that shows both texts. */
    private static View row(View view, String text1, String text2) {
        List<String> texts = Screens.visibleTexts(view);
        if (!texts.contains(text1) || !texts.contains(text2)) return null;
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text1, text2);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theInfoTabShowsBothTeamsRecentResults() throws Exception {
        Activity match = openLiveBaseballMatch();
        ViewPager pager = match.findViewById(R.id.detailedActivityViewPager);
        TabLayout tabs = match.findViewById(R.id.detailedActivity_tabLayout);
        DetailedActivityFragmentPagerAdapter adapter = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        int info = 0;
        while (!(adapter.getItem(info) instanceof MatchInfoFragment)) info++;
        Screens.tap(match, ((ViewGroup) tabs.getChildAt(0)).getChildAt(info));
        Screens.idleFor(1500);
        List<String> shown = Screens.visibleTexts(adapter.getItem(info).getView());
        System.out.println("== MatchInfoFragment: " + shown);
        // Away first: the Lions' one result (at home to the Eagles), then the Gulls' two (at the Eagles, at the Tigers).
        String texts = String.join(",", shown);
        assertTrue(texts, texts.matches(".*LIONS,.*Eagles.*GULLS,.*Eagles.*Tigers.*"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderShowsTheTeamsImagesFromTheServer() throws Exception {
        Activity match = openLiveBaseballMatch();
        Screens.idleFor(2000);
        // Baseball shows the away team (Daegu Lions, seed colour #074CA1) on the left.
        ImageView left = ((DetailedActivity) match).leftTeamImage;
        assertTrue(String.valueOf(left.getDrawable()), left.getDrawable() instanceof BitmapDrawable);
        android.graphics.Bitmap image = ((BitmapDrawable) left.getDrawable()).getBitmap();
        assertEquals(0xFF074CA1, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }
}
