package co.normetec.swips.normetecContents;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import co.normetec.stubserver.StubServer;
import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchContentsPictureCTest {
    private static StubServer server;
    @BeforeClass public static void s() throws Exception { server = Screens.startServer(); }
    @AfterClass public static void t() { server.stop(); }

    @Test
    public void pictures() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Screens.waitForNextActivity(Screens.start(launch));
        Intent intent = MatchContentsTest.matchIntent(MatchPreviewActivity.class, 50005);
        intent.putExtra("infoType", 7);
        intent.putExtra("tabOriginatedFrom", "fe");
        intent.putExtra("match_id", "50005");
        Activity preview = Screens.start(intent);
        RecyclerView list = preview.findViewById(R.id.entireRecyclerView);
        for (int i = 0; i < 6; i++) {
            Screens.picture(preview, "/tmp/C/preview" + i + ".png");
            list.scrollBy(0, 380); Screens.idleFor(300);
        }
        Activity review = Screens.start(MatchContentsTest.matchIntent(MatchReviewActivity.class, 50001));
        RecyclerView list2 = review.findViewById(R.id.entireRecyclerView);
        for (int i = 0; i < 6; i++) {
            Screens.picture(review, "/tmp/C/review" + i + ".png");
            list2.scrollBy(0, 380); Screens.idleFor(300);
        }
    }
}
