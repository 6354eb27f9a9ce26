package co.normetec.swips.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import co.normetec.swips.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the retry service sends at a start: the push key of the anonymous user, and a log-out that failed before. */
@RunWith(RobolectricTestRunner.class)
public class RetriesTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    private static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE);
    }

    private static void startTheService() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildIntentService(RetryFailedAttemptsService.class, new Intent(app, RetryFailedAttemptsService.class))
                .create().handleIntent();
    }

    /** The anonymous id the server gives an app that has no push key yet (as RegistrationIntentService asks). */
    private static int anonymousId() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.get().getBaseUrl() + "v1/user/anonymous/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("push_key=".getBytes(StandardCharsets.UTF_8));
        }
        return Integer.parseInt(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\D", ""));
    }

    @Test
    public void thePushKeyIsStoredForTheAnonymousUser() throws Exception {
        int id = anonymousId();
        pref().edit().putString("userAgent", "android").putInt("AnonymousKey", id).putBoolean("firstTime", false)
                .putBoolean("pushKeyReceived", true).putString("pushKey", "push-key-of-this-phone").commit();
        startTheService();
        for (int i = 0; i < 100 && server.get().getStore().anonymousPushKey(id) == null; i++) Screens.idleFor(50);
        assertEquals("push-key-of-this-phone", server.get().getStore().anonymousPushKey(id));
    }

    @Test
    public void aLogOutThatFailedIsSentAgainAtTheNextStart() throws Exception {
        // Signed in with Google from this phone (its log-in sent at a start, as a failed one is).
        pref().edit().putString("userAgent", "android").putInt("AnonymousKey", 100999)
                .putInt("lastPostLogInOrOutResult", 1).putString("lastFailedPostLogInOrOutAuthPlatform", "google")
                .putString("lastFailedPostLogInOrOutUserId", "leaving-user").putString("lastFailedPostLogInOrOutUserName", "Leaving").commit();
        startTheService();
        for (int i = 0; i < 100 && pref().getInt("lastPostLogInOrOutResult", 1) != 0; i++) Screens.idleFor(50);
        assertEquals(0, pref().getInt("lastPostLogInOrOutResult", 1));
        // Then the log-out did not reach the server: LogOutFragment left the result 2 and the user id blank.
        pref().edit().putInt("lastPostLogInOrOutResult", 2).putString("lastFailedPostLogInOrOutAuthPlatform", "google")
                .putString("lastFailedPostLogInOrOutUserId", "").commit();
        startTheService();
        for (int i = 0; i < 100 && pref().getInt("lastPostLogInOrOutResult", 2) != 0; i++) Screens.idleFor(50);
        assertEquals(0, pref().getInt("lastPostLogInOrOutResult", 2));
    }
}
