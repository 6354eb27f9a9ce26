/*
 * Writes a league whose name contains an accent and no normalized name, runs
 * UpdateNormalizedNameService, and polls the stored league until the normalized name appears. The
 * record is deleted afterwards either way.
 */
package co.normetec.swips.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.Screens;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Names stored without their accent-free form (as an older version stored them) get it, so search finds them. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNormalizedNameServiceTest {

    @Test
    public void aStoredLeagueGetsItsNameWithoutAccents() throws Exception {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        // Uses the configuration from the app's component, so the record goes into the Realm the
        // test expects the service to read.
        Realm realm = Realm.getInstance(app.getOrCreateApplicationComponent().getRealmConfiguration());
        RealmLeagueSimple league = new RealmLeagueSimple();
        league.setId(987654);
        league.setName("Première Ligue");
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces any record left with the same id instead of failing on a
        // duplicate key.
        realm.copyToRealmOrUpdate(league);
        realm.commitTransaction();
        try {
            Robolectric.buildIntentService(UpdateNormalizedNameService.class, new Intent(app, UpdateNormalizedNameService.class))
                    .create().handleIntent();
            RealmLeagueSimple stored = realm.where(RealmLeagueSimple.class).equalTo("id", 987654).findFirst();
            // stored is a managed object, so re-reading it inside the idle loop can see a commit
            // made elsewhere once this Realm refreshes.
            for (int i = 0; i < 100 && stored.getNormalizedName() == null; i++) Screens.idleFor(50);
            // Only the accent is dropped: "Première" becomes "Premiere", and case and spacing stay
            // as they are.
            assertEquals("Premiere Ligue", stored.getNormalizedName());
        } finally {
            realm.beginTransaction();
            realm.where(RealmLeagueSimple.class).equalTo("id", 987654).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        }
    }
}
