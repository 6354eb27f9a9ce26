/*
 * Robolectric tests that drive the thread screen through its views against a test server that one
 * class rule starts for every test here. Each test starts in openOwnPost, which logs a fan in,
 * writes a post from the team board and taps its row. Because the activities are started one by
 * one, each screen's result is handed to its caller by hand and the covered screen is paused
 * explicitly. postMenu and tapInPopup reach the post's popup menu, which lives in a window of its
 * own. The tests then reply, edit, like or delete, and check the rows, the result intent and what
 * the server stores.
 */
package co.normetec.swips.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post with its replies (ViewThreadActivity), opened by a tap on the post in its board. */
@RunWith(RobolectricTestRunner.class)
public class ViewThreadActivityTest {

    /**
     * One server for the whole class; Fans.logIn and Fans.get take its handle, so posts from
     * earlier tests may still be on it.
     */
    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** The fan logs in, writes a post from the board and opens it by tapping it in the list. */
    static Activity openOwnPost(String text) throws Exception {
        Fans.logIn(server.get());
        Activity board = BoardActivityTest.openTeamBoard();
        Screens.tap(board, board.findViewById(R.id.writeButton));
        Intent write = Screens.waitForNextActivity(board);
        Activity startThread = Screens.start(write);
        EditText input = startThread.findViewById(R.id.inputText);
        Screens.tap(startThread, input);
        input.setText(text);
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        // Polls up to 100 times at 50 ms, about 5 seconds, and stops as soon as the write screen
        // is finishing after its post.
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        // The write screen was started apart from the board, so the board gets its result code and
        // intent by hand; without this it would not hear of the new post.
        shadowOf(board).receiveResult(write, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        // Gives the board time to reload before its first row is read.
        Screens.idleFor(1500);
        // The first row is taken to be the post just written.
        Screens.tap(board, rows(board).getChildAt(0).findViewById(R.id.entireCard));
        Intent thread = Screens.waitForNextActivity(board);
        // The thread covers the board, which Android pauses (and so takes off the event bus).
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(board);
        // The board is paused before the thread starts, as on a device.
        return Screens.start(thread);
    }

    /**
     * Finds the list of rows on a whole screen: the board, or the thread with the post at row 0.
     */
    static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.boardEntriesRecyclerView);
    }

    /**
     * The same list inside a fragment's view, as the main screen's board pages hold it.
     */
    static RecyclerView rows(View board) {
        return board.findViewById(R.id.boardEntriesRecyclerView);
    }

    /** Taps the post's own menu (edit, delete) and then the given entry of it. */
    static void postMenu(Activity thread, int entry) throws Exception {
        // The menu button sits on the post's row, which is row 0.
        Screens.tap(thread, rows(thread).getChildAt(0).findViewById(R.id.myPostAdditionalAction));
        // The popup is its own window, so the entry is looked up in Robolectric's latest popup
        // window, not among the activity's views.
        tapInPopup(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** A finger tap at the centre of a view that shows in a popup window (its own window, not the activity's). */
    static void tapInPopup(View view) throws Exception {
        // Fails at once rather than sending a touch to a hidden or zero-size view, which would hit
        // nothing.
        assertTrue("can't be tapped (hidden or 0 px): " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a view at (100, 40) sized 200 by 60 is tapped at (200,
        // 70).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Sent to the popup's root view, where window coordinates apply; both events share one
        // down time and the up comes 50 ms later, so it reads as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click handler and any screen it opens run.
        Screens.idleFor(300);
    }

    @Test
    public void aReplyShowsUnderThePost() throws Exception {
        Activity thread = openOwnPost("Reply to me");
        EditText reply = thread.findViewById(R.id.inputEditText);
        Screens.tap(thread, reply);
        reply.setText("My reply");
        Screens.tap(thread, thread.findViewById(R.id.postOrLogin));
        Screens.idleFor(2000);
        assertTrue(Screens.visibleTexts(rows(thread).getChildAt(1)).contains("My reply"));
        // The post row's fifth shown text counts the replies: "1" after one reply.
        assertEquals("1", Screens.visibleTexts(rows(thread).getChildAt(0)).get(4));
    }

    @Test
    public void anEditedPostShowsItsNewText() throws Exception {
        Activity thread = openOwnPost("Before the edit");
        postMenu(thread, R.id.edit);
        Intent edit = Screens.waitForNextActivity(thread);
        Activity startThread = Screens.start(edit);
        EditText input = startThread.findViewById(R.id.inputText);
        // The edit screen opens with the post's current text.
        assertEquals("Before the edit", input.getText().toString());
        Screens.tap(startThread, input);
        input.setText("After the edit");
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        // The thread receives the edit screen's result by hand, as the board did in openOwnPost.
        shadowOf(thread).receiveResult(edit, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        Screens.idleFor(2000);
        assertTrue(Screens.visibleTexts(rows(thread).getChildAt(0)).contains("After the edit"));
    }

    @Test
    public void aLikeAndAnEditMadeFromTheMainBoardShowOnItsOtherPage() throws Exception {
        openOwnPost("Liked and edited");
        // The Facebook SDK holds the fan's sign-in, as its log-in leaves it (the main screen checks it).
        String fbId = RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", Context.MODE_PRIVATE).getString("fbId", "");
        // Uses the id the log-in stored, or an empty id if it stored none.
        AccessToken.setCurrentAccessToken(new AccessToken("token", fbId));
        Profile.setCurrentProfile(new Profile(fbId, "Fan", "Fan"));
        // The main screen's intent is started only after the preference below is stored.
        Intent next = Screens.launchLaterRun();
        // Stores a preference for team 101 of league 47, the team whose board took the post,
        // before the main screen reads it.
        new RealmUserPreferenceSimplePresenter().addUserPreference(101, 47, 1, ((AndroidApplication) RuntimeEnvironment.getApplication()).getRealm(), 1);
        Activity main = Screens.start(next);
        Screens.tap(main, main.findViewById(R.id.tabBarBoardLayout));
        ViewPager pages = main.findViewById(R.id.mainActivityViewPager);
        FragmentStatePagerAdapter boards = (FragmentStatePagerAdapter) pages.getAdapter();
        // The fan opens the post from the board's first page (followed teams); the next page (top posts) lists it too.
        Screens.tap(main, rows(boards.getItem(0).getView()).getChildAt(0).findViewById(R.id.entireCard));
        Intent opened = Screens.waitForNextActivity(main);
        // The main screen is paused before the thread covers it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        Activity thread = Screens.start(opened);
        // One tap on the like area, checked later as a count of "1".
        Screens.tap(thread, rows(thread).getChildAt(0).findViewById(R.id.likeLayout));
        postMenu(thread, R.id.edit);
        Intent edit = Screens.waitForNextActivity(thread);
        Activity startThread = Screens.start(edit);
        EditText input = startThread.findViewById(R.id.inputText);
        Screens.tap(startThread, input);
        input.setText("Liked and edited, twice");
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        shadowOf(thread).receiveResult(edit, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        Screens.idleFor(2000);
        // Back finishes the thread; its result then goes to the main screen by hand, and the
        // resume lets it handle that result.
        thread.onBackPressed();
        shadowOf(main).receiveResult(opened, shadowOf(thread).getResultCode(), shadowOf(thread).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Screens.idleFor(500);
        // Back on the board, its other page shows the post as the thread left it: new text, one like.
        pages.setCurrentItem(1, false);
        Screens.idleFor(1500);
        // The first row of the second page, where the post is expected.
        View row = rows(boards.getItem(1).getView()).getChildAt(0);
        assertTrue(Screens.visibleTexts(row).toString(), Screens.visibleTexts(row).contains("Liked and edited, twice"));
        assertEquals("1", ((TextView) row.findViewById(R.id.numLikes)).getText().toString());
        // The Facebook SDK keeps the sign-in set above, so it is cleared here before other tests
        // run.
        LoginManager.getInstance().logOut();
    }

    @Test
    public void aDeletedPostLeavesTheBoard() throws Exception {
        Activity thread = openOwnPost("Delete me");
        postMenu(thread, R.id.delete);
        // The delete entry opens a yes/no popup; this taps yes.
        tapInPopup(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_text_yes));
        for (int i = 0; i < 100 && !thread.isFinishing(); i++) Screens.idleFor(50);
        assertTrue(thread.isFinishing());
        // The thread finishes with "postRemoved" set so the board can drop the row.
        assertTrue(shadowOf(thread).getResultIntent().getBooleanExtra("postRemoved", false));
        // The server's board for team 101 no longer holds the post.
        assertFalse(Fans.get(server.get(), "v1/board/te/101").contains("Delete me"));
    }
}
