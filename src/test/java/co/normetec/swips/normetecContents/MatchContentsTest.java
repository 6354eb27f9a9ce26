package co.normetec.swips.normetecContents;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.Screens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Match preview and review, opened with the extras the feed cards put, after the app's start has stored the leagues. */
@RunWith(RobolectricTestRunner.class)
public class MatchContentsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startTheApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Screens.waitForNextActivity(Screens.start(launch));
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

    @Test
    public void theReviewOfAPlayedMatchShowsItsScorers() throws Exception {
        Activity review = Screens.start(matchIntent(MatchReviewActivity.class, 50001));
        List<String> texts = Screens.visibleTexts(review.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Match summary") && texts.contains("Turner") && texts.contains("Northbridge"));
        assertTrue(texts.toString(), !texts.contains("Could not connect. Tap to retry."));
    }
}
