package co.normetec.swips.details;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

/** What the details tests share: the intent that the app's callers build for the details screen, and stored data. */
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
