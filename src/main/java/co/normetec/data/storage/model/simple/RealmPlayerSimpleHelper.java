/*
 * Plain holder, not a Realm object, that groups one player record and one team record with an
 * integer sport code and a category string. Nothing here is persisted or checked. The fields are
 * package-private, so code in this package can read them without the accessors. A new instance has
 * null references and sport 0 until each setter is called.
 */
package co.normetec.data.storage.model.simple;

public class RealmPlayerSimpleHelper {
    RealmPlayerSimple realmPlayerSimple;
    RealmTeamSimple realmTeamSimple;

    int sport;

    String category;

    public RealmPlayerSimpleHelper() {
    }

    public RealmPlayerSimple getRealmPlayerSimple() {
        return realmPlayerSimple;
    }

    public void setRealmPlayerSimple(RealmPlayerSimple realmPlayerSimple) {
        this.realmPlayerSimple = realmPlayerSimple;
    }

    public RealmTeamSimple getRealmTeamSimple() {
        return realmTeamSimple;
    }

    public void setRealmTeamSimple(RealmTeamSimple realmTeamSimple) {
        this.realmTeamSimple = realmTeamSimple;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }
}
