package co.normetec.swips.details;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.normetec.swips.Screens;

import org.robolectric.RuntimeEnvironment;

/** What the details tests share: the intent that the app's callers build for the details screen, stored data, and a check that texts read. */
final class DetailsPages {

    private DetailsPages() {
    }

    /** The extras MainActivity.startDetailedActivity puts for a StartDetailedActivityEvent. */
    static Intent detail(int infoId, int infoType, int sportType, int pageNum, String categoryCd, int leagueCategory) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedActivity.class);
        intent.putExtra("infoType", infoType);
        intent.putExtra("sportType", sportType);
        intent.putExtra("infoId", infoId);
        intent.putExtra("category_cd", categoryCd);
        intent.putExtra("leagueCategory", leagueCategory);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("ad", "[]");
        return intent;
    }

    /** Each shown text under root reads (4.5:1 or more) on what is drawn behind it. */
    static void readable(View root, String... texts) {
        for (String text : texts) {
            TextView shown = (TextView) Screens.withText(root, text);
            View box = Screens.backdrop(shown);
            double ratio = Screens.contrast(shown.getCurrentTextColor(), box);
            assertTrue(String.format("%s: %08X on %08X, %.2f:1", text, shown.getCurrentTextColor(), Screens.fill(box), ratio), ratio >= 4.5);
        }
    }

    /** The category of a league as the welcome screen stored it, which the app's callers put into the extras. */
    static int storedCategory(int leagueId) {
        co.normetec.swips.AndroidApplication app = (co.normetec.swips.AndroidApplication) RuntimeEnvironment.getApplication();
        io.realm.Realm realm = io.realm.Realm.getInstance(app.getOrCreateApplicationComponent().getRealmConfiguration());
        try {
            return realm.where(co.normetec.data.storage.model.simple.RealmLeagueSimple.class).equalTo("id", leagueId).findFirst().getCategory();
        } finally {
            realm.close();
        }
    }
}
