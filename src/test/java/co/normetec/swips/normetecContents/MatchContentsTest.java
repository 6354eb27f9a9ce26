package co.normetec.swips.normetecContents;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Match preview and review, opened with the extras the feed cards put, after the app's start has stored the leagues. */
@RunWith(RobolectricTestRunner.class)
public class MatchContentsTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Before
    public void startTheApp() throws Exception {
        Screens.launch();
    }

    static Intent matchIntent(Class<?> screen, int matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("infoId", matchId);
        intent.putExtra("leagueId", 47);
        intent.putExtra("leagueCategory", 11);
        intent.putExtra("sportType", 1);
        return intent;
    }

    @Test
    public void thePreviewOfAComingMatchShowsBothTeamsAndTheirSeason() throws Exception {
        // PreviewViewHolder adds these to the match extras.
        Intent intent = matchIntent(MatchPreviewActivity.class, 50005);
        intent.putExtra("infoType", 7);
        intent.putExtra("tabOriginatedFrom", "fe");
        intent.putExtra("match_id", "50005");
        Activity preview = Screens.start(intent);
        List<String> texts = Screens.visibleTexts(preview.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Northbridge") && texts.contains("Westfield") && texts.contains("SEASON STATS"));
        assertTrue(texts.toString(), !texts.contains("Could not connect. Tap to retry."));
    }

    /** A finger drags the list up by half its height, and rests before it lifts. */
    static void swipeUp(Activity activity, View list) throws Exception {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.75f, to = at[1] + list.getHeight() * 0.25f;
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int k = 1; k <= 10; k++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * k, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, to, 0));
        Screens.idleFor(300);
    }

    @Test
    public void theReviewOfAPlayedMatchShowsItsScorersAndItsBackArrowLeaves() throws Exception {
        Activity review = Screens.start(matchIntent(MatchReviewActivity.class, 50001));
        List<String> texts = Screens.visibleTexts(review.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Northbridge") && !texts.contains("Could not connect. Tap to retry."));
        // The recent results: Northbridge's last game, this 2-1 win in PRD, heads the left column; Eastport's two fill the right one.
        View won = review.findViewById(R.id.rrLeftTeamGame1), eastportSecond = review.findViewById(R.id.rrRightTeamGame2);
        assertTrue(won.isShown() && won.getHeight() > 0 && eastportSecond.getHeight() > 0
                && "PRD".contentEquals(((TextView) won.findViewById(R.id.rrLeague)).getText())
                && "PRD".contentEquals(((TextView) eastportSecond.findViewById(R.id.rrLeague)).getText())
                && ((ImageView) won.findViewById(R.id.rrResult)).getDrawable().getConstantState() == review.getDrawable(R.drawable.ic_info_win).getConstantState());
        // The scorers are below the match's header and its recent matches: the fan scrolls down to them.
        for (int i = 0; i < 6 && !texts.contains("Turner"); i++) {
            swipeUp(review, review.findViewById(R.id.entireRecyclerView));
            texts = Screens.visibleTexts(review.getWindow().getDecorView());
        }
        assertTrue(texts.toString(), texts.contains("Match summary") && texts.contains("Turner"));

        Screens.tap(review, review.findViewById(R.id.moveBack));
        assertTrue(review.isFinishing());
    }
}
