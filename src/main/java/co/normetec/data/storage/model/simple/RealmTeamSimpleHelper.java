/*
 * Plain holder that carries one RealmTeamSimple and one RealmLeagueSimple together; the class
 * extends nothing, so Realm does not store it, and both fields stay null until their setters run.
 */
package co.normetec.data.storage.model.simple;

public class RealmTeamSimpleHelper {
    RealmTeamSimple realmTeamSimple;
    RealmLeagueSimple realmLeagueSimple;

    public RealmTeamSimpleHelper() {
    }

    public RealmTeamSimple getRealmTeamSimple() {
        return realmTeamSimple;
    }

    public void setRealmTeamSimple(RealmTeamSimple realmTeamSimple) {
        this.realmTeamSimple = realmTeamSimple;
    }

    public RealmLeagueSimple getRealmLeagueSimple() {
        return realmLeagueSimple;
    }

    public void setRealmLeagueSimple(RealmLeagueSimple realmLeagueSimple) {
        this.realmLeagueSimple = realmLeagueSimple;
    }
}
