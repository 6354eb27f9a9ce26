/*
 * Runs RegistrationIntentService once and waits until it stores an anonymous key. It then checks
 * the stored push-token flags and asks the test server directly which key belongs to the stored
 * token. The server must answer with the key the service kept.
 */
package co.normetec.swips.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The service takes the push token from InstanceID and registers it with the server for an anonymous key. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void thePushTokenReachesTheServerAndTheAnonymousKeyIsKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences pref = app.getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE);
        // Seeds userAgent in the app's preferences before the service runs.
        pref.edit().putString("userAgent", "android").commit();

        Robolectric.buildIntentService(RegistrationIntentService.class, new Intent(app, RegistrationIntentService.class))
                .create().handleIntent();
        // handleIntent can return before the key is stored. The loop idles up to 100 × 50 ms while
        // AnonymousKey is still 0 (the "absent" default), so a key that never arrives fails the
        // assertions instead of hanging.
        for (int i = 0; i < 100 && pref.getInt("AnonymousKey", 0) == 0; i++) Screens.idleFor(50);

        // Defaults to "" so that a missing token still reaches the server query below as an empty
        // push_key.
        String token = pref.getString("pushKey", "");
        assertTrue(pref.getBoolean("pushKeyReceived", false));
        assertTrue(pref.getBoolean("sentTokenToServer", false));
        assertNotEquals(0, pref.getInt("AnonymousKey", 0));
        // The server hands out one key per push token: asked again with the stored token, it names the same key.
        assertEquals("{\"anony_user_id\":" + pref.getInt("AnonymousKey", 0) + "}", anonymousKeyFor(token));
    }

    /**
     * Makes the same request a client would. setDoOutput makes HttpURLConnection send a POST, and
     * the token is URL-encoded because it goes into a form body. Returns the raw JSON body, which
     * the caller compares as a string.
     */
    private static String anonymousKeyFor(String pushKey) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.get().getBaseUrl() + "v1/user/anonymous/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("push_key=" + URLEncoder.encode(pushKey, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
