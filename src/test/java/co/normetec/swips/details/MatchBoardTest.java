package co.normetec.swips.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.board.Fans;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** A match's board, opened from the launcher by its row on the Scores tab: its poll, its choices and its comments. */
@RunWith(RobolectricTestRunner.class)
public class MatchBoardTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    /** Moves the details pager to the board (or, with board false, to the page after it). */
    private static void toBoard(Activity match, boolean board) throws InterruptedException {
        ViewPager pager = match.findViewById(R.id.detailedActivityViewPager);
        DetailedActivityFragmentPagerAdapter adapter = (DetailedActivityFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            if (adapter.getItem(i) instanceof DiscussionBoardFragment) pager.setCurrentItem(board ? i : i + 1, false);
        Screens.idleFor(1500);
    }

    /** The poll's count of an item (1 home, 2 away) as the server stand-in holds it. */
    private static long served(int item) throws Exception {
        String body = new String(new URL(server.get().getBaseUrl() + "v1/comm/ma/50004").openStream().readAllBytes(), StandardCharsets.UTF_8);
        for (JsonElement row : new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("poll"))
            if (row.getAsJsonObject().get("item").getAsInt() == item) return row.getAsJsonObject().get("number").getAsLong();
        return 0;
    }

    /**
     * The intent of the live match 50004 (Southgate at home to Northbridge), opened from the launcher by its row on the
     * Scores tab's Ongoing screen, which lists it at any hour (just after midnight it is the day before's match).
     */
    private static Intent openLiveMatch() throws Exception {
        Intent next = Screens.launchLaterRun();
        new RealmUserPreferenceSimplePresenter().addUserPreference(47, 47, 0, ((AndroidApplication) RuntimeEnvironment.getApplication()).getRealm(), 1);
        Activity main = Screens.start(next);
        Screens.tap(main, main.findViewById(R.id.tabBarFixturesLayout));
        Screens.tap(main, main.findViewById(R.id.ongoing));
        Activity ongoing = Screens.start(Screens.waitForNextActivity(main));
        Screens.tap(ongoing, Screens.waitForRow(ongoing.getWindow().getDecorView(), "Southgate", R.id.scheduleItem));
        Intent detail = Screens.waitForNextActivity(ongoing);
        assertEquals(50004, detail.getIntExtra("infoId", 0));
        return detail;
    }

    @Test
    public void theVoteButtonsShowBeforeAnyVoteAndTheCountsAreTheServers() throws Exception {
        Intent detail = openLiveMatch();
        Activity match = Screens.start(detail);
        toBoard(match, true);

        View left = match.findViewById(R.id.voteLeftTeamImage), right = match.findViewById(R.id.voteRightTeamImage);
        for (View button : new View[] {left, right}) assertNotNull("a vote button without its image", button.getBackground());
        assertEquals(R.drawable.ma10_vote_wh_l, shadowOf(left.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ma10_vote_wh_r, shadowOf(right.getBackground()).getCreatedFromResId());
        TextView home = match.findViewById(R.id.numLeftTeamVote), away = match.findViewById(R.id.numRightTeamVote);
        // Each side's figure stands by its own button, apart: the home one in the row's left half, the away one in its right.
        int half = ((View) home.getParent()).getWidth() / 2;
        assertTrue(home.getLeft() + home.getTotalPaddingLeft() + home.getLayout().getLineRight(0) <= half);
        assertTrue(away.getLeft() + away.getTotalPaddingLeft() + away.getLayout().getLineLeft(0) >= half);

        for (int i = 0; i < 3; i++) Screens.tap(match, left);
        toBoard(match, false);
        // Opened again, the board shows the served poll, 3 to none: the side without votes shows 0.
        Activity again = Screens.start(detail);
        toBoard(again, true);
        assertEquals("0", ((TextView) again.findViewById(R.id.numRightTeamVote)).getText().toString());
        toBoard(match, true);
        Screens.tap(match, right);
        // Leaving the board sends the votes; the poll that comes back shows on the same screen.
        toBoard(match, false);
        toBoard(match, true);
        assertEquals(3, served(1));
        assertEquals(1, served(2));
        assertEquals(String.valueOf(served(1)), home.getText().toString());
        assertEquals(String.valueOf(served(2)), away.getText().toString());
    }

    @Test
    public void theBoardsSavedStateKeepsThePollItShows() throws Exception {
        Activity match = Screens.start(openLiveMatch());
        toBoard(match, true);
        Screens.tap(match, match.findViewById(R.id.voteLeftTeamImage));
        // Leaving the board sends the vote; the poll that comes back is the board's saved state too.
        toBoard(match, false);
        toBoard(match, true);
        long kept = 0;
        for (PollResultElementGet row : ((DetailedActivity) match).pollAndCommentsMemento.getPollResultElementGets())
            if (row.getItem() == 1) kept = row.getNumber();
        assertEquals(served(1), kept);
        assertEquals(String.valueOf(kept), ((TextView) match.findViewById(R.id.numLeftTeamVote)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes set the header's height
    public void theLogInOfAFinishedMatchsBoardTakesATapUnderTheExpandedHeaderAndEveryChoiceReads() throws Exception {
        Screens.launchLaterRun();
        // As SchedulesFragmentViewHolder opens the finished game 50001: its expanded header shows the Review row.
        Activity match = Screens.start(DetailsPages.detail(50001, 5, 1, 102, "101,102;finished;47;", 11));
        toBoard(match, true);
        assertTrue(match.findViewById(R.id.reviewIndicator).isShown());
        Screens.tap(match, match.findViewById(R.id.postOrLogin));
        ShadowActivity.IntentForResult started = shadowOf(match).getNextStartedActivityForResult();
        assertEquals(LogInOrOutActivity.class.getName(), started == null ? null : started.intent.getComponent().getClassName());

        // Logged in with Facebook, a tap on the comment box shows the choice row; a choice turns orange, the others
        // feedBox (setChoices), and each word reads on both.
        Activity logIn = Screens.start(started.intent);
        Screens.tap(logIn, logIn.findViewById(R.id.fLoginLayout));
        Screens.waitUntilFinished(logIn);
        shadowOf(match).receiveResult(started.intent, shadowOf(logIn).getResultCode(), shadowOf(logIn).getResultIntent());
        Screens.idleFor(500);
        Screens.tap(match, match.findViewById(R.id.inputEditText));
        assertTrue(match.findViewById(R.id.choices).isShown());
        for (int tapped : new int[] {R.id.neutral, R.id.homeFoAwayBsBk}) {
            Screens.tap(match, match.findViewById(tapped));
            for (int id : new int[] {R.id.homeFoAwayBsBk, R.id.neutral, R.id.awayFoHomeBsBk}) {
                TextView choice = match.findViewById(id);
                double ratio = Screens.contrast(choice.getCurrentTextColor(), choice);
                assertTrue(choice.getText() + String.format(": %08X on %08X, %.2f:1", choice.getCurrentTextColor(), Screens.fill(choice), ratio), ratio >= 4.5);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures wrap the comments
    @Config(qualifiers = "w411dp-h891dp-420dpi") // 12dp is 31.5 px here: the text rounds to whole px, the measure doesn't
    public void anotherFansCommentsReadOnTheirBoxesAndShowWhole() throws Exception {
        // Neutral, away and home comments of three, two and one lines (the app measures them as two, two and one), as
        // the board lists them, newest first.
        String[] texts = {"Great game so far from both sides. The midfield battle is fierce and both keepers have made big saves already, so whoever scores next should take it, though a draw would be fair.",
                "Northbridge look sharp on the break today, Turner has been everywhere and the back four hold firm.",
                "Come on Southgate, one more push!"};
        for (int i = 2; i >= 0; i--) Fans.commentOnMatchBoard(server.get(), 50004, texts[i], (3 - i) % 3);
        Activity match = Screens.start(openLiveMatch());
        toBoard(match, true);

        View list = match.findViewById(R.id.boardEntriesView);
        for (String text : texts) {
            TextView comment = (TextView) Screens.waitForRow(list, text, R.id.comment);
            View box = (View) comment.getParent();
            // The name and the comment read at 4.5:1 on the box, the time at 3:1.
            for (int id : new int[] {R.id.writerName, R.id.comment, R.id.timeLeft}) {
                TextView t = box.findViewById(id);
                double ratio = Screens.contrast(t.getCurrentTextColor(), box);
                assertTrue(t.getText() + String.format(": %08X on %08X, %.2f:1", t.getCurrentTextColor(), Screens.fill(box), ratio), ratio >= (id == R.id.timeLeft ? 3 : 4.5));
            }
            // The comment shows whole: its last line ends inside the comment, and the comment inside its box.
            Layout layout = comment.getLayout();
            int bottom = comment.getTotalPaddingTop() + layout.getLineBottom(layout.getLineCount() - 1);
            assertTrue(text + ": " + layout.getLineCount() + " lines end at " + bottom + " px in " + comment.getHeight(),
                    bottom <= comment.getHeight() - comment.getTotalPaddingBottom() && comment.getBottom() <= box.getHeight());
            list.scrollBy(0, box.getBottom());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures set the rows' heights
    public void aFinishedMatchsBoardScrolledToItsEndShowsEachCommentOnce() throws Exception {
        // More comments than a page (max_num_comment, 20), a few to a second but the oldest eight in one (a post takes
        // about 90 ms, so they start as a second does): the times that the app pages by are whole seconds, so the first
        // page ends inside that second and the second page is all of it.
        List<String> texts = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            if (i == 1 || i == 9) Thread.sleep(1000 - System.currentTimeMillis() % 1000);
            texts.add("Derby comment number " + i);
            Fans.commentOnMatchBoard(server.get(), 50002, texts.get(i - 1), i % 3);
            if (i > 8) Thread.sleep(120);
        }
        Screens.launchLaterRun();
        Fans.logIn(server.get());
        // As SchedulesFragmentViewHolder opens the finished game 50002, Westfield at home to Southgate.
        Activity match = Screens.start(DetailsPages.detail(50002, 5, 1, 102, "103,104;finished;47;", 11));
        toBoard(match, true);

        // Scrolled well past its end, the board loads the older pages and shows each comment once. Then the device's fan
        // posts, which loads the first page again: scrolled from its top to its end once more, it still pages down to
        // every comment, each once.
        RecyclerView list = match.findViewById(R.id.boardEntriesView);
        for (int pass = 0; pass < 2; pass++) {
            List<String> rows = Screens.scrolledThrough(list, R.id.comment);
            for (String text : texts) assertEquals(text + " in " + rows, 1, Collections.frequency(rows, text));
            assertEquals("a comment repeats: " + rows, rows.size(), new HashSet<>(rows).size());
            if (pass == 1) break;
            TextView input = match.findViewById(R.id.inputEditText);
            Screens.tap(match, input);
            input.setText("My own derby comment");
            texts.add("My own derby comment");
            Screens.tap(match, match.findViewById(R.id.postOrLogin));
            Screens.idleFor(1500);
            list.scrollToPosition(0);
            Screens.idleFor(300);
        }
    }
}
