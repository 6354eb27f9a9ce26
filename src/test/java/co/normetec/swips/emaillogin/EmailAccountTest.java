/*
 * Drives the email-account screens in Robolectric against the local server from Screens, the way a
 * finger would. swipeTo, type and clickThrough bring a view into sight, tap it and follow any
 * activity it opens. emailLogin seeds the preferences before it opens LogInOrOutActivity, and
 * signUp and signIn build on it. Tests share two kinds of state: the app's preferences, read and
 * written through pref(), and the server's store, which keeps the last link mailed to each
 * address. Every test that makes an account uses a fresh address from newAddress.
 */
package co.normetec.swips.emaillogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.login.LogInOrOutActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/** The email account: sign up, confirm through the mailed link, sign in, wrong password, change and reset password. */
@RunWith(RobolectricTestRunner.class)
public class EmailAccountTest {

    /**
     * As a static class rule, a single server runs for all the tests here, so accounts made by one
     * test are still there in the next; this is why addresses are random.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /**
     * Android's animation clock keeps the last time it reported (AnimationUtils, static), and Robolectric starts each
     * test's uptime afresh: read once now, it starts from this test's time, so that a form's scroll (EmailLoginActivity
     * scrolls its form as its layout changes) ends as it does on a phone instead of holding the next finger.
     */
    @Before
    public void animationClockFromThisTest() {
        AnimationUtils.currentAnimationTimeMillis();
    }

    /**
     * These are the preferences the tests seed and check (logInType, EmailId,
     * emailLoginConfirmed); mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0);
    }

    /**
     * Swipes the form, as a person does, until the view's centre shows inside the scroll view that holds it (the
     * screen is 470 dp tall, and the forms are longer). The finger moves no further than the form can go, and
     * rests before it lifts, so the form stops where it is put.
     */
    private static void swipeTo(Activity a, View view) throws Exception {
        // Climbs the parent chain to the nearest ScrollView; the loop stops at the window root,
        // whose parent is not a View.
        View scroll = view;
        while (scroll != null && !(scroll instanceof ScrollView)) scroll = scroll.getParent() instanceof View ? (View) scroll.getParent() : null;
        // A view outside any ScrollView is left alone, with no swipe.
        if (scroll == null) return;
        int[] at = new int[2], box = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(box);
        // Centre and box top are both window coordinates; the bounds below are exclusive, so a
        // centre exactly on an edge still swipes.
        float centre = at[1] + view.getHeight() / 2f;
        if (centre > box[1] && centre < box[1] + scroll.getHeight()) return;
        // The furthest scrollY the form can reach: its content height less the visible height.
        int range = ((ScrollView) scroll).getChildAt(0).getHeight() - scroll.getHeight();
        // The wanted shift brings the centre to mid-viewport, clamped so that scrollY + by stays
        // within 0..range; e.g. scrollY 100, range 600, wanted 665 gives by = min(500, 665) = 500.
        int by = (int) Math.max(-scroll.getScrollY(), Math.min(range - scroll.getScrollY(), centre - box[1] - scroll.getHeight() / 2f));
        // The finger must first travel the touch slop before the ScrollView starts scrolling, so
        // the swipe is |by| + slop long and the form moves by about by.
        int slop = ViewConfiguration.get(a).getScaledTouchSlop();
        // The swipe is centred on the scroll view's middle and starts below it when by is
        // positive, because an upward finger scrolls down; e.g. by 500 and slop 16 start 258 px
        // below the middle.
        float x = box[0] + scroll.getWidth() / 2f, from = box[1] + scroll.getHeight() / 2f + Math.signum(by) * (Math.abs(by) + slop) / 2f;
        float to = from - Math.signum(by) * (Math.abs(by) + slop);
        View window = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 30 ms apart, so the finger reaches its end point at 300 ms.
        for (int k = 1; k <= 10; k++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * k, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
        }
        // Lifting at 1000 ms, 700 ms after the last move, leaves no velocity to fling with, so the
        // form stays where it was put.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, to, 0));
        // Lets layout and any running scroll finish before the next touch.
        Screens.idleFor(300);
    }

    /** A finger on the field, then the text typed into it. */
    private static void type(Activity a, int id, String text) throws Exception {
        TextView field = a.findViewById(id);
        swipeTo(a, field);
        // Tapping, not just setting the text, moves focus here and takes it off the previous
        // field; the sign-up test relies on that to have a field checked when it is left.
        Screens.tap(a, field);
        assertTrue("the field took no focus", field.hasFocus());
        field.setText(text);
    }

    private static Activity clickThrough(Activity a, int id) throws Exception {
        swipeTo(a, a.findViewById(id));
        Screens.tap(a, a.findViewById(id));
        // Fails at once when the tap opened no activity, rather than going on with a screen that
        // did not change.
        Intent next = Screens.waitForNextActivity(a);
        assertNotNull("nothing opened after the click", next);
        // Starts the next activity so the caller can keep driving it.
        return Screens.start(next);
    }

    /** The email sign-in screen, as the log-in screen opens it when signed out, on a later run. */
    private static Activity emailLogin() throws Exception {
        // logInType 0 and firstTime false stand for a signed-out later run. commit() writes
        // synchronously, so the values are in place before the activity reads them.
        pref().edit().putInt("AnonymousKey", 100002).putBoolean("firstTime", false).putInt("logInType", 0).commit();
        Activity logIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        return clickThrough(logIn, R.id.emailLoginLayout);
    }

    /** Signs up a new address through the sign-up screen; returns the confirmation screen. */
    private static Activity signUp(String email, String password) throws Exception {
        // The sign-up screen's submit button has the same id as the link that opened it.
        Activity signUp = clickThrough(emailLogin(), R.id.emailRegistration);
        type(signUp, R.id.usernameEditText, "Fan");
        type(signUp, R.id.emailEditText, email);
        type(signUp, R.id.passwordEditText, password);
        type(signUp, R.id.retypePasswordEditText, password);
        return clickThrough(signUp, R.id.emailRegistration);
    }

    private static String followMailLink(String email) throws Exception {
        // The server store keeps the last link mailed to each address; with none, the test fails
        // here.
        String link = server.get().getStore().lastMailLink(email);
        assertNotNull("no mail to " + email, link);
        HttpURLConnection c = (HttpURLConnection) new URL(server.get().getBaseUrl() + link).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // The page body is returned, so the reset test can read the new password from it.
            return out.toString("UTF-8");
        }
    }

    /**
     * Only taps sign-in and returns the same screen; callers wait for the next activity or idle to
     * read an error.
     */
    private static Activity signIn(String email, String password) throws Exception {
        Activity login = emailLogin();
        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, password);
        swipeTo(login, login.findViewById(R.id.emailLogin));
        Screens.tap(login, login.findViewById(R.id.emailLogin));
        return login;
    }

    private static String newAddress() {
        // Eight hex characters from a random UUID keep addresses apart on the shared server.
        return "fan" + UUID.randomUUID().toString().substring(0, 8) + "@example.org";
    }

    @Test
    public void signingUpMailsALinkThatConfirmsTheAddress() throws Exception {
        String email = newAddress();
        Activity confirmation = signUp(email, "pass1234");
        assertEquals(EmailConfirmationActivity.class, confirmation.getClass());
        // Sign-up alone already records logInType 4, before the address is confirmed.
        assertEquals(4, pref().getInt("logInType", 0));

        assertTrue(Screens.visibleTexts(confirmation.findViewById(R.id.emailSentText)).get(0).startsWith(email));

        // The link is followed before the resend tap, so that tap finds the address confirmed on
        // the server; the second of idling lets the stored flag appear.
        followMailLink(email);
        swipeTo(confirmation, confirmation.findViewById(R.id.resendEmail));
        Screens.tap(confirmation, confirmation.findViewById(R.id.resendEmail));
        Screens.idleFor(1000);
        assertTrue(pref().getBoolean("emailLoginConfirmed", false));
        assertEquals("co.normetec.swips.main.MainActivity", clickThrough(confirmation, R.id.ok).getClass().getName());
    }

    @Test
    public void aUsernameOfTheWrongLengthIsToldTheRule() throws Exception {
        Activity signUp = clickThrough(emailLogin(), R.id.emailRegistration);
        // Ten characters, two more than the 8 allowed.
        type(signUp, R.id.usernameEditText, "Fan1234567");
        // Leaving the field checks it.
        type(signUp, R.id.emailEditText, newAddress());
        TextView error = signUp.findViewById(R.id.sorryDescriptionUsername);
        assertTrue(error.isShown());
        assertEquals("2 TO 8 CHARACTERS", error.getText().toString());
    }

    @Test
    public void signingInLeadsBackToTheMainScreen() throws Exception {
        String email = newAddress();
        signUp(email, "pass1234");
        Activity login = signIn(email, "pass1234");
        Intent next = Screens.waitForNextActivity(login);
        assertNotNull("signing in led nowhere", next);
        assertEquals("co.normetec.swips.main.MainActivity", next.getComponent().getClassName());
        assertEquals(email, pref().getString("EmailId", null));
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        String email = newAddress();
        signUp(email, "pass1234");
        Activity login = signIn(email, "wrong123");
        // A refused sign-in opens nothing, so the test idles and reads the message on the same
        // screen.
        Screens.idleFor(1500);
        assertEquals("Wrong password", ((TextView) login.findViewById(R.id.sorryDescriptionPassword)).getText().toString());
    }

    @Test
    public void aChangedPasswordSignsIn() throws Exception {
        String email = newAddress();
        signUp(email, "pass1234");
        // After sign-up the user counts as signed in with email, so this screen offers the
        // password change.
        Activity signedIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        Activity change = clickThrough(signedIn, R.id.changePasswordText);
        type(change, R.id.currentPasswordEditText, "pass1234");
        type(change, R.id.newPasswordEditText, "new12345");
        type(change, R.id.retypeNewPasswordEditText, "new12345");
        assertEquals(LogInOrOutActivity.class.getName(), clickThrough(change, R.id.save).getClass().getName());

        assertNotNull(Screens.waitForNextActivity(signIn(email, "new12345")));
    }

    @Test
    public void aResetPasswordIsMailedAndSignsIn() throws Exception {
        String email = newAddress();
        signUp(email, "pass1234");
        Activity reset = clickThrough(emailLogin(), R.id.forgotPassword);
        type(reset, R.id.emailEditText, email);
        Activity sent = clickThrough(reset, R.id.sendPasswordViaEmailButton);
        assertEquals(EmailResetPasswordActivity2.class, sent.getClass());
        assertEquals(EmailLoginActivity.class, clickThrough(sent, R.id.ok).getClass());

        String page = followMailLink(email);
        // The reset page's last word, after its final space, is taken as the new password.
        String newPassword = page.substring(page.lastIndexOf(' ') + 1).trim();
        assertNotNull(Screens.waitForNextActivity(signIn(email, newPassword)));
    }
    @Test
    public void theBackArrowsLeaveTheEmailScreens() throws Exception {
        Activity login = emailLogin();
        // Each sub-screen is opened from the same sign-in screen, and its back arrow must finish
        // it.
        for (int screen : new int[] {R.id.forgotPassword, R.id.emailRegistration}) {
            Activity next = clickThrough(login, screen);
            Screens.tap(next, next.findViewById(R.id.moveBack));
            assertTrue(next.getClass().getSimpleName() + " stayed open", next.isFinishing());
        }
        Screens.tap(login, login.findViewById(R.id.moveBack));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theConfirmationLinkShowsForAnUnconfirmedEmailAccountOnly() throws Exception {
        String email = newAddress();
        signUp(email, "pass1234");
        Activity account = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        Activity confirmation = clickThrough(account, R.id.emailConfirmation);
        assertEquals(EmailConfirmationActivity.class, confirmation.getClass());
        assertTrue(Screens.visibleTexts(confirmation.findViewById(R.id.emailSentText)).get(0).startsWith(email));

        followMailLink(email);
        assertFalse(Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class))
                .findViewById(R.id.emailConfirmation).isShown());

        // Setting logInType back to 0 makes the next screen show the signed-out choices again.
        pref().edit().putInt("logInType", 0).commit();
        Activity logIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        Screens.tap(logIn, logIn.findViewById(R.id.fLoginLayout));
        // Waits until the Facebook tap has closed the screen, so logInType has been written before
        // it is checked.
        Screens.waitUntilFinished(logIn);
        assertEquals(1, pref().getInt("logInType", 0));
        Activity facebook = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        assertTrue(Screens.visibleTexts(facebook.getWindow().getDecorView()).contains("Facebook"));
        // Both email-only links are hidden once the account type is Facebook (logInType 1).
        assertFalse(facebook.findViewById(R.id.emailConfirmation).isShown());
        assertFalse(facebook.findViewById(R.id.changePasswordText).isShown());
    }
}
