package co.normetec.swips.emaillogin;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.login.LogInOrOutActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
//@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchPicturesCTest {
    private static StubServer server;
    @BeforeClass public static void s() throws Exception { server = Screens.startServer(); }
    @AfterClass public static void t() { server.stop(); }

    private static Activity next(Activity a, int id) throws Exception {
        Screens.tap(a, a.findViewById(id));
        return Screens.start(Screens.waitForNextActivity(a));
    }

    private static void swipeTo(Activity a, android.view.View view) throws Exception {
        android.view.View scroll = view;
        while (scroll != null && !(scroll instanceof android.widget.ScrollView)) scroll = scroll.getParent() instanceof android.view.View ? (android.view.View) scroll.getParent() : null;
        if (scroll == null) return;
        int[] at = new int[2], box = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(box);
        float centre = at[1] + view.getHeight() / 2f;
        if (centre > box[1] && centre < box[1] + scroll.getHeight()) return;
        int range = ((android.widget.ScrollView) scroll).getChildAt(0).getHeight() - scroll.getHeight();
        int by = (int) Math.max(-scroll.getScrollY(), Math.min(range - scroll.getScrollY(), centre - box[1] - scroll.getHeight() / 2f));
        int slop = android.view.ViewConfiguration.get(a).getScaledTouchSlop();
        float x = box[0] + scroll.getWidth() / 2f, from = box[1] + scroll.getHeight() / 2f + Math.signum(by) * (Math.abs(by) + slop) / 2f;
        float to = from - Math.signum(by) * (Math.abs(by) + slop);
        android.view.View window = a.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int k = 1; k <= 10; k++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30 * k, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, to, 0));
        Screens.idleFor(300);
    }

    @Test
    public void flake3() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit()
                .putInt("AnonymousKey", 100002).putBoolean("firstTime", false).putInt("logInType", 0).commit();
        Activity logIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        Activity email = next(logIn, R.id.emailLoginLayout);
        Activity reset = next(email, R.id.forgotPassword);
        Screens.tap(reset, reset.findViewById(R.id.moveBack));
        System.out.println("FLAKE3 finishing=" + reset.isFinishing());
        java.lang.reflect.Field en = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled"); en.setAccessible(true);
        android.widget.ScrollView sv = email.findViewById(R.id.emailLoginScrollView);
        android.view.View r = email.findViewById(R.id.emailRegistration);
        int[] at = new int[2]; r.getLocationInWindow(at);
        System.out.println("FLAKE3 before at=" + at[1] + " scrollY=" + sv.getScrollY() + " enabled=" + en.get(null) + " focus=" + email.getCurrentFocus());
        for (String f : new String[]{"mEdgeGlowTop", "mEdgeGlowBottom", "mScroller"}) {
            java.lang.reflect.Field ff = android.widget.ScrollView.class.getDeclaredField(f); ff.setAccessible(true);
            Object o = ff.get(sv);
            System.out.println("FLAKE3 " + f + " finished=" + o.getClass().getMethod("isFinished").invoke(o));
        }
        swipeTo(email, r);
        r.getLocationInWindow(at);
        System.out.println("FLAKE3 after at=" + at[1] + " scrollY=" + sv.getScrollY() + " enabled=" + en.get(null) + " focus=" + email.getCurrentFocus() + " pressed=" + r.isPressed());
        for (String f : new String[]{"mEdgeGlowTop", "mEdgeGlowBottom", "mScroller", "mIsBeingDragged"}) {
            java.lang.reflect.Field ff = android.widget.ScrollView.class.getDeclaredField(f); ff.setAccessible(true);
            Object o = ff.get(sv);
            System.out.println("FLAKE3 " + f + " " + (o instanceof Boolean ? o : o.getClass().getMethod("isFinished").invoke(o)));
        }
        Screens.tap(email, r);
        System.out.println("FLAKE3 next=" + Screens.waitForNextActivity(email));
    }

    @Test
    public void flake2() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit()
                .putInt("AnonymousKey", 100002).putBoolean("firstTime", false).putInt("logInType", 0).commit();
        java.lang.reflect.Field sf = android.widget.ScrollView.class.getDeclaredField("mScroller"); sf.setAccessible(true);
        for (int k = 0; k < 3; k++) {
            Activity logIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
            Activity email = next(logIn, R.id.emailLoginLayout);
            android.widget.ScrollView sv = email.findViewById(R.id.emailLoginScrollView);
            android.widget.OverScroller sc = (android.widget.OverScroller) sf.get(sv);
            android.view.View r = email.findViewById(R.id.emailRegistration);
            int[] at = new int[2]; r.getLocationInWindow(at);
            System.out.println("FLAKE2 " + k + " finished=" + sc.isFinished() + " finalY=" + sc.getFinalY() + " anim=" + android.view.animation.AnimationUtils.currentAnimationTimeMillis() + " scrollY=" + sv.getScrollY() + " at=" + at[1] + " clickable=" + r.isClickable() + " focus=" + email.getCurrentFocus() + " uptime=" + android.os.SystemClock.uptimeMillis() + " h=" + r.getHeight() + " svh=" + sv.getHeight() + " child=" + sv.getChildAt(0).getHeight() + " decor=" + email.getWindow().getDecorView().getHeight());
            Screens.tap(email, r);
            Intent n = Screens.waitForNextActivity(email);
            System.out.println("FLAKE2 " + k + " next=" + n + " finished=" + sc.isFinished());
        }
    }

    @Test
    public void flake() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit()
                .putInt("AnonymousKey", 100002).putBoolean("firstTime", false).putInt("logInType", 0).commit();
        java.lang.reflect.Field sf = android.widget.ScrollView.class.getDeclaredField("mScroller"); sf.setAccessible(true);
        for (int k = 0; k < 6; k++) {
            Activity email = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class));
            if (k % 2 == 0) { Screens.tap(email, email.findViewById(R.id.emailEditText)); ((TextView) email.findViewById(R.id.emailEditText)).setText("fan@example.org"); }
            if (k % 3 == 0) Screens.picture(email, "/tmp/C/x.png");
            Activity reset = next(email, R.id.forgotPassword);
            android.widget.OverScroller sc = (android.widget.OverScroller) sf.get(email.findViewById(R.id.emailLoginScrollView));
            System.out.println("FLAKE " + k + " finished=" + sc.isFinished());
            Screens.tap(email, email.findViewById(R.id.emailRegistration));
            Intent n = Screens.waitForNextActivity(email);
            System.out.println("FLAKE " + k + " next=" + n + " finished=" + sc.isFinished());
        }
    }

    @Test
    public void pictures() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", 0).edit()
                .putInt("AnonymousKey", 100002).putBoolean("firstTime", false).putInt("logInType", 0).commit();
        Activity logIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        Screens.picture(logIn, "/tmp/C/login.png");
        Activity email = next(logIn, R.id.emailLoginLayout);
        Screens.tap(email, email.findViewById(R.id.emailEditText));
        ((TextView) email.findViewById(R.id.emailEditText)).setText("fan@example.org");
        Screens.picture(email, "/tmp/C/email_login.png");
        Activity reset = next(email, R.id.forgotPassword);
        Screens.picture(reset, "/tmp/C/reset1.png");
        android.view.View r = email.findViewById(R.id.emailRegistration);
        int[] at = new int[2]; r.getLocationInWindow(at);
        java.lang.reflect.Field sf = android.widget.ScrollView.class.getDeclaredField("mScroller"); sf.setAccessible(true);
        android.widget.OverScroller sc = (android.widget.OverScroller) sf.get(email.findViewById(R.id.emailLoginScrollView));
        System.out.println("SCROLLER finished=" + sc.isFinished() + " compute=" + sc.computeScrollOffset() + " finished=" + sc.isFinished());
        System.out.println("REG " + r.isClickable() + " " + r.isShown() + " " + at[0] + "," + at[1] + " " + r.getWidth() + "x" + r.getHeight() + " decor " + email.getWindow().getDecorView().getHeight());
        Activity signUp = next(email, R.id.emailRegistration);
        String[] f = {"Fan", "fanpic@example.org", "pass1234", "pass1234"};
        int[] ids = {R.id.usernameEditText, R.id.emailEditText, R.id.passwordEditText, R.id.retypePasswordEditText};
        for (int i = 0; i < 4; i++) { Screens.tap(signUp, signUp.findViewById(ids[i])); ((TextView) signUp.findViewById(ids[i])).setText(f[i]); }
        Screens.picture(signUp, "/tmp/C/signup.png");
        android.widget.ScrollView sv = signUp.findViewById(R.id.entireScrollView);
        sv.scrollTo(0, 10000); Screens.idleFor(300);
        Activity conf = next(signUp, R.id.emailRegistration);
        Screens.picture(conf, "/tmp/C/confirmation.png");
        Activity account = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LogInOrOutActivity.class));
        Screens.picture(account, "/tmp/C/logout.png");
        Activity change = next(account, R.id.changePasswordText);
        Screens.picture(change, "/tmp/C/change.png");
        Activity reset1 = next(Screens.start(new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class)), R.id.forgotPassword);
        Screens.tap(reset1, reset1.findViewById(R.id.emailEditText));
        ((TextView) reset1.findViewById(R.id.emailEditText)).setText("fanpic@example.org");
        Activity reset2 = next(reset1, R.id.sendPasswordViaEmailButton);
        Screens.picture(reset2, "/tmp/C/reset2.png");
    }
}
