package co.normetec.swips.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post with its replies (ViewThreadActivity), opened by a tap on the post in its board. */
@RunWith(RobolectricTestRunner.class)
public class ViewThreadActivityTest {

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
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        shadowOf(board).receiveResult(write, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        Screens.idleFor(1500);
        Screens.tap(board, rows(board).getChildAt(0).findViewById(R.id.entireCard));
        Intent thread = Screens.waitForNextActivity(board);
        // The thread covers the board, which Android pauses (and so takes off the event bus).
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(board);
        return Screens.start(thread);
    }

    static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.boardEntriesRecyclerView);
    }

    /** Taps the post's own menu (edit, delete) and then the given entry of it. */
    static void postMenu(Activity thread, int entry) throws Exception {
        Screens.tap(thread, rows(thread).getChildAt(0).findViewById(R.id.myPostAdditionalAction));
        tapInPopup(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** A finger tap at the centre of a view that shows in a popup window (its own window, not the activity's). */
    static void tapInPopup(View view) throws Exception {
        assertTrue("can't be tapped (hidden or 0 px): " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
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
        assertEquals("1", Screens.visibleTexts(rows(thread).getChildAt(0)).get(4));
    }

    @Test
    public void anEditedPostShowsItsNewText() throws Exception {
        Activity thread = openOwnPost("Before the edit");
        postMenu(thread, R.id.edit);
        Intent edit = Screens.waitForNextActivity(thread);
        Activity startThread = Screens.start(edit);
        EditText input = startThread.findViewById(R.id.inputText);
        assertEquals("Before the edit", input.getText().toString());
        Screens.tap(startThread, input);
        input.setText("After the edit");
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        shadowOf(thread).receiveResult(edit, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        Screens.idleFor(2000);
        assertTrue(Screens.visibleTexts(rows(thread).getChildAt(0)).contains("After the edit"));
    }

    @Test
    public void aDeletedPostLeavesTheBoard() throws Exception {
        Activity thread = openOwnPost("Delete me");
        postMenu(thread, R.id.delete);
        tapInPopup(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_text_yes));
        for (int i = 0; i < 100 && !thread.isFinishing(); i++) Screens.idleFor(50);
        assertTrue(thread.isFinishing());
        assertTrue(shadowOf(thread).getResultIntent().getBooleanExtra("postRemoved", false));
        assertFalse(Fans.get(server.get(), "v1/board/te/101").contains("Delete me"));
    }
}
