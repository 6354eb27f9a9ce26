/*
 * Drives the main screen's controls as a finger would. Each test starts through
 * MainActivityTest.startMain, taps views with Screens.tap and checks the intent the app asks to
 * open, rather than running every target screen. Drawers are opened by their buttons and then
 * moved with slide, because no frames are drawn. Popups get touches sent to their own window
 * through tapInPopup. One test runs with native graphics so that label widths come from real font
 * metrics. Rows are found with waitForRow and withText, and tapAndFollow fails at once if a tap
 * launched nothing.
 */
package co.normetec.swips.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static co.normetec.swips.Screens.waitForRow;
import static co.normetec.swips.Screens.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen's controls tapped with a finger (a touch at the view's centre), from the launcher on a later run
 * with league 47 and team 101 followed: feed rows, the drawers and their rows, the toolbar and the search field; and
 * the bottom bar's labels.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenControlsTest {

    /**
     * One server for the class; the feed rows and search results come from it.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /**
     * Runs the drawer's slide as the display's frames would (Robolectric draws no frames, and a drawer moves on
     * each frame's computeScroll).
     */
    private static void slide(DrawerLayout drawer) throws InterruptedException {
        // 60 steps with 20 ms of idle each, about 1.2 seconds, for the slide to settle before
        // callers check isDrawerOpen.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            Screens.idleFor(20);
        }
    }

    /** The news tab's one-time notice covers the list until its OK is tapped. */
    private static void ackNewsNotice(Activity main) throws InterruptedException {
        View ack = main.findViewById(R.id.newsFirstTimeAck);
        // Tapped only if it is shown, so the helper works whether or not the notice was already
        // acknowledged; the next line fails if the tap left the notice up.
        if (ack.isShown()) Screens.tap(main, ack);
        assertFalse(main.findViewById(R.id.newsFirstTimeLayout).isShown());
    }

    /** Taps and returns the screen the app asks for. */
    private static Intent tapAndFollow(Activity a, View v) throws InterruptedException {
        Screens.tap(a, v);
        Intent next = Screens.waitForNextActivity(a);
        // The tapped view is in the message, so a failure names the control that opened nothing.
        assertNotNull("the tap opened nothing: " + v, next);
        return next;
    }

    /** Each bottom-bar label and the toolbar's title show whole: one line, wide and high enough for its text as drawn (real text metrics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBottomBarsLabelsAndTheTitleReadWhole() throws Exception {
        Activity main = MainActivityTest.startMain();
        Screens.tap(main, main.findViewById(R.id.tabBarFixturesLayout));
        // Lets the tab switch lay out before anything is measured.
        Screens.idleFor(500);
        // The toolbar's title (the section spinner's row) too, with the longest section name.
        for (TextView label : new TextView[] {main.findViewById(R.id.spinner_nav).findViewById(R.id.tvCategory), main.findViewById(R.id.tabBarFeedsText),
                main.findViewById(R.id.tabBarFixturesText), main.findViewById(R.id.tabBarNewsText), main.findViewById(R.id.tabBarVodsText), main.findViewById(R.id.tabBarBoardText)}) {
            String text = label.getText().toString();
            assertTrue(text, label.isShown() && !text.isEmpty());
            assertEquals(text, 1, label.getLineCount());
            // The drawn width of the text must fit the room inside the horizontal padding. A label
            // that is too narrow would be cut off even on one line.
            assertTrue(text, label.getPaint().measureText(text) <= label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight());
            // The laid-out text height must fit inside the vertical padding.
            assertTrue(text, label.getLayout().getHeight() <= label.getHeight() - label.getTotalPaddingTop() - label.getTotalPaddingBottom());
            Rect shown = new Rect();
            // The visible rectangle must equal the view's full size, so no parent clips any edge.
            assertTrue(text, label.getGlobalVisibleRect(shown) && shown.width() == label.getWidth() && shown.height() == label.getHeight());
        }
    }

    @Test
    public void aNewsRowOpensItsArticle() throws Exception {
        Activity main = MainActivityTest.startMain();
        Screens.tap(main, main.findViewById(R.id.tabBarNewsLayout));
        ackNewsNotice(main);
        // R.id.newsLayout is the view that takes the row's tap, found within the row that shows
        // the headline.
        View row = waitForRow(main.findViewById(R.id.content_main_layout), "Turner double keeps Northbridge top", R.id.newsLayout);
        Intent article = tapAndFollow(main, row);
        assertEquals(InAppBrowserActivity.class.getName(), article.getComponent().getClassName());
        // The article link the row passes on is what the in-app browser loads.
        assertEquals("http://news.example/9001", article.getStringExtra("newsUrl"));
    }

    @Test
    public void aVideoRowOpensItsVideo() throws Exception {
        Activity main = MainActivityTest.startMain();
        Screens.tap(main, main.findViewById(R.id.tabBarVodsLayout));
        View row = waitForRow(main.findViewById(R.id.content_main_layout), "Northbridge 2-1 Eastport: highlights", R.id.newsLayout);
        Screens.tap(main, row);

        // The app warns before it leaves for the video's site; its button opens the link in a browser.
        PopupWindow warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tap must leave a showing popup; a popup that was created and then dismissed fails
        // here.
        assertTrue(warning != null && warning.isShowing());
        View button = warning.getContentView().findViewById(R.id.popup_video_warning_button);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=aB3dE5gH7jK"));
        // Registers an activity for exactly this VIEW intent, so the package manager reports a
        // receiver when the button launches it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        // The popup has its own window, so the tap is dispatched there and not to the activity.
        tapInPopup(button);
        Intent video = Screens.waitForNextActivity(main);
        assertNotNull("the warning's button opened nothing", video);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // Action and data must both match, so the button opened this video's link and no other.
        assertEquals(view.getData(), video.getData());
    }

    /** A finger tap at the centre of a view in a popup window, dispatched to the popup's own window. */
    private static void tapInPopup(View view) throws InterruptedException {
        // A hidden or zero-size view would take the touch at a point that hits nothing, so it
        // fails here with a clear message.
        assertTrue("can't be tapped (hidden or 0 px): " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; for a view at (10, 20) that is 100 by 40, the touch
        // lands at (60, 40).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The root of the view's own window, so the touch goes to the popup and not the activity.
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idleFor(300);
    }

    @Test
    public void theLeftDrawersRowsOpenTheLeagueAndTheTeam() throws Exception {
        Activity main = MainActivityTest.startMain();
        Screens.tap(main, main.findViewById(R.id.openLeftNav));
        slide(main.findViewById(R.id.drawer_layout));
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView rows = main.findViewById(R.id.leftNavRecyclerView);

        // Each pair holds a row's text and the infoId its page must receive.
        for (String[] row : new String[][] {{"Premier Division", "47"}, {"Northbridge FC", "101"}}) {
            // Reopened without animation on each pass, since the tap before may have closed the
            // drawer.
            drawer.openDrawer(GravityCompat.START, false);
            Screens.idleFor(300);
            View item = null;
            for (int i = 0; item == null && i < rows.getAdapter().getItemCount(); i++) {
                // Rows are scrolled to one at a time, because only bound rows can be searched for
                // text.
                rows.scrollToPosition(i);
                Screens.idleFor(50);
                item = withText(rows, row[0]);
            }
            assertNotNull(row[0] + " isn't in the drawer", item);
            while (item.getId() != R.id.itemLayout) item = (View) item.getParent();
            // The loop above walks up from the text to itemLayout, the view that takes the row's
            // tap.
            Intent page = tapAndFollow(main, item);
            assertEquals("co.normetec.swips.details.DetailedActivity", page.getComponent().getClassName());
            assertEquals(Integer.parseInt(row[1]), page.getIntExtra("infoId", 0));
        }
    }

    @Test
    public void theLeftDrawersSectionRowAndBottomIconsOpenTheirScreens() throws Exception {
        Activity main = MainActivityTest.startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Screens.tap(main, main.findViewById(R.id.openLeftNav));
        slide(main.findViewById(R.id.drawer_layout));
        RecyclerView rows = main.findViewById(R.id.leftNavRecyclerView);
        // The WO022 row, found among the drawer's rows once they load.
        View scores = waitForRow(rows, main.getString(R.string.WO022), R.id.itemLayout);
        Screens.tap(main, scores);
        slide(drawer);
        // Tapping that row selects the second entry in the toolbar's section spinner.
        assertEquals(1, ((android.widget.Spinner) main.findViewById(R.id.spinner_nav)).getSelectedItemPosition());

        // Icons and screens are paired by index.
        int[][] icons = {{R.id.left_search}, {R.id.left_setting}, {R.id.left_feedback}};
        Class<?>[] screens = {SearchActivity.class, SettingActivity.class, FeedbackActivity.class};
        for (int i = 0; i < icons.length; i++) {
            Screens.tap(main, main.findViewById(R.id.openLeftNav));
            slide(drawer);
            Intent next = tapAndFollow(main, main.findViewById(icons[i][0]));
            // Lets the drawer finish closing before the next pass opens it again.
            slide(drawer);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theFollowingButtonOpensTheRightDrawer() throws Exception {
        Activity main = MainActivityTest.startMain();
        Screens.tap(main, main.findViewById(R.id.openFeed));
        // The button's tap only starts the slide; the slide must finish before isDrawerOpen
        // reports true.
        slide(main.findViewById(R.id.drawer_layout));
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.END));
        assertNotNull(waitForRow(main.findViewById(R.id.rightNav), "Northbridge FC", R.id.rightNavRecyclerView));
    }

    @Test
    public void theSearchButtonOpensASearchThatFindsAndOpensAPlayer() throws Exception {
        Activity main = MainActivityTest.startMain();
        Intent next = tapAndFollow(main, main.findViewById(R.id.search));
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Screens.start(next);

        EditText field = search.findViewById(R.id.teamPlayerEditText);
        Screens.tap(search, field);
        // Focus comes from the tap, as on a device.
        assertTrue(field.hasFocus());
        // Setting the text starts the search; the results load asynchronously.
        field.setText("Turner");
        View row = waitForRow(search.getWindow().getDecorView(), "Jack Turner", R.id.teamPlayerListView);
        // SS006 must be absent while results are found.
        assertFalse(Screens.visibleTexts(search.getWindow().getDecorView()).contains(search.getString(R.string.SS006)));
        View item = withText(row, "Jack Turner");
        while (item.getParent() != row) item = (View) item.getParent();
        // The loop above climbs to the list's direct child, the view that takes the item's tap.
        Intent page = tapAndFollow(search, item);
        assertEquals("co.normetec.swips.details.DetailedActivity", page.getComponent().getClassName());
        // The player's page gets that player's id.
        assertEquals(1001, page.getIntExtra("infoId", 0));

        field.setText("Zzyzx");
        // With no match, the SS006 layout appears and the result list hides.
        waitForRow(search.getWindow().getDecorView(), search.getString(R.string.SS006), R.id.teamPlayerNotFoundLayout);
        assertFalse(row.isShown());
    }
}
