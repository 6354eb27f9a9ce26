/*
 * Starts the app the way Android's launcher does and follows where the welcome screen leads,
 * against a StubServer that the class rule runs for all tests. The first test reads the stored
 * tu06ABTestValBol value to tell which tutorials activity to expect, then overwrites it and
 * launches again. The second stops the server before the first start, runs registration services
 * by hand, restarts the server and taps refresh. The third marks a later run, which leads straight
 * to MainActivity. Shared state sits in the "co.normetec.swips" preferences file, which the tests
 * and Screens read and write.
 */
package co.normetec.swips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import co.normetec.swips.main.MainActivity;
import co.normetec.swips.services.RegistrationIntentService;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start, as Android does it: the manifest's launcher activity, against the server stand-in.
 * Prints what each screen it reaches shows; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The rule starts the server before the first test and stops it after the last. A test that
     * stops it has to start it again, as the second test does, or the tests after it find no
     * server.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /**
     * Mode 0 is Context.MODE_PRIVATE. This is the same file that Screens.launchLaterRun writes
     * firstTime to.
     */
    private static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0);
    }

    /** Runs the registration services that the activity has started, as Android would. */
    private static int runStartedRegistrations(Activity from) {
        int run = 0;
        // Each getNextStartedService call takes the intent off the shadow's queue, so the loop
        // drains it. A later call sees only the services started since this one.
        for (Intent service; (service = shadowOf(from).getNextStartedService()) != null; ) {
            // Other services are consumed too but not run.
            if (!service.getComponent().getClassName().equals(RegistrationIntentService.class.getName())) continue;
            // Robolectric does not run a started service by itself. Building the IntentService and
            // calling handleIntent runs its work here, on the test thread.
            Robolectric.buildIntentService(RegistrationIntentService.class, service).create().handleIntent();
            run++;
        }
        // The count lets the second test require exactly one registration after the refresh.
        return run;
    }

    @Test
    public void theLauncherLeadsToTheTutorialsVariantItsStoredValueNames() throws Exception {
        Intent next = Screens.launch();
        assertNotNull("the welcome screen led nowhere", next);
        // -1 means nothing is stored. The assertion below accepts only 0 or 1, so the first launch
        // must have stored the value.
        int drawn = pref().getInt("tu06ABTestValBol", -1);
        assertTrue("drawn " + drawn, drawn == 0 || drawn == 1);
        Activity tutorials = Screens.start(next);
        // A stored 1 leads to TutorialsActivity and a stored 0 leads to TutorialsActivity2.
        assertEquals(drawn == 1 ? TutorialsActivity.class : TutorialsActivity2.class, tutorials.getClass());

        // The value is drawn once: stored, it names the variant on the next start (here the other one).
        pref().edit().putInt("tu06ABTestValBol", 1 - drawn).commit();
        // Say 1 was drawn: 0 is stored, so this launch must lead to TutorialsActivity2 and leave 0
        // in place, with no new draw.
        next = Screens.launch();
        assertEquals((drawn == 1 ? TutorialsActivity2.class : TutorialsActivity.class).getName(), next.getComponent().getClassName());
        assertEquals(1 - drawn, pref().getInt("tu06ABTestValBol", -1));
        Screens.start(next);
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void aFirstStartRetriedAfterTheServerWasDownLeadsIntoTheTutorialsWithOneTap() throws Exception {
        // With the server down, the first registration fails.
        server.stop();
        Activity welcome = Screens.start(Screens.launcher());
        runStartedRegistrations(welcome);
        // Gives the failed answer time to land. AnonymousKey still reading as its default 0 shows
        // that no key was stored.
        Screens.idleFor(1000);
        assertEquals(0, pref().getInt("AnonymousKey", 0));
        // Restarts on the port from the stub.port property, so the app's base URL reaches it
        // again.
        server.start();

        // Screens.tap fails on a hidden or 0 px view. The configured 360dp by 2000dp screen lays
        // out the refresh button and the skip layout.
        Screens.tap(welcome, welcome.findViewById(R.id.notConnectedRefreshButton));
        assertEquals("the refresh starts the registration again", 1, runStartedRegistrations(welcome));
        // Polls for up to 300 rounds of 50 ms of idling.
        Intent next = Screens.waitForNextActivity(welcome);
        assertNotNull("the welcome screen led nowhere", next);
        Activity tutorials = Screens.start(next);
        Screens.tap(tutorials, tutorials.findViewById(R.id.firstTimeActivity_fragment0_skip_layout));
        Intent main = Screens.waitForNextActivity(tutorials);
        assertNotNull("Skip led nowhere", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void theLauncherLeadsToTheMainScreenOnALaterRun() throws Exception {
        // launchLaterRun stores firstTime as false before launching.
        Intent next = Screens.launchLaterRun();
        assertNotNull("the welcome screen led nowhere", next);
        Activity main = Screens.start(next);
        assertEquals(MainActivity.class, main.getClass());
    }
}
