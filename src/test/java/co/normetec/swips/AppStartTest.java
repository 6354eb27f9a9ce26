package co.normetec.swips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import co.normetec.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as Android does it: the manifest's launcher activity, against the server stand-in.
 * Prints what each screen it reaches shows; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    public void theLauncherLeadsToTheTutorialsOnAFirstRun() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Screens.start(launch);
        Intent next = Screens.waitForNextActivity(welcome);
        assertNotNull("the welcome screen led nowhere", next);
        Activity tutorials = Screens.start(next);
        assertEquals("co.normetec.swips.tutorials.TutorialsActivity", tutorials.getClass().getName());
    }

    @Test
    public void theLauncherLeadsToTheMainScreenOnALaterRun() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit().putBoolean("firstTime", false).commit();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent next = Screens.waitForNextActivity(Screens.start(launch));
        assertNotNull("the welcome screen led nowhere", next);
        assertEquals("co.normetec.swips.main.MainActivity", next.getComponent().getClassName());
    }
}
