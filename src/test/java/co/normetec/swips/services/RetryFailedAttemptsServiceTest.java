/*
 * Seeds the preferences a failed sign-in leaves behind, with result 1 and the platform, token, id
 * and name. It then runs RetryFailedAttemptsService once. It waits until the result becomes 0 and
 * checks that the saved user id is blanked and the server's account id and type are stored.
 */
package co.normetec.swips.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

/** A login that failed to reach the server is sent again by the retry service, and the pending state clears. */
@RunWith(RobolectricTestRunner.class)
public class RetryFailedAttemptsServiceTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void aFailedLoginIsPostedAgainAndMarkedSent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences pref = app.getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE);
        // What a sign-in screen leaves when its post of the login failed.
        pref.edit().putString("userAgent", "android").putInt("AnonymousKey", 100777)
                .putInt("lastPostLogInOrOutResult", 1)
                .putString("lastFailedPostLogInOrOutAuthPlatform", "google")
                .putString("lastFailedPostLogInOrOutAccessToken", "token-1")
                .putString("lastFailedPostLogInOrOutUserId", "retry-user")
                .putString("lastFailedPostLogInOrOutUserName", "Retry User").commit();

        Robolectric.buildIntentService(RetryFailedAttemptsService.class, new Intent(app, RetryFailedAttemptsService.class))
                .create().handleIntent();
        // The repost finishes asynchronously, so the loop idles up to 100 × 50 ms while the result
        // is still nonzero.
        for (int i = 0; i < 100 && pref.getInt("lastPostLogInOrOutResult", 1) != 0; i++) Screens.idleFor(50);

        assertEquals(0, pref.getInt("lastPostLogInOrOutResult", 1));
        // A null default separates "blanked to empty" from "key removed": only the former passes.
        assertEquals("", pref.getString("lastFailedPostLogInOrOutUserId", null));
        assertNotNull("the server's account id for the login", pref.getString("AccountIdPref", null));
        // The stored account type is expected to equal the platform that was pending, "google".
        assertEquals("google", pref.getString("AccountTypePref", null));
    }
}
