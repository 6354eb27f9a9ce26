package co.normetec.swips.board;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchThreadPictureCTest {
    private static StubServer server;
    @BeforeClass public static void s() throws Exception { server = Screens.startServer(); }
    @AfterClass public static void t() { server.stop(); }

    @Test
    public void pictures() throws Exception {
        Fans.postOnTeamBoard(server, "Someone else wrote this");
        Fans.logIn(server);
        Activity board = BoardActivityTest.openTeamBoard();
        Screens.picture(board, "/tmp/C/board.png");
        Screens.tap(board, board.findViewById(R.id.writeButton));
        Intent write = Screens.waitForNextActivity(board);
        Activity startThread = Screens.start(write);
        EditText input = startThread.findViewById(R.id.inputText);
        Screens.tap(startThread, input);
        input.setText("A picture of my post");
        Screens.picture(startThread, "/tmp/C/startthread.png");
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);
        shadowOf(board).receiveResult(write, shadowOf(startThread).getResultCode(), shadowOf(startThread).getResultIntent());
        Screens.idleFor(1500);
        Screens.tap(board, ViewThreadActivityTest.rows(board).getChildAt(0).findViewById(R.id.entireCard));
        Activity thread = Screens.start(Screens.waitForNextActivity(board));
        EditText reply = thread.findViewById(R.id.inputEditText);
        Screens.tap(thread, reply);
        reply.setText("A reply");
        Screens.tap(thread, thread.findViewById(R.id.postOrLogin));
        Screens.idleFor(2000);
        Screens.tap(thread, reply);
        reply.setText("Typing");
        Screens.picture(thread, "/tmp/C/thread.png");
    }
}
