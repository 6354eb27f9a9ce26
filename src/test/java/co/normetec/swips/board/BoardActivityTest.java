/*
 * Opens a team's board for team 101 and checks it against posts and likes on the StubServer, which
 * Fans writes to and reads over HTTP. The tests share one server for the class, so posts from
 * earlier tests stay on the board. The assertions rely on the newest post being the list's first
 * row. Writing a post goes through StartThreadActivity, whose result is handed back to the board
 * by hand. The like tests read the counts back from the server after the taps.
 */
package co.normetec.swips.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A team's board (BoardActivity with its TeamBoardFragment), opened as the team profile opens it. */
@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /**
     * Builds the intent with infoId as a String and infoType as an int. StartThreadActivityTest
     * reuses this method.
     */
    static Activity openTeamBoard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class);
        intent.putExtra("infoId", "101");
        intent.putExtra("infoType", 1);
        return Screens.start(intent);
    }

    /**
     * Takes the first laid-out child of the list, which is the top row on screen.
     */
    static String firstRowTexts(Activity board) {
        RecyclerView list = board.findViewById(R.id.boardEntriesRecyclerView);
        return Screens.visibleTexts(list.getChildAt(0)).toString();
    }

    @Test
    public void theBoardListsWhatFansWrote() throws Exception {
        // Posting first puts the entry on the server before the board's first load.
        Fans.postOnTeamBoard(server.get(), "Read me on the board");
        Activity board = openTeamBoard();
        assertTrue(firstRowTexts(board), firstRowTexts(board).contains("Read me on the board"));
    }

    @Test
    public void aPostWrittenFromTheBoardReachesTheServerAndTheList() throws Exception {
        // Stores a logged-in Facebook fan in the preferences before the board opens.
        Fans.logIn(server.get());
        Activity board = openTeamBoard();
        Screens.tap(board, board.findViewById(R.id.writeButton));
        // The write button starts the write screen. Its intent is kept so the result can be
        // matched to it later.
        Intent write = Screens.waitForNextActivity(board);
        Activity startThread = Screens.start(write);
        EditText input = startThread.findViewById(R.id.inputText);
        Screens.tap(startThread, input);
        input.setText("Written from the board");
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        // Waits for up to 100 rounds of 50 ms for the write screen to finish after posting.
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        assertTrue(Fans.get(server.get(), "v1/board/te/101").contains("Written from the board"));
        // Robolectric does not hand a finished activity's result back by itself. receiveResult
        // gives the board the write screen's result code and intent, matched to the request
        // intent.
        shadowOf(board).receiveResult(write, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        // Leaves time for the board to reload from the server.
        Screens.idleFor(2000);
        assertTrue(firstRowTexts(board), firstRowTexts(board).contains("Written from the board"));
    }

    @Test
    public void aLikeCountsOnce() throws Exception {
        Fans.logIn(server.get());
        // The greedy leading .* keeps the last "id":"digits" in the one-line answer, here the new
        // post's id.
        String id = Fans.postOnTeamBoard(server.get(), "Like me").replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        Activity board = openTeamBoard();
        RecyclerView list = board.findViewById(R.id.boardEntriesRecyclerView);
        // Taps the first row's like layout, which holds the post just written.
        Screens.tap(board, list.getChildAt(0).findViewById(R.id.likeLayout));
        Screens.idleFor(1000);
        // Opened again, the board reads the count back from the server: one like, shown as this fan's.
        Activity again = openTeamBoard();
        // The count is read from the reopened screen, not the one that was tapped.
        TextView likes = ((RecyclerView) again.findViewById(R.id.boardEntriesRecyclerView)).getChildAt(0).findViewById(R.id.numLikes);
        assertEquals("1", likes.getText().toString());
        assertTrue(Fans.get(server.get(), "v1/board/te/101/" + id).contains("\"like_count\":1"));
    }

    @Test
    public void aLikeIsSentWhileTheLikeOfAPostWhoseIdEndsInItsIdWaits() throws Exception {
        Fans.logIn(server.get());
        String id = Fans.postOnTeamBoard(server.get(), "Like me too").replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        // Posts on another board take ids until one ends in this post's id (5 and then 15, say).
        String waiting;
        // Posts land on team 102's board, so team 101's first row stays "Like me too".
        do {
            waiting = Fans.postOnTeamBoard(server.get(), 102, "Liked while offline").replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        } while (!waiting.endsWith(id));
        // The like of that post failed earlier and waits to be sent with the next like.
        RuntimeEnvironment.getApplication().getSharedPreferences("co.normetec.swips", android.content.Context.MODE_PRIVATE).edit()
                .putString("postLikeFailedPostIds", waiting + ",").commit();
        // The board is opened only after the failed-like list is stored.
        Activity board = openTeamBoard();
        RecyclerView list = board.findViewById(R.id.boardEntriesRecyclerView);
        assertTrue(firstRowTexts(board), firstRowTexts(board).contains("Like me too"));
        Screens.tap(board, list.getChildAt(0).findViewById(R.id.likeLayout));
        Screens.idleFor(1000);
        // Both counts reach 1 only if the new like is sent even though the stored list text
        // contains the new id followed by a comma. For example, with "15," stored and new id 5,
        // the text contains "5,", and the waiting like is sent as well.
        assertTrue(Fans.get(server.get(), "v1/board/te/101/" + id).contains("\"like_count\":1"));
        assertTrue(Fans.get(server.get(), "v1/board/te/102/" + waiting).contains("\"like_count\":1"));
    }
}
