/*
 * Drives the log-in screen under Robolectric. Each test stores an anonymous key in the app's
 * preferences, starts the screen and taps a sign-in or sign-out layout, then reads back what the
 * screen wrote: logInType, lastPostLogInOrOutResult and AccountIdPref. One server is shared by the
 * whole class, so the account calls that follow a tap go to it. The gLoginLayout and lLoginLayout
 * layouts open another screen for a result, so answerSignInScreen must run between the tap and the
 * wait for the finish; the fLoginLayout test taps and then only waits. Sign-out signs in first,
 * then confirms a dialog with a real touch.
 */
package co.normetec.swips.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Signing in from the log-in screen (as Settings opens it) through each platform's stand-in, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class LogInOrOutActivityTest {

    /**
     * Started once for the class; the AccountIdPref checks below depend on its replies.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    private static SharedPreferences pref() {
        // The same preferences file the app reads, so setup and checks here see what the screens
        // store.
        return RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0);
    }

    private static Activity logInOrOut() throws Exception {
        // commit writes synchronously, so the key is in place before the screen starts and reads
        // it.
        pref().edit().putInt("AnonymousKey", 100001).commit();
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
    }

    /** Runs the sign-in screen the app started for a result, as Android would, and hands its result back. */
    private static void answerSignInScreen(Activity from) throws Exception {
        // The intent the tapped layout launched for a result; a null here fails with a clear
        // message instead of a NullPointerException on the next line.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no sign-in screen opened", started);
        Activity signIn = Screens.start(started.intent);
        // Robolectric does not route a finished child's result back by itself, so the child's
        // result code and data are handed to the caller's onActivityResult here.
        shadowOf(from).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    private static void assertSignedIn(int logInType) {
        // Reading logInType with default 0 and the result with default -1 makes a missing write
        // fail; a stored result of 0 is what these tests treat as success.
        assertEquals(logInType, pref().getInt("logInType", 0));
        assertEquals(0, pref().getInt("lastPostLogInOrOutResult", -1));
        assertNotNull("no account from the server", pref().getString("AccountIdPref", null));
    }

    @Test
    public void facebookSignsIn() throws Exception {
        Activity a = logInOrOut();
        Screens.tap(a, a.findViewById(R.id.fLoginLayout));
        Screens.waitUntilFinished(a);
        assertSignedIn(1);
    }

    @Test
    public void googleSignsIn() throws Exception {
        Activity a = logInOrOut();
        Screens.tap(a, a.findViewById(R.id.gLoginLayout));
        answerSignInScreen(a);
        Screens.waitUntilFinished(a);
        assertSignedIn(2);
    }

    @Test
    public void aCancelledGoogleSignInLeavesTheUserSignedOut() throws Exception {
        Activity a = logInOrOut();
        Screens.tap(a, a.findViewById(R.id.gLoginLayout));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no sign-in screen opened", started);
        // The user backs out of Google's screen: it answers RESULT_CANCELED with no data.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // The cancelled result is handled asynchronously, so the test idles before checking that
        // nothing was stored.
        Screens.idleFor(1000);
        assertEquals(0, pref().getInt("logInType", 0));
        assertNull(pref().getString("AccountIdPref", null));
    }

    @Test
    public void lineSignsIn() throws Exception {
        Activity a = logInOrOut();
        Screens.tap(a, a.findViewById(R.id.lLoginLayout));
        answerSignInScreen(a);
        Screens.waitUntilFinished(a);
        assertSignedIn(3);
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        Activity in = logInOrOut();
        Screens.tap(in, in.findViewById(R.id.fLoginLayout));
        Screens.waitUntilFinished(in);

        Activity out = logInOrOut();
        Screens.tap(out, out.findViewById(R.id.logOutLayout));
        // Sign-out asks for confirmation; the dialog's positive button confirms.
        View ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        int[] at = new int[2];
        // The position is relative to the dialog's own window, which matches the window the touch
        // is dispatched to, so the centre is at[0] plus half the width and at[1] plus half the
        // height.
        ok.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // The dialog shows in its own window: the finger lands there.
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        // The up event shares the down event's downTime, lands 50 ms later and hits the same
        // point, which completes a click.
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        Screens.waitUntilFinished(out);
        // The -1 default means a missing write fails; 0 is the signed-out value the screen stores.
        assertEquals(0, pref().getInt("logInType", -1));
        assertEquals(0, pref().getInt("lastPostLogInOrOutResult", -1));
        assertNull(pref().getString("AccountIdPref", null));
    }

    @Test
    public void aTurnedScreenShowsTheLogInScreenOnce() throws Exception {
        // Stored directly because this test builds the activity through its own controller instead
        // of calling logInOrOut.
        pref().edit().putInt("AnonymousKey", 100001).commit();
        ActivityController<LogInOrOutActivity> screen = Robolectric.buildActivity(LogInOrOutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class)).setup();
        Screens.idleFor(1000);
        // Turning the phone recreates the activity from its saved state.
        screen.recreate();
        // Lets the recreated activity finish its asynchronous setup before its views are counted.
        Screens.idleFor(1000);
        // Exactly one child is expected: if the log-in content were added again on top of the one
        // restored from saved state, there would be two.
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.loginFrameLayout)).getChildCount());
    }
}
