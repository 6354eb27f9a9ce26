package co.normetec.swips.tutorials;

import android.app.Activity;
import android.content.Intent;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.views.MyViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTutPicturesATest {
    private static StubServer server;
    @BeforeClass public static void s() throws Exception { server = Screens.startServer(); }
    @AfterClass public static void t() { server.stop(); }

    @Test
    public void pictures() throws Exception {
        Activity welcome = Screens.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Intent next = Screens.waitForNextActivity(welcome);
        Activity tut = Screens.start(next);
        MyViewPager pager = tut.findViewById(R.id.firstTimeViewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            Screens.idleFor(1500);
            Screens.picture(tut, "/tmp/A/pics/tut" + i + ".png");
        }
    }
}
