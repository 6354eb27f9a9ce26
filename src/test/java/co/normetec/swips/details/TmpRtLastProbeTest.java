package co.normetec.swips.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.welcome.WelcomeActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TmpRtLastProbeTest {
    @Test
    public void probe() throws Exception {
        StubServer server = Screens.startServer();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).commit();
        Screens.waitForNextActivity(Screens.start(new Intent(app, WelcomeActivity.class)));
        Intent intent = new Intent(app, DetailedActivity.class);
        intent.putExtra("infoType", 0); intent.putExtra("sportType", 1); intent.putExtra("infoId", 47);
        intent.putExtra("category_cd", ""); intent.putExtra("leagueCategory", 11); intent.putExtra("pageNum", 0); intent.putExtra("ad", "[]");
        Activity a = Screens.start(intent);
        ViewPager pager = a.findViewById(R.id.detailedActivityViewPager);
        DetailedActivityFragmentPagerAdapter ad = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < ad.getCount(); i++) {
            pager.setCurrentItem(i);
            Screens.idleFor(1500);
            System.out.println("PROBE " + ad.getItem(i).getClass().getSimpleName() + ": " + Screens.visibleTexts(ad.getItem(i).getView()));
        }
        server.stop();
    }
}
