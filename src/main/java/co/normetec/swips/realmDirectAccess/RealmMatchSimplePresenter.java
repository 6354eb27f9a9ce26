/*
 * Stores, deletes and reads simple match records in a Realm that the caller supplies and keeps
 * open. Each write runs inside its own transaction on that Realm, while the read runs a query with
 * no transaction.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.storage.model.simple.RealmMatchSimple;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class RealmMatchSimplePresenter {

    @Inject
    public RealmMatchSimplePresenter() {
    }

    /**
     * Builds a new RealmMatchSimple from the arguments; copyToRealmOrUpdate overwrites any stored
     * match with the same id instead of adding a second one.
     */
    public void putRealmMatchSimple(int matchId, int team1, int team2, int leagueId, String startDate, Realm realm) {


        RealmMatchSimple realmMatchSimpleObject = new RealmMatchSimple();
        realmMatchSimpleObject.setId(matchId);
        realmMatchSimpleObject.setTeam1(team1);
        realmMatchSimpleObject.setTeam2(team2);
        realmMatchSimpleObject.setLeague(leagueId);
        realmMatchSimpleObject.setStartDate(startDate);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmMatchSimpleObject);
        realm.commitTransaction();
    }

    /**
     * Deletes every match with this id; when none is found no transaction is opened.
     */
    public void removeMatchById(int id, Realm realm) {
        RealmResults<RealmMatchSimple> matchSimpleResults = realm.where(RealmMatchSimple.class).equalTo(RealmMatchSimple.idColumnName, id).findAll();
        if (!matchSimpleResults.isEmpty()) {
            realm.beginTransaction();
            matchSimpleResults.deleteAllFromRealm();
            realm.commitTransaction();
        }
    }

    /**
     * Returns 0 when the match is not stored, otherwise the league of the first hit.
     */
    public static int getLeagueIdFromMatch(int matchId, Realm realm) {
        RealmResults<RealmMatchSimple> matchSimplesFound = realm.where(RealmMatchSimple.class).equalTo(RealmMatchSimple.idColumnName, matchId).findAll();
        if (matchSimplesFound.isEmpty()) {
            return 0;
        } else {
            return matchSimplesFound.first().getLeague();
        }
    }

}
