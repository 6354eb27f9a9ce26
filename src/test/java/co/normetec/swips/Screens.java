package co.normetec.swips;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Runs the app's screens under Robolectric as Android starts them, against the server stand-in. */
public final class Screens {

    private Screens() {
    }

    /** The server stand-in on the port that the app's base-URL settings name (pom.xml, surefire). */
    public static StubServer startServer() throws IOException {
        return StubServer.start(Integer.getInteger("stub.port", 0));
    }

    /**
     * The server stand-in for a test class, as a class rule: {@code @ClassRule public static final Screens.Server
     * server = Screens.server();} starts it before the class's tests and stops it after them.
     */
    public static Server server() {
        return new Server();
    }

    /** See {@link #server()}. */
    public static final class Server extends ExternalResource {
        private StubServer server;

        /** The running server stand-in. */
        public StubServer get() {
            return server;
        }

        /** Starts the server stand-in (again, after a test has stopped it). */
        public void start() throws IOException {
            server = startServer();
        }

        public void stop() {
            server.stop();
        }

        @Override
        protected void before() throws IOException {
            start();
        }

        @Override
        protected void after() {
            stop();
        }
    }

    /** The intent the launcher sends: the manifest's launcher activity. */
    public static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app from the launcher; returns the intent of the screen that the welcome screen leads to, or null. */
    public static Intent launch() throws Exception {
        return waitForNextActivity(start(launcher()));
    }

    /**
     * Starts the app from the launcher on a later run (firstTime false): the welcome screen stores the info update and
     * leads to the main screen; returns that screen's intent, or null.
     */
    public static Intent launchLaterRun() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).edit()
                .putBoolean("firstTime", false).commit();
        return launch();
    }

    /** Starts the activity an intent names, lets its calls answer, and prints what it shows. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idleFor(2000);
        System.out.println("== " + type.getSimpleName() + ": " + visibleTexts(activity.getWindow().getDecorView()));
        return activity;
    }

    /** Runs the main looper while the app's background calls answer, until the activity starts another. */
    public static Intent waitForNextActivity(Activity from) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            idleFor(50);
        }
        return null;
    }

    /**
     * Runs the main looper for a while, so that answers from background threads are delivered; the looper's clock
     * moves on with it, so that delayed posts (postDelayed, sendMessageDelayed) run as they fall due.
     */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A finger tap as a person gives it: ACTION_DOWN then ACTION_UP at the centre of the view as it shows on the
     * activity's window. A view that is hidden, empty or 0 px is not hit, and the tap fails the test.
     */
    public static void tap(Activity activity, View view) throws InterruptedException {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("can't be tapped (hidden or 0 px): " + view);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(300);
    }

    /** Idles until the screen (a log-in screen, say) finishes itself, bounded. */
    public static void waitUntilFinished(Activity a) throws InterruptedException {
        for (int i = 0; i < 300 && !a.isFinishing(); i++) idleFor(50);
        assertTrue("the screen stayed open", a.isFinishing());
    }

    /** Draws the activity's window after a layout pass into a PNG (run under @GraphicsMode(NATIVE) to see it). */
    public static void picture(Activity activity, String file) throws IOException, InterruptedException {
        View window = activity.getWindow().getDecorView();
        window.requestLayout();
        idleFor(100);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The contrast ratio (WCAG) of a text colour on the fill of a box's background, as drawn (tint included). */
    public static double contrast(int text, View box) {
        return ColorUtils.calculateContrast(text, fill(box));
    }

    /** The colour of a box's background, as drawn. */
    public static int fill(View box) {
        Bitmap fill = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        android.graphics.drawable.Drawable background = box.getBackground().getConstantState().newDrawable();
        background.setBounds(0, 0, 1, 1);
        background.draw(new Canvas(fill));
        return fill.getPixel(0, 0);
    }

    /** The box that draws what shows behind a view: the view or its nearest ancestor with an opaque background. */
    public static View backdrop(View view) {
        View box = view;
        while ((box.getBackground() == null || android.graphics.Color.alpha(fill(box)) < 255) && box.getParent() instanceof View) {
            box = (View) box.getParent();
        }
        return box;
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown text views under root that hold a text, in layout order. */
    public static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        if (!root.isShown()) return found;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) found.add((TextView) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(textViews(((ViewGroup) root).getChildAt(i)));
        return found;
    }

    /** Scrolls the list to each row in turn and hands its view on, while it shows. */
    public static void eachRow(RecyclerView list, java.util.function.Consumer<View> row) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(30);
            row.accept(list.findViewHolderForAdapterPosition(i).itemView);
        }
    }

    /**
     * The texts (view textId) of a list's rows in their order, as a finger scrolls it a screen at a time from where it
     * stands to well past its end, letting it load more: each row is noted once, by its place in the list.
     */
    public static List<String> scrolledThrough(RecyclerView list, int textId) throws InterruptedException {
        java.util.Map<Integer, String> rows = new java.util.TreeMap<>();
        for (int i = 0; i < 30; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView text = list.getChildAt(c).findViewById(textId);
                if (text != null && text.isShown()) rows.put(list.getChildAdapterPosition(list.getChildAt(c)), text.getText().toString());
            }
            list.scrollBy(0, list.getHeight());
            idleFor(300);
        }
        return new ArrayList<>(rows.values());
    }

    /** The first shown view under root with this text, or null. */
    public static View withText(View root, String text) {
        return withText(root, text, true);
    }

    /** The first shown view under root with this text (on the screen only, or also scrolled out of it), or null. */
    public static View withText(View root, String text, boolean onScreen) {
        if (!root.isShown() || onScreen && !root.getGlobalVisibleRect(new Rect())) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Idles until a view under root shows the text (bounded), scrolling its list to it as a finger would, then the
     * nearest ancestor with the id.
     */
    public static View waitForRow(View root, String text, int id) throws InterruptedException {
        View v = null;
        for (int i = 0; i < 100 && (v = withText(root, text)) == null; i++) {
            View below = withText(root, text, false);
            if (below != null) {
                View item = below;
                while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
                RecyclerView list = (RecyclerView) item.getParent();
                list.scrollBy(0, item.getTop());
            }
            Screens.idleFor(100);
        }
        assertNotNull("'" + text + "' never showed: " + Screens.visibleTexts(root), v);
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }
}
